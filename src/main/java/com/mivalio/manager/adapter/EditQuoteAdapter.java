/*
 * Binds quote rows for goods specs, each with one editable selling price and a quantity stepper.
 * Both write edits back into the row's GoodsSpecBean as they change. Listeners are rebuilt on
 * every bind so they target the bean currently shown in the recycled row, and the delete icon is
 * reported as a child click.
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

public class EditQuoteAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {


    public EditQuoteAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        // et_price is filled after the watcher of an earlier bind is removed and before this bind
        // adds its own, so no watcher echoes the prefill back into a bean.
        EditText etPrice = helper.getView(R.id.et_price);
        TextUtil.swapWatcher(etPrice, null);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_specification, "规格:" + item.getSpec_title())
                .setText(R.id.et_price,item.getGood_sell_price());
        AdderView adderView = helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        // Each bind installs a fresh listener tied to this item, taking the place of the one set
        // for the row's previous item.
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        // Taps on the delete icon reach the adapter's child-click listener along with this row's
        // position.
        helper.addOnClickListener(R.id.iv_delete);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The bean's selling price receives the text exactly as typed, with no numeric
                // check.
                item.setGood_sell_price(s.toString());
            }
        };
        etPrice.addTextChangedListener(TextUtil.swapWatcher(etPrice, priceWatcher));

    }




}
