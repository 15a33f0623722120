/*
 * Binds product rows of a purchase inquiry detail: name, amount with unit, spec and the sell price
 * under a historical-price label, with the purchase price row shown and the sale price row hidden.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DetailPurchaseBean;

import java.util.List;

/**
 * 采购询报价单详情列表
 */
public class BuyerInquiryDetailsAdapter extends BaseQuickAdapter<DetailPurchaseBean.GoodsBean, BaseViewHolder> {
    public BuyerInquiryDetailsAdapter(int layoutResId, @Nullable List<DetailPurchaseBean.GoodsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailPurchaseBean.GoodsBean item) {
        // Amount and unit are joined without a space.
        helper.setText(R.id.tv_product_name, item.getGood_name()).setText(R.id.tv_price_name, "历史报价：").setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit()).setText(R.id.tv_specification, "规格:" + item.getGood_spec()).setText(R.id.tv_unit_price, item.getGood_sell_price());

        LinearLayout purchase = helper.getView(R.id.ll_purchase_prices);
        LinearLayout sale = helper.getView(R.id.ll_sale_prices);


        // Both rows' visibility is set on every bind, so a recycled row never keeps an earlier
        // state.
        purchase.setVisibility(View.VISIBLE);
        sale.setVisibility(View.GONE);

    }
}
