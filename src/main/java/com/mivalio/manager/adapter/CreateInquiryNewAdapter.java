/*
 * Lists goods specs as editable inquiry lines, where whether the price field appears depends on
 * both type and role. AdderView changes update the bean's size, and price text updates its
 * good_sell_price, so the list data holds the user's input. The delete icon is routed to the
 * adapter's child-click listener.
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

public class CreateInquiryNewAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    /**
     * Both are fixed at construction and are read only in convert, to decide whether et_price is
     * shown.
     */
    private String role,type;

    public CreateInquiryNewAdapter(int layoutResId, @Nullable List<GoodsSpecBean> data, String type, String role) {
        super(layoutResId, data);
        this.type = type;
        this.role=role;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsSpecBean item) {

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_specification, "规格:" + item.getSpec_title());

        AdderView adderView = helper.getView(R.id.adderview);
        adderView.setValue(item.getSize());
        adderView.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                item.setSize(value);
            }
        });
        EditText etPrice = helper.getView(R.id.et_price);
        // Cases: type "sale" with role "销售员" shows the field, "sale" with any other role hides it,
        // "sales" hides it, and any other type, including null, shows it.
        if ("sale".equals(type)) {
            if("销售员".equals(role)){
                etPrice.setVisibility(View.VISIBLE);
            }else{
                etPrice.setVisibility(View.GONE);
            }
        } else if("sales".equals(type)){
            etPrice.setVisibility(View.GONE);
        } else {
            etPrice.setVisibility(View.VISIBLE);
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
                // The text is stored as typed, without parsing, so an emptied field stores an
                // empty string.
                item.setGood_sell_price(s.toString());
            }
        };
        etPrice.addTextChangedListener(TextUtil.swapWatcher(etPrice, priceWatcher));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
