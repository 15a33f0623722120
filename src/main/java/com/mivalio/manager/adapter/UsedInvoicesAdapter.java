/*
 * Binds each saved invoice header row with a title made of the mode followed by the payer type in
 * parentheses, plus the payer name and registration number. Taps on the delete icon and on the
 * invoice body are both reported to the adapter's child click listener, which has to tell them
 * apart by view id.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.UsedInvoicesBean;

import java.util.List;

public class UsedInvoicesAdapter extends BaseQuickAdapter<UsedInvoicesBean.ListBean, BaseViewHolder> {
    public UsedInvoicesAdapter(int layoutResId, @Nullable List<UsedInvoicesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsedInvoicesBean.ListBean item) {
        helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.ll_invoice);
        helper.setText(R.id.tv_title, item.getPayer_mod() + "(" + item.getPayer_type() + ")")
                .setText(R.id.tv_invoice_header_name, item.getPayer_name())
                .setText(R.id.tv_code, item.getPayer_register_no());


    }
}
