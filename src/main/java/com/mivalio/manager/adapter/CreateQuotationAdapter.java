/*
 * Shows quotation product lines from SearchDeatilProduct data: a Glide-loaded image, title, unit
 * price, number joined to unit, and a spec-model line. The rows are display only, with no click or
 * edit listeners registered.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.List;

public class CreateQuotationAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {
    public CreateQuotationAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.DataBeanX.DataBean item) {
        ImageView imageView=helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getGood_img()).into(imageView);
        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_money,item.getUnitPrice())
                .setText(R.id.tv_number,item.getNumber()+item.getUnit());
        // Null and empty dimensions both show the fixed placeholder after the label. Any other
        // value, even whitespace, is appended to the label as it is.
        if(item.getDimensions()==null){
            helper.setText(R.id.tv_specification_model,"规格型号：暂无");
        }else if("".equals(item.getDimensions())){
            helper.setText(R.id.tv_specification_model,"规格型号：暂无");
        }
        else{
            helper.setText(R.id.tv_specification_model,"规格型号："+item.getDimensions());
        }
    }
}
