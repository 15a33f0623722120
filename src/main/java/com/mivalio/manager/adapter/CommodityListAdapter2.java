/*
 * Binds one spec line per row: its spec title, its unit price, its quantity prefixed with "x " and
 * its total price string as received.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ConfirmOrder;

import java.util.List;

/**
 * 确认订单中商品列表的adapter
 */
public class CommodityListAdapter2 extends BaseQuickAdapter<ConfirmOrder.OrderBean.OrdersBean.GoodsBean.SpecsBean, BaseViewHolder> {


    public CommodityListAdapter2(int layoutResId, @Nullable List<ConfirmOrder.OrderBean.OrdersBean.GoodsBean.SpecsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrder.OrderBean.OrdersBean.GoodsBean.SpecsBean item) {
        // The unit price is the total divided by the quantity, to two decimals, so a total of
        // "30.00" with amount 4 shows 7.50. An amount of zero prints Infinity or NaN, and a price
        // that isn't numeric throws NumberFormatException.
        double price=Double.parseDouble(item.getGood_price());
        helper.setText(R.id.tv_specification, "规格:" + item.getSpec_title()).
                setText(R.id.tv_money, String.format("%.2f",price/item.getGood_amount())).
                setText(R.id.tv_unit, "x "+item.getGood_amount()).
                setText(R.id.tv_total_money,item.getGood_price());
    }
}
