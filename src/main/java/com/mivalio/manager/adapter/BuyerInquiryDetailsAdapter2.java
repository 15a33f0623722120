/*
 * Binds each purchased good on an inquiry detail screen to one row: name, spec, quantity,
 * historical price, supply price and difference. The shared row layout has both a purchase-price
 * block and a sale-price block. This adapter always shows the first and hides the second. It hides
 * the difference block only while the status given at construction is the awaiting-quote status.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.AfterDetailPurchaseBean;

import java.util.List;

public class BuyerInquiryDetailsAdapter2 extends BaseQuickAdapter<AfterDetailPurchaseBean.PurchaseGoodBean, BaseViewHolder> {

    /**
     * Inquiry status fixed for the adapter's lifetime and compared on every bind; the class has no
     * setter, so a new status needs a new adapter.
     */
    private String trade_status;
    public BuyerInquiryDetailsAdapter2(int layoutResId, @Nullable List<AfterDetailPurchaseBean.PurchaseGoodBean> data,String trade_status) {
        super(layoutResId, data);
        this.trade_status=trade_status;
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterDetailPurchaseBean.PurchaseGoodBean item) {
        helper.setText(R.id.tv_product_name, item.getGood_name()).setText(R.id.tv_price_name, "历史报价：").setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit()).setText(R.id.tv_specification, "规格:" + item.getGood_spec())
                .setText(R.id.tv_unit_price, item.getGood_sell_price()).setText(R.id.tv_difference, item.getDiff());
        // This is a string comparison, so only the exact text "0.00" shows the not-quoted label;
        // "0" or "0.0" would be displayed as a price.
        if ("0.00".equals(item.getGood_supply_price_tax())) {
            helper.setText(R.id.tv_purchase_prices, "未报价");
        } else {
            helper.setText(R.id.tv_purchase_prices, item.getGood_supply_price_tax());
        }

        LinearLayout ll_purchase_prices = helper.getView(R.id.ll_purchase_prices);
        LinearLayout ll_sale_prices = helper.getView(R.id.ll_sale_prices);
        LinearLayout ll_difference = helper.getView(R.id.ll_difference);
        ll_purchase_prices.setVisibility(View.VISIBLE);
        ll_sale_prices.setVisibility(View.GONE);

        // Both branches set visibility, so a recycled row never keeps the difference block state
        // of the row it showed before; a null status shows the block.
        if("待报价".equals(trade_status)){
            ll_difference.setVisibility(View.GONE);
        }else {
            ll_difference.setVisibility(View.VISIBLE);
        }
    }

}
