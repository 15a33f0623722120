/*
 * Shows a list of image addresses, loading each into the row's picture with Glide through the
 * adapter's context. A tap on the picture is reported as a child click, so the host can act on
 * that image's position.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CertificateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_prcture = helper.getView(R.id.iv_prcture);
        Glide.with(mContext).load(item).into(iv_prcture);
        helper.addOnClickListener(R.id.iv_prcture);
    }
}
