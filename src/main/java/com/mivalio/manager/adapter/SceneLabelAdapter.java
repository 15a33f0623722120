/*
 * Shows scene labels as selectable titles, marking the selected state and sending title taps to
 * the host.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;

import java.util.List;

public class SceneLabelAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.SceneLabelBean, BaseViewHolder> {
    public SceneLabelAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.SceneLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.SceneLabelBean item) {
        helper.setText(R.id.tv_title,item.getName());
        // Title taps go to the item-child click listener. The host flips isSelect and refreshes so
        // this bind shows the new state.
        helper.addOnClickListener(R.id.tv_title);
        TextView textView = helper.getView(R.id.tv_title);
        // Selection is set in both branches so a recycled view never keeps the previous label's
        // selected look.
        if (item.isSelect()){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
    }
}
