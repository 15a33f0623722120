/*
 * Binds inquiry records with a circle-cropped requester avatar, status, submission time, inquiry
 * code and quote time. The quote-time line is hidden when the record has no handle time and shown
 * otherwise.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.InquiryManagementBean;

import java.util.List;

public class InquiryManagementAdapter extends BaseQuickAdapter<InquiryManagementBean.DataBean, BaseViewHolder> {

    public InquiryManagementAdapter(int layoutResId, @Nullable List<InquiryManagementBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryManagementBean.DataBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);

        LinearLayout lltimeQuotes = helper.getView(R.id.ll_time_quotes);
        // Only null hides the line. Visibility is set both ways, so a recycled row never keeps the
        // previous record's state.
        if (item.getHandle_time() == null) {
            lltimeQuotes.setVisibility(View.GONE);

        } else {
            lltimeQuotes.setVisibility(View.VISIBLE);
        }

        // The error avatar and the CircleCrop transform come from two separate apply calls that
        // Glide merges. A failed load shows the default avatar, and a loaded image is cropped to a
        // circle.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.avatar);
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivAvatar);
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCustomer_create_time())
                .setText(R.id.tv_message_number, item.getSale_info_code())
                .setText(R.id.tv_time_quotes, item.getHandle_time());
    }
}
