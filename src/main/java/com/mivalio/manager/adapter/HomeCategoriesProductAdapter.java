/*
 * Shows hot-category products with an image, title and brand, plus prices that depend on the role
 * name passed in at construction. A salesperson (销售员) sees only the minimum selling price. Every
 * other role sees the selling price struck through, the minimum supply price beside it, and a buy
 * icon.
 */
package com.mivalio.manager.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MobileHomeBean;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class HomeCategoriesProductAdapter extends BaseQuickAdapter<MobileHomeBean.HotClassBean.GoodsBean, BaseViewHolder> {

    private String role_name;

    public HomeCategoriesProductAdapter(int layoutResId, @Nullable List<MobileHomeBean.HotClassBean.GoodsBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.HotClassBean.GoodsBean item) {
        ImageView ivProduct = helper.getView(R.id.iv_product);
        Glide.with(mContext)
                .load(item.getS_img())
                .into(ivProduct);

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_brand, "品牌  " + item.getBrand());

        TextView tvSale = helper.getView(R.id.tv_sale);
        ImageView ivBuy = helper.getView(R.id.iv_buy);
        // The literal comes first so a null role name falls into the else branch. Both branches
        // set visibility explicitly because rows are recycled.
        if ("销售员".equals(role_name)) {
            tvSale.setVisibility(View.GONE);
            ivBuy.setVisibility(View.GONE);
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_price()));

        } else {
            tvSale.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.VISIBLE);
            // The strike-through bit is ORed into the paint's existing flags rather than replacing
            // them, so the other flags already set are kept.
            tvSale.getPaint().setFlags(tvSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvSale.setText("售价¥" + TextUtil.isTextCharacter(item.getMin_price()));
            helper.setText(R.id.tv_buy, TextUtil.isTextCharacter(item.getMin_supply_price()));

        }
    }
}
