/*
 * Binds attachment rows: png, jpg and jpeg files show a thumbnail loaded with Glide, and any other
 * suffix shows a document block with a shortened label instead. Taps on the picture view go to the
 * item-child click listener. Any exception during binding is printed, and the row is left in
 * whatever state it had reached.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ConsultDetailBean;

import java.util.List;

/**
 * 附件列表
 */
public class AnnexAdapter extends BaseQuickAdapter<ConsultDetailBean.MediaNewFilesBean, BaseViewHolder> {

    public AnnexAdapter(int layoutResId, @Nullable List<ConsultDetailBean.MediaNewFilesBean> data) {
        super(layoutResId, data);
    }

    private String title;

    @Override
    protected void convert(BaseViewHolder helper, ConsultDetailBean.MediaNewFilesBean item) {
        try {
            LinearLayout ll_documentation = helper.getView(R.id.ll_documentation);
            ImageView iv_picture = helper.getView(R.id.iv_picture);

            helper.addOnClickListener(R.id.iv_picture);

            // The suffix match is exact and case-sensitive, so "PNG" takes the document branch.
            if ("png".equals(item.getSuffix()) || "jpg".equals(item.getSuffix()) || "jpeg".equals(item.getSuffix())) {
                iv_picture.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getSrc()).into(iv_picture);
                ll_documentation.setVisibility(View.GONE);
            } else {
                ll_documentation.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.GONE);
                // The label keeps the first two characters of the source plus an ellipsis, then
                // the suffix: src "ab/x.pdf" with suffix "pdf" gives "ab....pdf", while a
                // one-character src is kept whole.
                if (item.getSrc().length() >= 2) {
                    title = item.getSrc().substring(0, 2) + "...";
                } else {
                    title = item.getSrc();
                }
                helper.setText(R.id.tv_content, title + "." + item.getSuffix());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
