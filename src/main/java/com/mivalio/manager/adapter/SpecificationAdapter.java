/*
 * Binds each product specification row: it shows the title, the supply price per unit, the minimum
 * order and a struck-through sale price, and it wires a quantity stepper whose changes are written
 * back into the item's size. The stepper starts from the stored size and takes its lower bound
 * from the minimum order quantity. Its listener keeps the stored size either at zero or at the
 * minimum or above.
 */
package com.mivalio.manager.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.GoodDetailBean;
import com.mivalio.manager.weight.AdderView3;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<GoodDetailBean.GoodsSpecBean, BaseViewHolder> {
    private String role_name;
    public SpecificationAdapter(int layoutResId, @Nullable List<GoodDetailBean.GoodsSpecBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodDetailBean.GoodsSpecBean item) {
        // Clicks on the title go to the adapter's item-child click listener and are not handled
        // here.
        helper.addOnClickListener(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getSpec_title())
                .setText(R.id.tv_price, "供应价 ¥" + item.getPartner_price() + "/" + item.getUnit())
                .setText(R.id.tv_buy, "起订量：" + item.getUnit_min_nums());
        helper.setText(R.id.tv_profit, "销售价 " + item.getSale_price() + "/" + item.getUnit());
        TextView textView = helper.getView(R.id.tv_profit);
        // Strike-through is added to the paint's existing flags.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        final LinearLayout parentLayout = helper.getView(R.id.ll_parent);

        AdderView3 adderview = helper.getView(R.id.adderview);
        // A zero size shows the stepper at 0 rather than at the minimum, so an unselected spec
        // stays empty until the user adds; both branches set the same minimum and differ only in
        // the starting value.
        if (item.getSize()==0){
            adderview.setValue(0);
            adderview.setMinValue2(Integer.parseInt(item.getUnit_min_nums()));
        } else {
            adderview.setValue(item.getSize());
            adderview.setMinValue2(Integer.parseInt(item.getUnit_min_nums()));
        }
        adderview.setOnValueChangeListene(new AdderView3.OnValueChangeListener() {
            @Override
            public void onValueChange(int value,String action) {
                // On "add", a value below the minimum jumps straight to it: with a minimum of 10
                // and a value of 1, both the stepper and the size become 10. On any other action,
                // a value below the minimum clears the size to 0, so stepping down past the
                // minimum drops the whole spec.
                if ("add".equals(action)){
                    if (value<Integer.parseInt(item.getUnit_min_nums())){
                        adderview.setValue(Integer.parseInt(item.getUnit_min_nums()));
                        item.setSize(Integer.parseInt(item.getUnit_min_nums()));
                    }else {
                        item.setSize(value);
                    }
                }else {
                    if (value<Integer.parseInt(item.getUnit_min_nums())){
                        item.setSize(0);
                    }else {
                        item.setSize(value);
                    }
                }

            }
        });
    }
}
