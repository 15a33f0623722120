/*
 * Binds product rows from HomeProductBean, switching the layout by the product's mod and the price
 * fields by the viewer's role. Standard products (标品) show the sale and supply blocks, while other
 * products show a mod icon instead. Partner, general manager and purchaser roles can see the
 * supply block, and they get the two price fields in the opposite order to every other role.
 */
package com.mivalio.manager.adapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.HomeProductBean;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<HomeProductBean.DataBean, BaseViewHolder> {

    private String role_name;

    public HomeProductAdapter(int layoutResId, @Nullable List<HomeProductBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    /**
     * 渲染数据
     *
     * @param helper
     * @param item
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeProductBean.DataBean item) {

        LinearLayout llSupply = helper.getView(R.id.ll_supply);
        ImageView ivMod = helper.getView(R.id.iv_mod);
        LinearLayout llSale = helper.getView(R.id.ll_sale);
        if ("标品".equals(item.getMod())) {
            llSale.setVisibility(View.VISIBLE);
            llSupply.setVisibility(View.VISIBLE);
            ivMod.setVisibility(View.GONE);
        } else {
            llSale.setVisibility(View.GONE);
            llSupply.setVisibility(View.GONE);
            ivMod.setVisibility(View.VISIBLE);

        }

        // For these three roles, tv_money_start shows the minimum gyl price and tv_min_supply the
        // minimum price; other roles get the two swapped. For example, with min price 10 and min
        // gyl price 8, these roles see the 8-based text first while others see the 10-based text
        // first.
        if ("合伙人".equals(role_name) || "总经理".equals(role_name) || "采购员".equals(role_name)) {
            if ("标品".equals(item.getMod())) {
                llSupply.setVisibility(View.VISIBLE);
            } else {
                llSupply.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getMin_gyl_price()))
                    .setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getMin_price()));
        } else {
            // This overrides the mod-based visibility set above, so for other roles the supply
            // block stays hidden even for standard products.
            llSupply.setVisibility(View.GONE);

            helper
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getMin_price()))
                    .setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getMin_gyl_price()));


        }

        ImageView ivProduct = helper.getView(R.id.iv_product);
        Glide.with(mContext)
                .load(item.getGood_img())
                .into(ivProduct);

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_brand, "品牌  " + item.getBrand())
                .setText(R.id.tv_specification, "/" + item.getUnit())
                .setText(R.id.tv_max_supply, TextUtil.isTextCharacter(item.getMax_gyl_price()));
        SpannableString span = new SpannableString(TextUtil.isPriceCharacter(item.getMin_price()));


    }
}
