/*
 * Binds used-invoice entries into rows that show each entry's payer_mod value as the title and its
 * payer name as the header.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.UsedInvoicesBean;

import java.util.List;

public class InvoiceOrderAdapter extends BaseQuickAdapter<UsedInvoicesBean.ListBean, BaseViewHolder> {
    public InvoiceOrderAdapter(int layoutResId, @Nullable List<UsedInvoicesBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UsedInvoicesBean.ListBean item) {
        // The delete and edit icons are registered as child clicks, so the hosting screen tells
        // them apart by view id in its item-child click listener.
        helper
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_edit);
        helper
                .setText(R.id.tv_title, item.getPayer_mod())
                .setText(R.id.tv_header, item.getPayer_name());
    }
}
