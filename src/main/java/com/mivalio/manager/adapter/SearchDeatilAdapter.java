/*
 * Binds product search results with an image, title, brand, unit, and minimum and maximum prices.
 * Price values first pass through TextUtil.isTextCharacter. Any exception while binding is caught
 * and printed, so one bad item doesn't crash the list.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class SearchDeatilAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {

    private String role_name;

    public SearchDeatilAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name=role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        // If a call throws, the setters after it are skipped. That row then keeps whatever a
        // recycled view last showed for those fields.
        try {
            // The minimum price and the minimum gyl price fill the two start fields. Their maximum
            // counterparts are set further down.
            helper.setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getMin_price()))
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getMin_gyl_price()));
            ImageView imageView = helper.getView(R.id.iv_product);
            Glide.with(mContext).load(item.getGood_img()).into(imageView);
            // The brand gets a "品牌" (brand) label, and the unit gets a leading "/", so a unit of
            // "kg" shows as "/kg".
            helper.setText(R.id.tv_product_name, item.getTitle())
                    .setText(R.id.tv_brand, "品牌  " + item.getBrand())
                    .setText(R.id.tv_money_end, TextUtil.isTextCharacter(item.getMax_price()))
                    .setText(R.id.tv_specification, "/" + item.getUnit())
                    .setText(R.id.tv_max_supply, TextUtil.isTextCharacter(item.getMax_gyl_price()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
