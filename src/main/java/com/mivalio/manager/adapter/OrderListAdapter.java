/*
 * Binds order-list rows by copying four server strings, payer, beneficiary, payment time and
 * amount, straight into their text views.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.ListBean item) {
        // Values are shown as received, with no formatting or currency sign added.
        holder.setText(R.id.tv_payer, item.getNeed_user())
                .setText(R.id.tv_beneficiary, item.getFor_user())
                .setText(R.id.tv_time, item.getPay_time())
                .setText(R.id.tv_money, item.getGoods_total_money());

    }

}
