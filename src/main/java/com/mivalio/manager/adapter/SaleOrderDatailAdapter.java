/*
 * Binds sold goods rows with name, quantity, spec, tax-inclusive supply price, sell price and
 * margin, and always shows the sale-price block.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DetailsaleBean;

import java.util.List;

public class SaleOrderDatailAdapter extends BaseQuickAdapter<DetailsaleBean.GoodsBean ,BaseViewHolder> {
    public SaleOrderDatailAdapter(int layoutResId, @Nullable List<DetailsaleBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsaleBean.GoodsBean item) {
        // The quantity shows the amount and unit joined with no "×" mark, the supply price is
        // turned into text with +"", and the margin gets a "%" suffix. A profit of 12 therefore
        // shows as "12%".
        helper.setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_product_number, item.getGood_amount()+item.getGood_unit())
                .setText(R.id.tv_specification, "规格:"+item.getGood_spec())
                .setText(R.id.tv_unit_price, item.getGood_supply_price_tax()+"")
                .setText(R.id.tv_sale_price, item.getGood_sell_price())
                .setText(R.id.tv_margin, item.getGood_sell_profit()+"%");
        // The sale-price block is forced visible on every bind, so this list always shows it
        // whatever the layout's default visibility is.
        LinearLayout linearLayout=helper.getView(R.id.ll_sale_prices);
        linearLayout.setVisibility(View.VISIBLE);
    }
}
