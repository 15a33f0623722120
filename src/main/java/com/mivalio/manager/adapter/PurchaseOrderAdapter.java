/*
 * Lists purchase orders, each with a round customer avatar, the customer name, trade status,
 * creation time and purchase info code. It binds the same view ids as PurchaseInquiryAdapter and
 * differs only in the code field it shows.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ListPurorderBean;

import java.util.List;

public class PurchaseOrderAdapter extends BaseQuickAdapter<ListPurorderBean.DataBean, BaseViewHolder> {

    public PurchaseOrderAdapter(int layoutResId, @Nullable List<ListPurorderBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPurorderBean.DataBean item) {
       ImageView imageView = helper.getView(R.id.iv_avatar);
       // The error drawable and the circle crop are merged across the two apply calls, so a failed
       // load shows the avatar icon.
       RequestOptions options = new RequestOptions().error(R.mipmap.avatar);
       Glide.with(mContext).load(item.getAvatar()).apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

       // The purchase info code goes into the tv_message_number view.
       helper.setText(R.id.tv_name,item.getCustomer_name())
          .setText(R.id.tv_status,item.getTrade_status())
          .setText(R.id.tv_submission_time,item.getCreate_time())
          .setText(R.id.tv_message_number,item.getPurchase_info_code());
    }
}
