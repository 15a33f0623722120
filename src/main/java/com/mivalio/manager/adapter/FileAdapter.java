/*
 * Lists sale media files by name, with an upload icon that is reported as a child click and shown
 * only when the adapter was built with type "buyer".
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SaleMediaBean;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<SaleMediaBean, BaseViewHolder> {

    private String type;

    public FileAdapter(int layoutResId, @Nullable List<SaleMediaBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleMediaBean item) {
        helper.setText(R.id.tv_file_name, item.getName());
        helper.addOnClickListener(R.id.iv_uplod);

        ImageView ivUplod = helper.getView(R.id.iv_uplod);
        // Visibility is set in both branches because rows are recycled. Putting the literal first
        // sends a null type to the hidden branch.
        if ("buyer".equals(type)) {
            ivUplod.setVisibility(View.VISIBLE);
        } else {
            ivUplod.setVisibility(View.GONE);
        }
    }

}
