/*
 * Binds each good on a purchase order detail screen into the same price-row layout used for
 * inquiries. The unit price is labelled as a sales quote and filled from the good's previous
 * supply price. A supply price of exactly "0.00" shows the not-quoted label instead of a number.
 * All three price blocks have their visibility set on every bind, so recycled rows are reset.
 * Unlike the inquiry adapter, this one shows the difference block whatever the order's status.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DetailPurorderBean;

import java.util.List;

public class BuyerOrderDetailAdapter extends BaseQuickAdapter<DetailPurorderBean.PurchaseGoodBean, BaseViewHolder> {

    public BuyerOrderDetailAdapter(int layoutResId, @Nullable List<DetailPurorderBean.PurchaseGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPurorderBean.PurchaseGoodBean item) {
        helper.setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_price_name, "销售报价：")
                .setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit())
                .setText(R.id.tv_specification, "规格:" + item.getGood_spec())
                .setText(R.id.tv_unit_price, item.getPrev_good_supply_price_tax())
                .setText(R.id.tv_difference, item.getDiff());

        if ("0.00".equals(item.getGood_supply_price_tax())) {
            helper.setText(R.id.tv_purchase_prices, "未报价");
        } else {
            helper.setText(R.id.tv_purchase_prices, item.getGood_supply_price_tax());
        }

        LinearLayout ll_purchase_prices = helper.getView(R.id.ll_purchase_prices);
        LinearLayout ll_sale_prices = helper.getView(R.id.ll_sale_prices);
        LinearLayout ll_difference = helper.getView(R.id.ll_difference);
        ll_purchase_prices.setVisibility(View.VISIBLE);
        ll_difference.setVisibility(View.VISIBLE);

        ll_sale_prices.setVisibility(View.GONE);
    }

}
