/*
 * Shows each home-page scene as a tile, with its icon loaded by Glide from the scene's icon value
 * and its name as text. No error placeholder is set for the icon.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MobileHomeBean;

import java.util.List;

public class IntelligentCollectionAdapter extends BaseQuickAdapter<MobileHomeBean.SceneBean, BaseViewHolder> {

    public IntelligentCollectionAdapter(int layoutResId, @Nullable List<MobileHomeBean.SceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.SceneBean item) {

        ImageView ivPicture = helper.getView(R.id.iv_picture);
        Glide.with(mContext)
                .load(item.getIcon())
                .into(ivPicture);

        // Only the icon and name are bound, and the row registers no child clicks.
        helper.setText(R.id.tv_name, item.getName());
    }
}
