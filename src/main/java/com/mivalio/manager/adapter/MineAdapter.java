/*
 * Shows each work entry as an icon loaded with Glide and a name taken from its content text.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.WorkBean;

import java.util.List;

/**
 * 我的Fragment 数据显示
 */

public class MineAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, @Nullable List<WorkBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // A failure while binding is caught and printed, so the row keeps whatever the layout or
        // an earlier bind showed.
        try {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
            Glide.with(mContext).load(item.getIcon()).into(imageView);
            helper.setText(R.id.tv_name, item.getContent());//  名称
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
