/*
 * Shows material categories as rows pairing a picture with a name. Glide loads each item's
 * mobile_img into iv_picture, and because the request starts from mContext, Glide ties it to that
 * context's lifecycle; the name goes into tv_name.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MaterialClassificationBean;

import java.util.List;

public class MaterialClassificationAdapter extends BaseQuickAdapter<MaterialClassificationBean, BaseViewHolder> {
    public MaterialClassificationAdapter(int layoutResId, @Nullable List<MaterialClassificationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MaterialClassificationBean item) {
        ImageView ivPicture = (ImageView) helper.getView(R.id.iv_picture);
        // Loading into the same ImageView on every bind lets Glide replace the request a recycled
        // view still had for its previous item.
        Glide.with(mContext).load(item.getMobile_img()).into(ivPicture);
        helper.setText(R.id.tv_name,item.getName());
    }
}
