/*
 * Shows one specification attribute per row as a key and value pair. ProductSpecificationsAdapter
 * uses it to fill the nested list inside each spec group.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodDetailBean;

import java.util.List;

public class ProductDetailAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean.SpecAttrBean, BaseViewHolder> {



    public ProductDetailAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean.SpecAttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.GoodsSpecBean.SpecAttrBean item) {

        // The key goes into tv_name and the value into tv_description.
        helper.setText(R.id.tv_name,item.getKey()).setText(R.id.tv_description,item.getValue());

    }
}
