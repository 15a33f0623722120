/*
 * Binds order rows for a list. Each order's goods are inflated into a collapsible
 * ExpandableLinearLayout through ViewHolder, and each good's spec lines go into a nested
 * collapsible list through ViewHolder2. Both levels toggle from a bottom bar, rotate an arrow and
 * swap a hint text whenever the open state changes. Two action buttons get their labels and
 * visibility from the order's trade status. Copy, order-area and both button taps are registered
 * on the holder, so they reach the adapter's item-child-click listener.
 */
package com.mivalio.manager.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MyOrderListBean;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, @Nullable List<MyOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderListBean.DataBean item) {
        // addOnClickListener sends these taps to the adapter's OnItemChildClickListener instead of
        // handling them here.
        holder.addOnClickListener(R.id.tv_copy)
                .addOnClickListener(R.id.ll_order);
        RelativeLayout bottom = (RelativeLayout) holder.getView(R.id.rl_bottom);
        final TextView tips = (TextView) holder.getView(R.id.tv_tip);
        ImageView iv_arrow = (ImageView) holder.getView(R.id.iv_arrow);
        final ExpandableLinearLayout ell_product = (ExpandableLinearLayout) holder.getView(R.id.ell_product);
        // Row views are recycled, so the previous order's goods views must be cleared, or a reused
        // row would stack old goods above the new ones.
        ell_product.removeAllViews();
        // One item_my_order_model view is added per good. An empty goods list leaves the section
        // empty.
        for (int i = 0; i < item.getGoods_list().size(); i++) {
            View view = View.inflate(mContext, R.layout.item_my_order_model, null);
            ViewHolder viewHolder = new ViewHolder(view, item.getGoods_list().get(i));
            viewHolder.refreshUI();
            ell_product.addItem(view);
        }

        // The listener is replaced on every bind, so it always drives this row's arrow and tip
        // views.
        ell_product.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean isOpen) {
                if (isOpen) {
                    // Opening animates the arrow from 0 to 180 degrees. Closing runs from -180 to
                    // 0, and since -180 and 180 look the same, the arrow turns back from where it
                    // stopped.
                    ObjectAnimator.ofFloat(iv_arrow, "rotation",  0,  180).start();
                } else {
                    ObjectAnimator.ofFloat(iv_arrow, "rotation",  -180, 0).start();
                }
                if (isOpen) {
                    // Open shows "点击收起" (tap to collapse) and closed shows "点击展开" (tap to expand).
                    tips.setText("点击收起");
                } else {
                    tips.setText("点击展开");
                }
            }
        });

        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ell_product.toggle();
            }
        });
        // The product number is the count of goods entries, not the sum of their quantities. For
        // example, two goods of 5 pieces each show 2.
        holder.setText(R.id.tv_order_number, "订单编号 " + item.getC_id())
                .setText(R.id.tv_status, item.getTrade_status())
                .setText(R.id.tv_product_number, item.getGoods_list().size() + "")
                .setText(R.id.tv_money, "￥" + item.getGoods_total_money());
        final TextView tv_submit1 = (TextView) holder.getView(R.id.tv_submit1);
        final TextView tv_submit2 = (TextView) holder.getView(R.id.tv_submit2);
        holder.addOnClickListener(R.id.tv_submit1)
                .addOnClickListener(R.id.tv_submit2);
        // Both buttons are made visible first, because a recycled row may have had one hidden by
        // the 售后中 or 待报价 branches below.
        tv_submit1.setVisibility(View.VISIBLE);
        tv_submit2.setVisibility(View.VISIBLE);
        // Labels are chosen by exact status text. A status with no case leaves the button texts as
        // the layout or an earlier bind left them.
        switch (item.getTrade_status()) {
            // Cancelled or closed orders offer delete order and buy again.
            case "已取消":
            case "已关闭":
                tv_submit1.setText("删除订单");
                tv_submit2.setText("再次购买");
                break;
            // Orders awaiting payment offer cancel order and go pay.
            case "待付款":
                tv_submit1.setText("取消订单");
                tv_submit2.setText("去付款");
                break;
            // Orders awaiting shipment or already paid offer refund and buy again.
            case "待发货":
            case "已付款":
                tv_submit1.setText("退款");
                tv_submit2.setText("再次购买");
                break;
            case "售后中":
                // While after-sales is in progress, only the second button shows, labelled view
                // after-sales.
                tv_submit1.setVisibility(View.GONE);
                tv_submit2.setText("查看售后");
                break;
            // Orders awaiting confirmation offer cancel order and confirm freight.
            case "待确认":
                tv_submit1.setText("取消订单");
                tv_submit2.setText("确认运费");
                // The freight button is hidden only when confirm_status is 待报价 (awaiting quote).
                // Any other value, including null, keeps it visible.
                if ("待确认".equals(item.getConfirm_status())) {
                    tv_submit2.setVisibility(View.VISIBLE);
                } else if ("待报价".equals(item.getConfirm_status())) {
                    tv_submit2.setVisibility(View.GONE);
                } else {
                    tv_submit2.setVisibility(View.VISIBLE);
                }
                break;
            // Orders awaiting receipt or shipped offer return/refund and confirm receipt.
            case "待收货":
            case "已发货":
                tv_submit1.setText("退货/退款");
                tv_submit2.setText("确认收货");
                break;
            case "已完成":
            case "已签收":
                // A complete_flag of 0 offers request invoice. Any other value offers view
                // invoice. Both cases also offer buy again.
                if (item.getComplete_flag() == 0) {
                    tv_submit1.setText("申请开票");
                } else {
                    tv_submit1.setText("查看开票");
                }
                tv_submit2.setText("再次购买");
                break;
        }
    }

    /**
     * Binds one good into an inflated item_my_order_model view and builds that good's own
     * collapsible list of spec lines.
     */
    class ViewHolder {
        MyOrderListBean.DataBean.GoodsListBean productBean;
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private ExpandableLinearLayout ell_product;
        private RelativeLayout rl_bottom;
        private TextView tv_tip;
        private ImageView iv_arrow;

        public ViewHolder(View view, MyOrderListBean.DataBean.GoodsListBean bean) {
            this.productBean = bean;

            iv_pricture = view.findViewById(R.id.iv_pricture);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            ell_product = view.findViewById(R.id.ell_product);
            rl_bottom = view.findViewById(R.id.rl_bottom);
            tv_tip = view.findViewById(R.id.tv_tip);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }

        /**
         * The image loads asynchronously through Glide. The spec rows are added to this good's
         * ExpandableLinearLayout, not to the order-level one.
         */
        private void refreshUI() {
            Glide.with(mContext)
                    .load(productBean.getGood_img())
                    .into(iv_pricture);
            tv_product_name.setText(productBean.getGood_title());

            // One item_my_order_model2 view is added per spec entry.
            for (int i = 0; i < productBean.getSpec_info().size(); i++) {
                View view = View.inflate(mContext, R.layout.item_my_order_model2, null);
                ViewHolder2 viewHolder = new ViewHolder2(view, productBean.getSpec_info().get(i));
                viewHolder.refreshUI();
                ell_product.addItem(view);
            }

            ell_product.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
                @Override
                public void onStateChanged(boolean isOpen) {
                    if (isOpen) {
                        ObjectAnimator.ofFloat(iv_arrow, "rotation",  0,  180).start();
                    } else {
                        ObjectAnimator.ofFloat(iv_arrow, "rotation",  -180, 0).start();
                    }
                    if (isOpen) {
                        tv_tip.setText("点击收起");
                    } else {
                        tv_tip.setText("点击展开");
                    }
                }
            });
            rl_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ell_product.toggle();
                }
            });
        }
    }

    /**
     * Binds one spec line: title, quantity with unit, unit price and line total.
     */
    class ViewHolder2 {
        MyOrderListBean.DataBean.GoodsListBean.SpecInfoBean productBean;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;

        public ViewHolder2(View view, MyOrderListBean.DataBean.GoodsListBean.SpecInfoBean bean) {
            this.productBean = bean;
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_number = view.findViewById(R.id.tv_number);
            tv_price = view.findViewById(R.id.tv_price);
            tv_total_money = view.findViewById(R.id.tv_total_money);

        }

        private void refreshUI() {
            // Any exception stops the remaining setText calls and is only logged, so later fields
            // keep their previous text.
            try {
                tv_specification.setText("规格：" + productBean.getSpec_title());
                // Quantity and unit are joined with no space. For example, num 3 and unit "pcs"
                // show "x 3pcs".
                tv_number.setText("x " + productBean.getNum() + productBean.getUnit());
                tv_price.setText(productBean.getPrice());
                // An unparsable price skips the total below
                Double goodTotalMoney = productBean.getNum() * Double.parseDouble(productBean.getPrice());
                try {
                    // The line total comes from the server's good_total_money string, formatted to
                    // two decimals ("12.5" shows "12.50"). A parse failure is caught here, so only
                    // the total is left unset.
                    tv_total_money.setText("" + String.format("%.2f", Double.valueOf(productBean.getGood_total_money())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
