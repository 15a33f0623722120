/*
 * Binds order rows. Each order's detail lines are inflated into an ExpandableLinearLayout through
 * the inner ViewHolder. The header then shows order number, status, line count, total and profit.
 * When both trade and confirm status are 待确认, the total is replaced by goods plus postage. Copy,
 * submit and order-area taps go to the adapter's item-child-click listener.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    private String role_name;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean item) {
        holder.addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.tv_submit)
                .addOnClickListener(R.id.ll_order);
        ExpandableLinearLayout product = (ExpandableLinearLayout) holder.getView(R.id.ell_product);
        // Recycled rows still hold the previous order's detail views, so these must be cleared
        // before adding new ones.
        product.removeAllViews();
        final TextView submit = (TextView) holder.getView(R.id.tv_submit);

        // One item_order_list view is added per detail line.
        for (int i = 0; i < item.getOrder_list_detail().size(); i++) {
            View view = View.inflate(mContext, R.layout.item_order_list, null);
            ViewHolder viewHolder = new ViewHolder(view, item.getOrder_list_detail().get(i));
            viewHolder.refreshUI();
            product.addItem(view);
        }
        holder.setText(R.id.tv_order_number, "订单编号 " + item.getC_id())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_product_number, item.getOrder_list_detail().size() + "")
                .setText(R.id.tv_money, "￥" + item.getGoods_total_money())
                .setText(R.id.tv_income, item.getGood_profit_money());
        // Both statuses must equal 待确认. The amounts must then parse as doubles, since this call
        // has no try. For example, goods "100.5" plus postage "12" shows "￥112.50", overwriting
        // the plain total set just above.
        if ("待确认".equals(item.getTrade_status()) && "待确认".equals(item.getConfirm_status())) {
            holder.setText(R.id.tv_money, "￥" + String.format("%.2f", Double.parseDouble(item.getGoods_total_money()) + Double.parseDouble(item.getPost_money())));
        }

        final LinearLayout ll_income = (LinearLayout) holder.getView(R.id.ll_income);
    }

    /**
     * Binds one order detail line: image, title, spec title, quantity with unit, unit price and a
     * locally computed total.
     */
    class ViewHolder {
        OrderBean.DataBean.OrderListDetailBean productBean;
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;
        public ViewHolder(View view, OrderBean.DataBean.OrderListDetailBean bean) {
            this.productBean = bean;
            iv_pricture = view.findViewById(R.id.iv_pricture);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_number = view.findViewById(R.id.tv_number);
            tv_price = view.findViewById(R.id.tv_price);
            tv_total_money = view.findViewById(R.id.tv_total_money);
        }

        private void refreshUI() {
            // An exception anywhere here is only logged. Fields set before the failing call keep
            // their new values, and the rest keep their old ones.
            try {
                Glide.with(mContext)
                        .load(productBean.getGood_img())
                        .into(iv_pricture);
                tv_product_name.setText(productBean.getGood_title());
                // Spec info is a nested object here. If it is null, the exception skips quantity,
                // price and total.
                tv_specification.setText("规格：" + productBean.getSpec_info().getSpec_title());
                tv_number.setText("x " + productBean.getGood_amount() + productBean.getGood_unit());
                tv_price.setText(productBean.getGood_price());
                // The total is amount times parsed price. For example, amount 3 and price "4.5"
                // give 13.5, shown as "13.50".
                Double goodTotalMoney = productBean.getGood_amount() * Double.parseDouble(productBean.getGood_price());
                try {
                    tv_total_money.setText("" + String.format("%.2f", goodTotalMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
