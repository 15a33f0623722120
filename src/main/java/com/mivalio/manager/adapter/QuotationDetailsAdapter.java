/*
 * Shows each quoted product of a quote with image, name, selling price, quantity with its unit,
 * and specification. A missing specification is shown as a fixed placeholder text.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.QuoteDetailsBean;

import java.util.List;

public class QuotationDetailsAdapter extends BaseQuickAdapter<QuoteDetailsBean.LogsBean, BaseViewHolder> {

    public QuotationDetailsAdapter(int layoutResId, @Nullable List<QuoteDetailsBean.LogsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailsBean.LogsBean item) {
         ImageView imageView = helper.getView(R.id.iv_picture);
         Glide.with(mContext).load(item.getGoods_img()).into(imageView);
         helper.setText(R.id.tv_product_name,item.getGood_name())
               .setText(R.id.tv_money,item.getGood_sell_price())
               .setText(R.id.tv_number,item.getGood_amount()+item.getGood_unit());
        // Both null and "" fall back to "暂无" after the same "规格型号：" label, so the row never shows
        // a bare label.
        if (item.getGood_spec()!=null&&!"".equals(item.getGood_spec()))
        helper.setText(R.id.tv_specification_model,"规格型号："+item.getGood_spec());
        else
            helper.setText(R.id.tv_specification_model,"规格型号："+"暂无");
    }
}
