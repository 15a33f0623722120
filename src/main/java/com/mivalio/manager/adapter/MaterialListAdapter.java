package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.List;

/**
 * Product rows with a details section whose visibility follows a switch.
 */
public class MaterialListAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {
    public MaterialListAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchDeatilProduct.DataBeanX.DataBean item) {
        // The switch is a child click, so the host receives its taps along with the item position.
        helper.addOnClickListener(R.id.switcher);
        ImageView ivPicture =helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getGood_img()).into(ivPicture);
        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_product_unite,item.getUnit())
                .setText(R.id.tv_unit_price,"¥ "+item.getUnitPrice())
                .setText(R.id.tv_number,item.getNumber()+"")
                .setText(R.id.tv_subtotal,"¥ "+item.getSubtotal());
        // Null or empty optional attributes show "暂无", so no field is left blank. Each attribute
        // is checked on its own.
        if(item.getDimensions() != null && !"".equals(item.getDimensions())){
            helper.setText(R.id.tv_dimensions,item.getDimensions());
        }else {
            helper.setText(R.id.tv_dimensions,"暂无");
        }
        if(item.getTreatmentProcess() != null && !"".equals(item.getTreatmentProcess())){
            helper.setText(R.id.tv_treatment_process,item.getTreatmentProcess());
        }else {
            helper.setText(R.id.tv_treatment_process,"暂无");
        }
        if(item.getMaterial() != null && !"".equals(item.getMaterial())){
            helper.setText(R.id.tv_material,item.getMaterial());
        }else {
            helper.setText(R.id.tv_material,"暂无");
        }
        if(item.getRemarks() != null && !"".equals(item.getRemarks())){
            helper.setText(R.id.tv_remarks,item.getRemarks());
        }else {
            helper.setText(R.id.tv_remarks,"暂无");
        }
        // Visibility follows the switch's current checked state on this row's view, not any value
        // stored in the item.
        Switch switcher =helper.getView(R.id.switcher);
        LinearLayout llContent= helper.getView(R.id.ll_content);
        if(switcher.isChecked()){
            llContent.setVisibility(View.VISIBLE);
        }else {
            llContent.setVisibility(View.GONE);
        }
    }
}
