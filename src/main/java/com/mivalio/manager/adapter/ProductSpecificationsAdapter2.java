/*
 * Shows the attributes of a single specification detail as rows of key and value text, using the
 * same view ids as ProductDetailAdapter.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodsSpecDetailBean;

import java.util.List;

public class ProductSpecificationsAdapter2 extends BaseQuickAdapter<GoodsSpecDetailBean.SpecAttrBean, BaseViewHolder> {




    public ProductSpecificationsAdapter2(int layoutResId, @Nullable List<GoodsSpecDetailBean.SpecAttrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecDetailBean.SpecAttrBean item) {
        // The key goes into tv_name and the value into tv_description.
        helper.setText(R.id.tv_name,item.getKey())
              .setText(R.id.tv_description,item.getValue());

    }
}
