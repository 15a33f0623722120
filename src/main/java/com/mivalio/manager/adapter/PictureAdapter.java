package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.GlideUtil;

import java.util.List;

/**
 * Shows a read-only grid of images: the delete control is always hidden, and only image taps are
 * reported to the child-click listener.
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public PictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

       helper.addOnClickListener(R.id.img);
       helper.setGone(R.id.ll_del,false);
       // The same error_pic icon is shown while loading and when the load fails.
       GlideUtil.loadImageViewLoding(mContext,item,helper.getView(R.id.img),R.mipmap.error_pic,R.mipmap.error_pic);
    }

}
