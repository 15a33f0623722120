/*
 * Binds purchase-order goods from DetailPurorderBean into the contract row layout. Here it shows
 * the purchase-price and difference blocks and hides the sale-price block. The unit-price field
 * shows the previous taxed supply price, and the diff string is shown unchanged.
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

public class ContractDetailsAdapter2 extends BaseQuickAdapter<DetailPurorderBean.PurchaseGoodBean, BaseViewHolder> {
    public ContractDetailsAdapter2(int layoutResId, @Nullable List<DetailPurorderBean.PurchaseGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPurorderBean.PurchaseGoodBean item) {
        helper.setText(R.id.tv_product_name,item.getGood_name())
                .setText(R.id.tv_price_name,"销售报价：")
                .setText(R.id.tv_product_number,item.getGood_amount()+item.getGood_unit())
                .setText(R.id.tv_specification,"规格:"+item.getGood_spec())
                .setText(R.id.tv_unit_price,item.getPrev_good_supply_price_tax())
                .setText(R.id.tv_difference,item.getDiff());

        // The check is an exact string match: "0.00" shows the fixed 未报价 label, while "0", "0.0"
        // or null take the else branch and are shown as given.
        if("0.00".equals(item.getGood_supply_price_tax())){
            helper.setText(R.id.tv_purchase_prices,"未报价");
        }else{
            helper.setText(R.id.tv_purchase_prices,item.getGood_supply_price_tax());
        }

        LinearLayout llPurchasePrices=helper.getView(R.id.ll_purchase_prices);
        LinearLayout llSalePrices=helper.getView(R.id.ll_sale_prices);
        LinearLayout llDifference=helper.getView(R.id.ll_difference);
        // All three blocks are set explicitly on every bind, so the result does not depend on the
        // layout's defaults or on a recycled view's earlier state.
        llPurchasePrices.setVisibility(View.VISIBLE);
        llDifference.setVisibility(View.VISIBLE);
        llSalePrices.setVisibility(View.GONE);
    }
}
