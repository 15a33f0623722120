/*
 * Shows each bill as a row with a round avatar, the customer name, creation time, purchase info
 * code and trade status, all taken from the item without formatting.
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
import com.mivalio.manager.bean.MyBillBean;

import java.util.List;

/**
 * 我的账单列表数据适配器
 */
public class MyBillAdapter extends BaseQuickAdapter<MyBillBean.DataBean, BaseViewHolder> {


    public MyBillAdapter(int layoutResId, @Nullable List<MyBillBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillBean.DataBean item) {

        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        // CircleCrop applied through bitmapTransform crops the loaded avatar to a circle before it
        // is shown.
        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_avatar);   //  设置 头像
        // The four texts are set straight from the item's getters in one chained call.
        helper.setText(R.id.tv_name, item.getCustomer_name()).setText(R.id.tv_submission_time, item.getCreate_time())
                .setText(R.id.tv_message_number, item.getPurchase_info_code()).setText(R.id.tv_status,item.getTrade_status());
    }

}
