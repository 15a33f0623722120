/*
 * Lists a consult's goods read-only, with name, quantity and specification per row, and hides the
 * sale-price block that the layout contains.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SalConsultDetailBean;

import java.util.List;

public class MaterialDetailsAdapter extends BaseQuickAdapter<SalConsultDetailBean.GoodsBean, BaseViewHolder> {
    public MaterialDetailsAdapter(int layoutResId, @Nullable List<SalConsultDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SalConsultDetailBean.GoodsBean item) {
        // Quantity is the amount and unit joined with no space, so amount 5 with unit "pcs" reads
        // "5pcs"; the specification gets the fixed "规格:" label in front.
        helper
                .setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit())
                .setText(R.id.tv_specification, "规格:" + item.getGood_spec());
        LinearLayout llSalePrices = helper.getView(R.id.ll_sale_prices);
        // Hidden on every bind, so rows from this adapter never show prices even when a recycled
        // view had them visible.
        llSalePrices.setVisibility(View.GONE);
    }
}
