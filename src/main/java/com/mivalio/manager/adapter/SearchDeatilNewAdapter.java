/*
 * Binds search results from SearchProductBean with an image, title, brand, profit and sale price.
 * The two values pass through TextUtil.isTextCharacter, and any exception during binding is caught
 * and printed.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.util.TextUtil;

import java.util.List;

public class SearchDeatilNewAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.DataBean, BaseViewHolder> {

    private String role_name;

    public SearchDeatilNewAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name=role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.DataBean item) {
        // A throw in the first chain skips the image load and the title and brand. A recycled row
        // may then show the previous item's data.
        try {
            // Super_profit fills the tv_min_supply view and sale_price fills tv_money_start. These
            // view ids are shared with the layout used by SearchDeatilAdapter.
            helper.setText(R.id.tv_min_supply, TextUtil.isTextCharacter(item.getSuper_profit()))
                    .setText(R.id.tv_money_start, TextUtil.isTextCharacter(item.getSale_price()));
            ImageView imageView = helper.getView(R.id.iv_product);
            // Loads the media URL into the product image with no placeholder or error image set.
            Glide.with(mContext).load(item.getMedia()).into(imageView);
            helper.setText(R.id.tv_product_name, item.getTitle())
                    .setText(R.id.tv_brand, "品牌  " + item.getBrand());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
