/*
 * Binds invoice-selection rows: supplier, demand side, payment time and amount, with a selected
 * state on the checkbox image taken from the item's select flag.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderInvoiceBean;

import java.util.List;

public class OrderInvoiceAdapter extends BaseQuickAdapter<OrderInvoiceBean.ListBean, BaseViewHolder> {

    public OrderInvoiceAdapter(int layoutResId, @Nullable List<OrderInvoiceBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInvoiceBean.ListBean item) {
        try {
            ImageView iv_select = holder.getView(R.id.iv_select);
            // Both branches set the state, so a recycled row never keeps the previous item's
            // selection.
            if (item.isSelect()) {
                iv_select.setSelected(true);
            } else {
                iv_select.setSelected(false);
            }
            // Concatenating with "" turns a null for_user into the text "null" rather than passing
            // null.
            holder.setText(R.id.tv_supplier, "" + item.getFor_user())
                    .setText(R.id.tv_demand_side, item.getNeed_user())
                    .setText(R.id.tv_payment_time, item.getPay_time())
                    .setText(R.id.tv_money, item.getGoods_total_money());
        } catch (Exception e) {
            // Exceptions are only logged, leaving any unset fields with their earlier text.
            e.printStackTrace();
        }
    }
}
