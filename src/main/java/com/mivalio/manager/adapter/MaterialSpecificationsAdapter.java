/*
 * Binds each goods specification to a row with its model name, partner price and a count control,
 * and keeps the count in the item. Taps on the model name go to the adapter's child-click
 * listener. Each change of the count is written back to the item with setSize.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.weight.AdderView2;

import java.util.List;

/**
 * 材料规格数据适配器
 *
 */
public class MaterialSpecificationsAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    public MaterialSpecificationsAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsSpecBean item) {
        helper.setText(R.id.tv_specification_model, item.getSpec_title());  //   规格型号
        helper.addOnClickListener(R.id.tv_specification_model);  //  添加点击事件
        // The partner price is shown as the item gives it, without formatting.
        helper.setText(R.id.tv_sell, item.getPartner_price());  //  价格
        AdderView2 adderView2 = helper.getView(R.id.tv_profit);
        // The count is restored from the item so a recycled row shows this item's size.
        adderView2.setValue(item.getSize());
        // Each change is written to the bound item, the same one whose size was just restored into
        // the control.
        adderView2.setOnValueChangeListene(new AdderView2.OnValueChangeListener() {
            @Override
            public void onValueChange(int view) {
                item.setSize(view);
            }
        });
    }
}
