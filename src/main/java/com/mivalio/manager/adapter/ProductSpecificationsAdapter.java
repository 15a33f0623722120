/*
 * Shows each specification group as a title above a nested list of its attributes. Every bind
 * makes a new ProductDetailAdapter over the group's spec_attr list, so each row shows only its own
 * group's key and value pairs.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodDetailBean;

import java.util.List;

public class ProductSpecificationsAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean, BaseViewHolder> {




    public ProductSpecificationsAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean item) {
        helper.setText(R.id.tv_title,item.getSpec_title());
        // The nested list gets a new vertical LinearLayoutManager and adapter on every bind, which
        // replaces whatever a recycled row showed before.
        RecyclerView recyclerView= helper.getView(R.id.rv_product_detail);
        ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(R.layout.item_product_details,item.getSpec_attr());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(productDetailAdapter);

    }
}
