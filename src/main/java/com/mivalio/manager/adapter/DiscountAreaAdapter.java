/*
 * Binds discounted products into rows with an image, title, discount rate, discounted price,
 * struck-through original price and super profit. The original price carries a "￥" prefix, while
 * the discounted price is shown bare.
 */
package com.mivalio.manager.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.DiscountsListBean;

import java.util.List;

public class DiscountAreaAdapter extends BaseQuickAdapter<DiscountsListBean.DataBean, BaseViewHolder> {
    public DiscountAreaAdapter(int layoutResId, @Nullable List<DiscountsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountsListBean.DataBean item) {

        ImageView  imageView= helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getS_img()).into(imageView);
        // The rate is followed by the 折 suffix, e.g. 8.5 shows "8.5折".
        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_brand,item.getDiscount()+"折")
                .setText(R.id.tv_money_start,item.getDiscount_price()+"")
                .setText(R.id.tv_money_end,"￥"+item.getPrice())
                .setText(R.id.tv_min_supply,item.getSuper_profit());
        TextView tv_money_end=helper.getView(R.id.tv_money_end);
        // OR-ing the flag keeps the paint's other flags, and setting it again on a recycled row
        // leaves the flags unchanged.
        tv_money_end.getPaint().setFlags(tv_money_end.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
