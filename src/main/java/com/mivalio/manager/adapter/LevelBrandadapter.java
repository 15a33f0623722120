/*
 * Binds LevelBrandBean2 items as tappable labels whose selected state mirrors each item's isSelect
 * flag; taps on the label reach the host as child clicks on tv_title.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;

import java.util.List;

public class LevelBrandadapter extends BaseQuickAdapter<LevelBrandBean2, BaseViewHolder> {
    public LevelBrandadapter(int layoutResId, @Nullable List<LevelBrandBean2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LevelBrandBean2 item) {
        helper.setText(R.id.tv_title, item.getKey());
        helper.addOnClickListener(R.id.tv_title);
        TextView tv = helper.getView(R.id.tv_title);
        // Both branches set the state, so a recycled row never keeps the selected look of the item
        // it showed before.
        if (item.isSelect()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }
}
