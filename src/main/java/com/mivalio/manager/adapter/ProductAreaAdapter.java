/*
 * Binds activity product entries into list rows showing image, title, brand, sale price and
 * profit. All binding runs inside one try block, so a failing step leaves the rest of that row
 * unset.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodsActivityListBean;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class ProductAreaAdapter extends BaseQuickAdapter<GoodsActivityListBean.DataBean, BaseViewHolder> {

    private String role_name;
    /**
     * The role_name value is stored in a field for the adapter's lifetime.
     */
    public ProductAreaAdapter(int layoutResId, @Nullable List<GoodsActivityListBean.DataBean> data,String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsActivityListBean.DataBean item) {
        try {
            LinearLayout llSupply = helper.getView(R.id.ll_supply);
            ImageView ivMod = helper.getView(R.id.iv_mod);
            LinearLayout llSale = helper.getView(R.id.ll_sale);
            // The supply block is set visible on every bind, so it also shows on recycled rows.
            llSupply.setVisibility(View.VISIBLE);
            // Both amounts go through TextUtil.isTextCharacter before they are set on the views.
            helper.setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getSuper_profit()))
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getSale_price()));
            ImageView imageView = helper.getView(R.id.iv_product);
            Glide.with(mContext).load(item.getMedia()).into(imageView);
            // The brand is prefixed with the label "品牌" and two spaces.
            helper.setText(R.id.tv_product_name, item.getTitle()).setText(R.id.tv_brand, "品牌" + "  " + item.getBrand());
        }catch (Exception e){
            // Any exception, such as one from a null field, is only printed, and the row keeps
            // whatever the recycled view held before.
            e.printStackTrace();
        }


    }
}
