/*
 * Binds revenue rows: profit amount with a currency sign, the order number and the arrival time,
 * each with its label.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderRevenueBean;

import java.util.List;

public class OrderRevenueAdapter extends BaseQuickAdapter<OrderRevenueBean.DataBean, BaseViewHolder> {

    public OrderRevenueAdapter(int layoutResId, @Nullable List<OrderRevenueBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRevenueBean.DataBean item) {
        // Labels and values are joined directly, so a null value shows as the text "null".
        holder.setText(R.id.tv_money, "￥" + item.getGood_profit_money())
                .setText(R.id.tv_order, "订单编号  " + item.getC_id())
                .setText(R.id.tv_arrival_time, "到账时间  " + item.getPay_time());
    }

}
