/*
 * Binds product rows of an inquiry created while placing a stock order: name, quantity with unit,
 * spec, sales price, and a purchase price row that is always made visible.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodsSpecBean;

import java.util.List;

/**
 * 询报价下单备货时生成的询价单中商品列表的Adapter
 */
public class BuyerCreateInquiryAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {
    private String type;

    public BuyerCreateInquiryAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        // Quantity and unit are joined without a space, so 10 and "kg" show as "10kg".
        helper.setText(R.id.tv_product_name, item.getTitle()).setText(R.id.tv_price_name, "销售报价：").setText(R.id.tv_product_number, item.getSize() + item.getGood_unit()).setText(R.id.tv_specification, "规格:" + item.getSpec_title()).setText(R.id.tv_unit_price, item.getGood_sell_price());
        // Only the "buyer" type shows the supply price with tax; any other type, including null,
        // shows the fixed not-quoted text.
        if ("buyer".equals(type)) {
            helper.setText(R.id.tv_purchase_prices, item.getGood_supply_price_tax());
        } else {
            helper.setText(R.id.tv_purchase_prices, "未报价");
        }

        LinearLayout purchase = helper.getView(R.id.ll_purchase_prices);
        purchase.setVisibility(View.VISIBLE);
    }
}
