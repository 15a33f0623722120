/*
 * Binds invoice history rows with payer type, amount, creation time and status as text, and
 * reports taps on the send button to the list's item-child click listener.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.BillingHistoryBean;

import java.util.List;

/**
 * 开票历史列表
 */
public class BillingHistoryAdapter extends BaseQuickAdapter<BillingHistoryBean.ListBeanX.ListBean, BaseViewHolder> {

    public BillingHistoryAdapter(int layoutResId, @Nullable List<BillingHistoryBean.ListBeanX.ListBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingHistoryBean.ListBeanX.ListBean item) {

        helper.addOnClickListener(R.id.tv_send);

        // Each value is shown exactly as the bean returns it, with no formatting.
        helper.setText(R.id.tv_invoice_type, item.getPayer_mod()).setText(R.id.tv_money, item.getMoney()).setText(R.id.tv_time, item.getCreate_time()).setText(R.id.tv_status, item.getStatus());
    }
}
