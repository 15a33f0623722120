/*
 * Binds the goods lines of a sale contract from DetailsaleBean.GoodsBean into a read-only row:
 * name, amount with unit, spec, sell profit, taxed supply price and sell price. The layout holds
 * both an editable price and a text price. This adapter always hides the EditText and shows the
 * sell price as text prefixed with "￥".
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DetailsaleBean;

import java.util.List;

public class ContractDetailsAdapter extends BaseQuickAdapter<DetailsaleBean.GoodsBean, BaseViewHolder> {
    public ContractDetailsAdapter(int layoutResId, @Nullable List<DetailsaleBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsaleBean.GoodsBean item) {
        // Amount and unit are joined with no space, e.g. 3 and "pcs" give "3pcs".
        helper.setText(R.id.tv_product_name,item.getGood_name())
                .setText(R.id.tv_product_number,item.getGood_amount()+item.getGood_unit())
                .setText(R.id.tv_specification,"规格:"+item.getGood_spec())
                .setText(R.id.tv_gross_margin,item.getGood_sell_profit())
                .setText(R.id.tv_unit_price,item.getGood_supply_price_tax()+"");
        EditText etPrice=helper.getView(R.id.et_price);
        TextView tvPrice=helper.getView(R.id.tv_price);
        etPrice.setVisibility(View.GONE);
        tvPrice.setVisibility(View.VISIBLE);
        tvPrice.setText("￥"+item.getGood_sell_price());
    }
}
