/*
 * Binds each quote log entry's product name, quantity, spec and sell price into one row of a
 * quick-adapter list.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.QuoteDetailsBean;

import java.util.List;

public class QuoteDetailsAdapter extends BaseQuickAdapter<QuoteDetailsBean.LogsBean, BaseViewHolder> {
    public QuoteDetailsAdapter(int layoutResId, @Nullable List<QuoteDetailsBean.LogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean.LogsBean item) {
        // The quantity text joins a "×" mark, the amount and the unit with no spaces, so an amount
        // of 3 with unit "kg" shows as "×3kg". The spec gets a "规格:" (spec) prefix.
        helper.setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_product_number, "×" + item.getGood_amount() + item.getGood_unit())
                .setText(R.id.tv_specification, "规格:" + item.getGood_spec())
                .setText(R.id.tv_unit_price, item.getGood_sell_price());
    }
}
