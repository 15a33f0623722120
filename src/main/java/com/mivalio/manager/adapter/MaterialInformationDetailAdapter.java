/*
 * Shows a saved material list read-only, one card per WlGoodsBean with name, specification, unit
 * price, quantity, subtotal, unit and remark.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.CustomizeDetailBean;

import java.util.List;

public class MaterialInformationDetailAdapter extends BaseQuickAdapter<CustomizeDetailBean.WlGoodsBean, BaseViewHolder> {
    public MaterialInformationDetailAdapter(int layoutResId, @Nullable List<CustomizeDetailBean.WlGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CustomizeDetailBean.WlGoodsBean item) {
        // The card title is "物料信息" followed by the holder's layout position, so its number follows
        // the row's place in the RecyclerView; both money fields get a "¥" prefix, and the amount
        // becomes text by concatenation.
        helper.setText(R.id.tv_title,"物料信息"+helper.getLayoutPosition())
                .setText(R.id.tv_material_name,item.getGood_name())
                .setText(R.id.tv_specification_model,item.getGood_spec())
                .setText(R.id.tv_unit_price,"¥" +item.getGood_sell_price())
                .setText(R.id.tv_quantity,item.getGood_amount() +"")
                .setText(R.id.tv_subtotal,"¥" +item.getPrice_total())
                .setText(R.id.tv_unit,item.getGood_unit())
                .setText(R.id.tv_remark,item.getRemark());
    }
}
