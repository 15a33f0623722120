/*
 * Shows attachments either as an image thumbnail or as a shortened URL with its suffix, choosing
 * by exact lowercase png, jpg or jpeg. Unlike the row-area click target, here the thumbnail itself
 * is registered as the child-click view.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SaleMediaBean;

import java.util.List;

public class InquiryFileAdapter2 extends BaseQuickAdapter<SaleMediaBean, BaseViewHolder> {

    private String title;
    private String type;

    public InquiryFileAdapter2(int layoutResId, @Nullable List<SaleMediaBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleMediaBean item) {

        try {


            LinearLayout llDocumentation = helper.getView(R.id.ll_documentation);
            ImageView ivPicture = helper.getView(R.id.iv_picture);
            // The thumbnail is hidden for non-image files, so only image rows can produce this
            // child click.
            helper.addOnClickListener(R.id.iv_picture);


            if ("png".equals(item.getSuffix())
                    || "jpg".equals(item.getSuffix())
                    || "jpeg".equals(item.getSuffix())) {
                ivPicture.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.default_pic);
                Glide.with(mContext)
                        .load(item.getUrl())
                        .apply(options)
                        .into(ivPicture);
                llDocumentation.setVisibility(View.GONE);
            } else {
                llDocumentation.setVisibility(View.VISIBLE);
                ivPicture.setVisibility(View.GONE);
                // Keeps the URL's first two characters and appends "...", so URL "xy123" with
                // suffix "doc" shows "xy....doc". A URL shorter than two characters is shown
                // whole.
                if (item.getUrl().length() >= 2) {
                    title = item.getUrl().substring(0, 2) + "...";
                } else {
                    title = item.getUrl();
                }
                helper.setText(R.id.tv_content, title + "." + item.getSuffix());
                if ("show".equals(type)) {

                }
            }
        } catch (Exception e) {
            // A failure, for example getUrl() returning null in the document branch, is printed
            // and the bind stops with the row only partly updated.
            e.printStackTrace();
        }

    }

}
