/*
 * Binds purchase-order rows: status, order code, supplier, creation time and total price. A red
 * marker is shown only for orders awaiting signature that have not been sent.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.CustomizeListBean;

import java.util.List;

public class MyPurchaseOrderAdapter extends BaseQuickAdapter<CustomizeListBean.DataBean, BaseViewHolder> {

    public MyPurchaseOrderAdapter(int layoutResId, @Nullable List<CustomizeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomizeListBean.DataBean item) {
        try {
            ImageView view = holder.getView(R.id.iv_red);
            // For 待签单 (awaiting signature), is_send "1" appends 已发送 (sent) and hides the marker.
            // Any other value, including null, appends 未发送 (unsent) and shows the marker.
            if ("待签单".equals(item.getTrade_status())) {
                if ("1".equals(item.getIs_send())) {
                    view.setVisibility(View.GONE);
                    holder.setText(R.id.tv_state, item.getTrade_status() + "(已发送)");
                } else {
                    view.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_state, item.getTrade_status() + "(未发送)");
                }
            } else {
                // Other statuses hide the marker explicitly, because a recycled row may have shown
                // it.
                view.setVisibility(View.GONE);
                holder.setText(R.id.tv_state, item.getTrade_status());
            }
            holder.setText(R.id.tv_order, "" + item.getPurchase_info_code())
                    .setText(R.id.tv_company, item.getSupplier_name())
                    .setText(R.id.tv_time, item.getCreate_time())
                    .setText(R.id.tv_money, "总价 ¥ " + item.getGoods_total_money());
        } catch (Exception e) {
            // Exceptions are only logged, so any field not yet set keeps the text of the row's
            // previous bind.
            e.printStackTrace();
        }
    }
}
