/*
 * Shows product types as a grid or list of an image loaded from the mobile image URL, with the
 * type name under it.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ProductTypeBean;

import java.util.List;

public class ProductTypeAdapter extends BaseQuickAdapter<ProductTypeBean, BaseViewHolder> {


    public ProductTypeAdapter(int layoutResId, @Nullable List<ProductTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeBean item) {
        ImageView view = helper.getView(R.id.iv_picture);
        // Glide loads asynchronously and is tied to mContext, so the image can appear after the
        // row is already on screen.
        Glide.with(mContext).load(item.getMobile_img()).into(view);
        helper.setText(R.id.tv_name,item.getName());
    }
}
