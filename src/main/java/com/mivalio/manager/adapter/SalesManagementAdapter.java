/*
 * Lists sale records with a Glide-loaded round avatar, customer name, trade status, creation time
 * and sale info code.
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
import com.mivalio.manager.bean.ListSaleBean;

import java.util.List;

public class SalesManagementAdapter extends BaseQuickAdapter<ListSaleBean.DataBean, BaseViewHolder> {


    public SalesManagementAdapter(int layoutResId, @Nullable List<ListSaleBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ListSaleBean.DataBean item) {
        ImageView imageView=helper.getView(R.id.iv_avatar);
        // The bundled avatar image is shown when the remote load fails. CircleCrop then clips the
        // loaded or fallback image to a circle.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.avatar);
        Glide.with(mContext).load(item.getAvatar()).apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        // Each setText returns the helper, so all four fields are filled in one chained call on
        // the same row.
        helper.setText(R.id.tv_name, item.getCustomer_name())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, item.getSale_info_code());
    }
}
