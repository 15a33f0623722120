/*
 * Binds each material search result to a row showing its picture, name, brand, unit and a price
 * range, with an add button shown only to some roles. The role name is fixed at construction and
 * checked on every bind, and taps on the add button go to the adapter's child-click listener. Any
 * exception while binding is caught and printed, so a failing row is left partly filled.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

/**
 * 搜索材料列表数据适配器
 */
public class MaterialResultsAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Role name given at construction, used to decide whether the add button shows.
     */
    private String role_name;

    public MaterialResultsAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean bean) {
        try {
            helper.addOnClickListener(R.id.iv_add);  //  添加点击事件
            ImageView iv_select_product_serach_iv_add = helper.getView(R.id.iv_add);
            // The add button is hidden for the roles "合伙人" and "总经理" and shown for every other
            // value, including null.
            if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
                iv_select_product_serach_iv_add.setVisibility(View.GONE);
            }else {
                iv_select_product_serach_iv_add.setVisibility(View.VISIBLE);
            }
            ImageView imageView = helper.getView(R.id.iv_picture);  //  材料图片
            // The low and high prices pass through TextUtil.isTextCharacter before being shown.
            helper.setText(R.id.tv_name, bean.getTitle())   //  材料名称
                    .setText(R.id.tv_brand, "品牌  " + bean.getBrand())   //  材料品牌
                    .setText(R.id.tv_unit, "单位  " + bean.getUnit())  //   材料单位
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(bean.getMin_gyl_price()))
                    .setText(R.id.tv_money_end, TextUtil.isTextCharacter(bean.getMax_gyl_price()));
            Glide.with(mContext).load(bean.getGood_img()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
