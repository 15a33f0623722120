/*
 * Lists products with picture, title, unit, unit price, quantity and subtotal, plus a details
 * block of dimensions, treatment process, material and remarks that a switch expands or collapses.
 * The expanded state is remembered per item in expandedItems rather than on the views, so it
 * survives row recycling and rebinding. The switch is also registered as a child click for the
 * host.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class MaterialListAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Uses object identity rather than equals, so two items with equal fields expand independently
     * and changing an item's fields does not lose its entry; only the switch listener below adds
     * or removes entries.
     */
    private final Set<SearchDeatilProduct.DataBeanX.DataBean> expandedItems =
            Collections.newSetFromMap(new IdentityHashMap<SearchDeatilProduct.DataBeanX.DataBean, Boolean>());
    public MaterialListAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchDeatilProduct.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.switcher);
        ImageView ivPicture =helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getGood_img()).into(ivPicture);
        helper.setText(R.id.tv_product_name,item.getTitle())
                .setText(R.id.tv_product_unite,item.getUnit())
                .setText(R.id.tv_unit_price,"¥ "+item.getUnitPrice())
                .setText(R.id.tv_number,item.getNumber()+"")
                .setText(R.id.tv_subtotal,"¥ "+item.getSubtotal());
        // Each detail field is checked separately, and a null or empty value shows "暂无" in place
        // of the value.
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
        // Visibility follows the expanded state kept for this item, which the switch reflects.
        Switch switcher =helper.getView(R.id.switcher);
        final LinearLayout llContent= helper.getView(R.id.ll_content);
        // A recycled switch still carries the listener made for its previous item; calling
        // setChecked with that listener attached would add or remove the other item in
        // expandedItems and toggle this row's content.
        switcher.setOnCheckedChangeListener(null);
        switcher.setChecked(expandedItems.contains(item));
        switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    expandedItems.add(item);
                    llContent.setVisibility(View.VISIBLE);
                } else {
                    expandedItems.remove(item);
                    llContent.setVisibility(View.GONE);
                }
            }
        });
        // setChecked ran with no listener attached, so llContent has not been updated yet; without
        // this step the block would keep the visibility left by the row's previous item.
        if(switcher.isChecked()){
            llContent.setVisibility(View.VISIBLE);
        }else {
            llContent.setVisibility(View.GONE);
        }
    }
}
