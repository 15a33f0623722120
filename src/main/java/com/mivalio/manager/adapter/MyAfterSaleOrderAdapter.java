/*
 * Binds after-sale orders as three nested levels: each order row lists its products, and each
 * product lists its specification lines in a collapsible panel. convert clears and refills the
 * order's product container on every bind, building one ViewHolder per product. Each ViewHolder
 * builds one ViewHolder2 per specification line. The order status, refund type and refund status
 * set the labels and visibility of the two action buttons, whose taps, like those on the copy
 * control and the order area, go to the adapter's child-click listener. Exceptions at each level
 * are caught and printed.
 */
package com.mivalio.manager.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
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
import com.mivalio.manager.bean.RefundOrderListBean;

import java.util.List;

/**
 * 售后 订单列表
 */
public class MyAfterSaleOrderAdapter extends BaseQuickAdapter<RefundOrderListBean.DataBean, BaseViewHolder> {

    public MyAfterSaleOrderAdapter(int layoutResId, @Nullable List<RefundOrderListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RefundOrderListBean.DataBean item) {
        try {
            helper.addOnClickListener(R.id.tv_copy)
                    .addOnClickListener(R.id.ll_order);

            RelativeLayout rl_bottom = helper.getView(R.id.rl_bottom);
            TextView tv_tip = helper.getView(R.id.tv_tip);
            ImageView iv_arrow = helper.getView(R.id.iv_arrow);
            ExpandableLinearLayout ell_product = helper.getView(R.id.ell_product); //     显示大包集合数据
            // The row's holder can be reused for another order, so the previous product views are
            // cleared before the loop adds this order's products; otherwise they would pile up.
            ell_product.removeAllViews();
            //  二级及 子类 数据显示
            for (int i = 0; i < item.getGoodDetail().size(); i++) {
                View convertView = View.inflate(mContext, R.layout.item_my_order_model, null);
                RefundOrderListBean.DataBean.GoodDetailBean productBean = item.getGoodDetail().get(i);
                new ViewHolder(convertView, productBean).refreshUI();
                ell_product.addItem(convertView);
            }

            // The product count is the number of product groups in goodDetail, not the sum of
            // their specification lines.
            helper.setText(R.id.tv_order_number, "订单编号 " + item.getReturn_id())    //  订单号
                    .setText(R.id.tv_status, item.getStatus())  //     状态
                    .setText(R.id.tv_product_number, item.getGoodDetail().size() + "")   // 商品个数
                    .setText(R.id.tv_money, "￥" + item.getTotalMoney());   //   金额
            TextView tv_submit1 = helper.getView(R.id.tv_submit1); //   左侧按钮
            TextView tv_submit2 = helper.getView(R.id.tv_submit2); //   右侧按钮
            helper.addOnClickListener(R.id.tv_submit1)
                    .addOnClickListener(R.id.tv_submit2);  //  左侧按钮 右侧按钮 点击事件

            // A null status throws here and is caught below. Any status other than the two cases
            // leaves both buttons as the layout or an earlier bind set them.
            switch (item.getStatus()) {
                case "售后中":
                    tv_submit2.setText("查看进度");
                    // For a refund-and-return ("退款退货") request, cancelling is offered while the
                    // buyer has applied or the merchant is handling it. For any other refund type
                    // it is offered only while the buyer has applied.
                    if ("退款退货".equals(item.getRefund_type())) {
                        if ("买家申请退款/退货".equals(item.getRefund_status()) || "商家处理申请".equals(item.getRefund_status())) {
                            tv_submit1.setText("取消申请");
                            tv_submit1.setVisibility(View.VISIBLE);

                        } else {
                            tv_submit1.setVisibility(View.GONE);
                        }
                    }else {
                        if ("买家申请退款/退货".equals(item.getRefund_status())) {
                            tv_submit1.setText("取消申请");
                            tv_submit1.setVisibility(View.VISIBLE);

                        } else {
                            tv_submit1.setVisibility(View.GONE);
                        }
                    }

                    break;
                // A closed request offers only the progress button.
                case "已关闭":
                    tv_submit1.setVisibility(View.GONE);
                    tv_submit2.setText("查看进度");

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 二级视图集合  Holder复用
     */
    class ViewHolder {
        private ImageView iv_pricture;      //  商品图标
        private TextView tv_product_name;   //  商品名称
        private ImageView iv_arrow;   //  中间图标
        private TextView tv_tip;      //  中间显示
        private ExpandableLinearLayout ell_product; //     显示大包集合数据
        private RelativeLayout rl_bottom; // 聚焦点击事件
        RefundOrderListBean.DataBean.GoodDetailBean productBean;

        /**
         * Looks up the product's own views in the inflated product layout, including a nested
         * panel and the bottom bar that toggles it. refreshUI must be called after construction to
         * fill them.
         */
        public ViewHolder(View convertView, RefundOrderListBean.DataBean.GoodDetailBean productBean) {
            this.productBean = productBean;
            iv_pricture = (ImageView) convertView.findViewById(R.id.iv_pricture);
            tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            ell_product = (ExpandableLinearLayout) convertView.findViewById(R.id.ell_product);
            rl_bottom = convertView.findViewById(R.id.rl_bottom);
            tv_tip = convertView.findViewById(R.id.tv_tip);
            iv_arrow = convertView.findViewById(R.id.iv_arrow);
        }

        private void refreshUI() {
            try {
                //  赋值
                Glide.with((Context) mContext).load(productBean.getImg()).into(iv_pricture);  //  二级图标
                tv_product_name.setText(productBean.getName());        //  二级名称

                // Each specification line gets its own inflated view added to this product's
                // panel, which starts empty because the product view was just inflated.
                for (int i = 0; i < productBean.getGood().size(); i++) {
                    View convertView = View.inflate(mContext, R.layout.item_my_order_model2, null);
                    RefundOrderListBean.DataBean.GoodDetailBean.GoodBean DataBeans = productBean.getGood().get(i);
                    new ViewHolder2(convertView, DataBeans).refreshUI();
                    ell_product.addItem(convertView);
                }
                // When the panel opens, the arrow turns from 0 to 180 degrees and the tip reads
                // "点击收起". When it closes, the arrow turns from -180 back to 0 and the tip reads
                // "点击展开".
                ell_product.setOnStateChangeListener(new ExpandableLinearLayout.OnStateChangeListener() {
                    @Override
                    public void onStateChanged(boolean open) {
                        // 箭头图标旋转动画效果
                        if (open) {
                            ObjectAnimator.ofFloat(iv_arrow, "rotation", 0, 180).start();
                        } else {
                            ObjectAnimator.ofFloat(iv_arrow, "rotation", -180, 0).start();
                        }
                        if (open) {
                            tv_tip.setText("点击收起");
                        } else {
                            tv_tip.setText("点击展开");
                        }
                    }
                });
                // Tapping the bottom bar opens or closes this product's panel.
                rl_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ell_product.toggle();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 创建新的 子类 显示子类 数据显示
     */
    class ViewHolder2 {
        RefundOrderListBean.DataBean.GoodDetailBean.GoodBean productBean;
        private TextView tv_specification; //   商品规格
        private TextView tv_number;    //  商品数量
        private TextView tv_total_money;    //  总金额
        private TextView tv_price;    //   单价金额

        /**
         * Holds one specification line's views; refreshUI fills them from the line's data.
         */
        public ViewHolder2(View convertView, RefundOrderListBean.DataBean.GoodDetailBean.GoodBean productBean) {
            this.productBean = productBean;
            tv_specification = (TextView) convertView.findViewById(R.id.tv_specification);
            tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);


        }


        private void refreshUI() {
            try {
                //  赋值
                tv_specification.setText("规格：" + productBean.getSpec_title());       //  规格
                // For example, a refund amount of 2 and unit "个" show "x 2个".
                tv_number.setText("x " + productBean.getRefund_amount() + productBean.getGood_unit()); //  数量
                tv_price.setText(productBean.getGood_price());
                // If the price text does not parse, the exception skips the total below and is
                // caught by the outer block.
                Double money = productBean.getGood_spec_amount() * Double.parseDouble(productBean.getGood_price());        // 单个
                try {
                    // The total shown is the refund money from the data, printed as given.
                    tv_total_money.setText(productBean.getRefund_money() + ""); //  总价
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
