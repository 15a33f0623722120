/*
 * Binds each searched product row with its image, title, brand, supplier and partner price. It
 * reflects the item's select flag on the selector icon and routes taps on that icon to the
 * adapter's child click listener.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;

import java.util.List;

public class SupplierProductsAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.DataBean, BaseViewHolder> {
    public SupplierProductsAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.iv_select);
        ImageView imageView = helper.getView(R.id.iv_product);
        Glide.with(mContext).load(item.getMedia()).into(imageView);

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_brand, "品牌  " + item.getBrand())
                .setText(R.id.tv_company_name, item.getSupplier_name())
                .setText(R.id.tv_money, item.getPartner_price());

        ImageView iv_select = helper.getView(R.id.iv_select);
        // The selected state is set in both branches, so a recycled icon always matches the
        // current item.
        if (item.isSelect()) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
        // Every bind resets the item's number to 1, so any count held in the bean returns to 1
        // whenever its row is drawn again.
        item.setNumber(1);
    }
}
