/*
 * Binds one invoice total per row: the billing party, the invoice content and the goods total
 * prefixed with the yuan sign.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderInvoiceBean;

import java.util.List;

public class TotalInvoiceAdapter extends BaseQuickAdapter<OrderInvoiceBean.ListBean, BaseViewHolder> {
    public TotalInvoiceAdapter(int layoutResId, @Nullable List<OrderInvoiceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInvoiceBean.ListBean item) {
        // Any exception while reading the item or setting text is caught and printed, so binding
        // goes on. Fields set before the failure keep their new text, and the rest keep whatever
        // the recycled view showed.
        try {
            helper.setText(R.id.tv_billing_party, item.getFor_user() + "")
                    .setText(R.id.tv_invoice_content, item.getNeed_user())
                    .setText(R.id.tv_total_invoice, "¥" + item.getGoods_total_money());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
