/*
 * Binds each attachment entry into a list row. It shows the entry's getSrc() text as the file
 * name, marks the choose icon selected from isSelect(), and routes clicks on both choose views to
 * the adapter's child-click listener.
 */
package com.mivalio.manager.bean;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;

import java.util.List;

public class DownloadAttachmentsAdapter extends BaseQuickAdapter<ConsultDetailBean.MediaNewFilesBean, BaseViewHolder> {
    public DownloadAttachmentsAdapter(int id, @Nullable List<ConsultDetailBean.MediaNewFilesBean> data) {
        super(id, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConsultDetailBean.MediaNewFilesBean item) {
        helper.addOnClickListener(R.id.rb_choose);
        helper.addOnClickListener(R.id.ll_choose);
        ImageView imageView = helper.getView(R.id.rb_choose);
        helper.setText(R.id.tv_file_name, item.getSrc());
        // Both branches are needed because rows are recycled.
        if (item.isSelect()) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }


}
