/*
 * Binds editable goods-spec rows. Each row shows a spec's title and spec label, and its quantity
 * stepper and two price fields write edits straight back into that row's GoodsSpecBean. The list
 * passed in therefore also holds the edited values, which the caller can read later. Every bind
 * attaches new listeners, so they capture the bean the recycled row now shows. The row's delete
 * icon is reported through the adapter's child-click callback.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.GoodsSpecBean;
import com.mivalio.manager.weight.AdderView;

import java.util.List;

public class EditMaterialAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    private String type;
    private String role;

    public EditMaterialAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data, String type, String role) {
        super(layoutResId, data);
        this.type = type;
        this.role = role;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_specification, "规格:" + item.getSpec_title());

        AdderView adderView = helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        // A new listener is attached on each bind and captures this item, so a recycled stepper
        // updates the bean of the row it now shows rather than one bound earlier.
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        EditText etSupplyPrice = helper.getView(R.id.et_supply_price);
        EditText etSellingPrice = helper.getView(R.id.et_selling_price);

        // Both fields go through swapWatcher with null before their text is set, and this bind's
        // own watchers are added only after setText, so filling the fields from the bean does not
        // run this bind's watchers.
        TextUtil.swapWatcher(etSupplyPrice, null);
        TextUtil.swapWatcher(etSellingPrice, null);
        etSupplyPrice.setText(item.getGood_supply_price_tax());
        etSellingPrice.setText(item.getGood_sell_price());

        TextWatcher supplyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the field text as typed, without parsing or checking it as a price.
                item.setGood_supply_price_tax(s.toString());
            }
        };
        etSupplyPrice.addTextChangedListener(TextUtil.swapWatcher(etSupplyPrice, supplyWatcher));
        TextWatcher sellWatcher = new TextWatcher() {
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
        etSellingPrice.addTextChangedListener(TextUtil.swapWatcher(etSellingPrice, sellWatcher));
        // The delete icon is registered as a child click, so the host's item-child-click listener
        // receives it together with the row position.
        helper.addOnClickListener(R.id.iv_delete);
    }

}
