/*
 * Lists goods specs for an inquiry being created. The user changes each line's quantity with an
 * AdderView and, when type is "sale", can enter a sell price. Both inputs write straight into the
 * bound GoodsSpecBean, so the caller reads quantities and prices from its data list rather than
 * from the views. Deleting a line is handled by the child-click listener registered on iv_delete.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.weight.AdderView;

import java.util.List;

public class CreateInquiryAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    /**
     * Fixed at construction; only the exact value "sale" shows the price field, and null or any
     * other value hides it.
     */
    private String type;

    public CreateInquiryAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data, String type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsSpecBean item) {

        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_specification,"规格:"+item.getSpec_title());

        AdderView adderView=helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        // A new listener is set on each bind, so value changes land on the item this row currently
        // shows.
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        EditText etPrice=helper.getView(R.id.et_price);
        if("sale".equals(type)){
            etPrice.setVisibility(View.VISIBLE);
        }else{
            etPrice.setVisibility(View.GONE);
        }

       TextWatcher priceWatcher = new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }
           @Override
           public void afterTextChanged(Editable s) {
               item.setGood_sell_price(s.toString());
           }
       };
       etPrice.addTextChangedListener(TextUtil.swapWatcher(etPrice, priceWatcher));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
