/*
 * Shows inquiry attachments as either an image thumbnail or a short document label, chosen by file
 * suffix. Taps on the attachment area are reported as child clicks. Only the exact lowercase
 * suffixes png, jpg and jpeg count as images; anything else, including "PNG" or null, gets the
 * document label.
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

public class InquiryFileAdapter extends BaseQuickAdapter<SaleMediaBean, BaseViewHolder> {

    /**
     * A scratch value rewritten on every document bind; it holds nothing from one row to the next.
     */
    private String title;

    public InquiryFileAdapter(int layoutResId, @Nullable List<SaleMediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleMediaBean item) {

        try {


            LinearLayout llDocumentation = helper.getView(R.id.ll_documentation);
            ImageView ivPicture = helper.getView(R.id.iv_picture);
            helper.addOnClickListener(R.id.ll_annex);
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
                // The label keeps the URL's first two characters plus "..." and then the suffix. A
                // URL "ab/c.pdf" with suffix "pdf" gives "ab....pdf", and a one-character URL is
                // used whole.
                if (item.getUrl().length() >= 2) {
                    title = item.getUrl().substring(0, 2) + "...";
                } else {
                    title = item.getUrl();
                }
                helper.setText(R.id.tv_content, title + "." + item.getSuffix());

            }
        } catch (Exception e) {
            // Any exception, such as a null URL in the document branch, is only printed, and the
            // row keeps whatever views were already set.
            e.printStackTrace();
        }

    }

}
