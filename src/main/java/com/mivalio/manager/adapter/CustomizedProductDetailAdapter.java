/*
 * Displays the SKU goods of a customized product in read-only rows: image, spec and name joined by
 * a hyphen, brand, amount after "x ", and the taxed supply and sell prices as the bean gives them.
 * No listeners are attached.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.CustomizeDetailBean;

import java.util.List;

public class CustomizedProductDetailAdapter extends BaseQuickAdapter<CustomizeDetailBean.SkuGoodsBean, BaseViewHolder> {
    public CustomizedProductDetailAdapter(int layoutResId, @Nullable List<CustomizeDetailBean.SkuGoodsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomizeDetailBean.SkuGoodsBean item) {
        ImageView imageView=helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getMedia()).into(imageView);
        // Example: spec "M8" and name "Bolt" show "M8-Bolt".
        helper.setText(R.id.tv_name,item.getGood_spec()+"-"+item.getGood_name())
                .setText(R.id.tv_brand,"品牌  "+item.getBrand())
                .setText(R.id.tv_number,"x "+item.getGood_amount())
                .setText(R.id.tv_supply_price,item.getGood_supply_price_tax())
                .setText(R.id.tv_price,item.getGood_sell_price());
    }
}
