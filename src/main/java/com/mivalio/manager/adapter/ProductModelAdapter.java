/*
 * Lists the specification models of a product with title, minimum quantity and sale price. A
 * profit column and its divider show only for two role names. Taps on the model title and on the
 * whole model row go to the child-click listener.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodDetailBean;

import java.util.List;

public class ProductModelAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean, BaseViewHolder> {

    private String role_name;
    /**
     * role_name decides in convert whether the profit column is shown.
     */
    public ProductModelAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean> data,String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean item) {

        // The minimum count is concatenated with "" so that the text overload of setText is used,
        // not the int overload.
        helper.setText(R.id.tv_specification_model,item.getSpec_title())
                .setText(R.id.tv_mini,""+item.getUnit_min_nums());




        helper.addOnClickListener(R.id.tv_specification_model);
        View view = helper.getView(R.id.view);
        TextView textView = helper.getView(R.id.tv_profit);
        // Only the roles "合伙人" and "总经理" see the profit; for any other value, including null, both
        // views are set GONE. Both branches are needed because a recycled view keeps its last
        // visibility.
        if ("合伙人".equals(role_name)||"总经理".equals(role_name)){
            view.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // The profit is set even when its view is hidden, so it is already filled in if the role
        // changes.
        helper.setText(R.id.tv_sell,item.getSale_price())
                .setText(R.id.tv_profit,item.getProfit());
        helper.addOnClickListener(R.id.ll_model);
    }
}
