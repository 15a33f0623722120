/*
 * Lets the user edit a list of material entries, each with name, specification, unit price, unit,
 * remarks and a quantity stepper, and keeps a subtotal for each one. Every field writes its text
 * back into its MaterialInformationBean, so the list data holds the form's state. A change to the
 * unit price or quantity recomputes price × quantity into the subtotal view and the bean. It then
 * posts the string "inform" on the default EventBus so a subscriber can react. The close icon is a
 * child click handled by the host.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.MaterialInformationBean;
import com.mivalio.manager.weight.AdderView3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialInformationAdapter extends BaseQuickAdapter<MaterialInformationBean, BaseViewHolder> {
    public MaterialInformationAdapter(int layoutResId, @Nullable List<MaterialInformationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MaterialInformationBean item) {
        helper.addOnClickListener(R.id.iv_close);
        ImageView tvClose =helper.getView(R.id.iv_close);
        EditText etMaterialName =helper.getView(R.id.et_material_name);
        EditText etSpecificationModel =helper.getView(R.id.et_specification_model);
        EditText etUnitPrice =helper.getView(R.id.et_unit_price);
        TextView tv_subtotal =helper.getView(R.id.et_subtotal);
        EditText etUnit =helper.getView(R.id.et_unit);
        EditText etRemarks =helper.getView(R.id.et_remarks);

        AdderView3 adderView3 =helper.getView(R.id.adderview);
        // Each of the five text fields goes through swapWatcher with null before its text is set,
        // and the new watchers are added only afterwards, so values filled in during binding do
        // not pass through the watchers created below for this item.
        TextUtil.swapWatcher(etMaterialName, null);
        TextUtil.swapWatcher(etSpecificationModel, null);
        TextUtil.swapWatcher(etUnitPrice, null);
        TextUtil.swapWatcher(etUnit, null);
        TextUtil.swapWatcher(etRemarks, null);
        etMaterialName.setText(item.getGood_name());
        etSpecificationModel.setText(item.getGood_spec());
        // A price of 0 leaves the field empty rather than showing "0.0"; a price of 12.5 shows
        // "12.5".
        if(item.getPrice()==0){
            etUnitPrice.setText("");
        }else {
            etUnitPrice.setText(""+item.getPrice());
        }
        // The subtotal is blank at 0 and otherwise shows the stored double unformatted, such as
        // 37.5, while edits below format it to two places, such as 37.50.
        if(item.getTotalMoney()==0){
            tv_subtotal.setText("");
        }else {
            tv_subtotal.setText(""+item.getTotalMoney());
        }
        etUnit.setText(item.getUnit());
        etRemarks.setText(item.getRemark());
        // The stepper gets the stored quantity before this item's value listener is set further
        // down.
        adderView3.setValue(item.getNum());
        etMaterialName.addTextChangedListener(TextUtil.swapWatcher(etMaterialName, new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                      item.setGood_name(s.toString());
                  }
              }
        ));
        etSpecificationModel.addTextChangedListener(TextUtil.swapWatcher(etSpecificationModel, new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                      item.setGood_spec(s.toString());
                  }
              }
        ));
        etUnitPrice.addTextChangedListener(TextUtil.swapWatcher(etUnitPrice, new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                      // An empty field or text that does not parse, such as ".", stores a price of
                      // 0, so the subtotal becomes 0.00 instead of the watcher throwing.
                      if(s.toString().isEmpty()) {
                          item.setPrice(0);
                      }else {
                          try {
                              item.setPrice(Double.parseDouble(s.toString()));
                          } catch (NumberFormatException e) {
                              item.setPrice(0);
                          }
                      }
                      // With price 12.5 and quantity 3 the view shows 37.50 and the bean stores
                      // 37.5; the event is posted only after the bean is updated, so a subscriber
                      // reading the list sees the new total.
                      Double totalPrice=item.getPrice()*item.getNum();
                      tv_subtotal.setText(String.format("%.2f",totalPrice));
                      item.setTotalMoney(totalPrice);
                      EventBus.getDefault().post("inform");
                  }
              }
        ));
        etUnit.addTextChangedListener(TextUtil.swapWatcher(etUnit, new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                      item.setUnit(s.toString());
                  }
              }
        ));
        etRemarks.addTextChangedListener(TextUtil.swapWatcher(etRemarks, new TextWatcher() {
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {

                  }

                  @Override
                  public void afterTextChanged(Editable s) {
                      item.setRemark(s.toString());
                  }
              }
        ));
        // A listener that captures the current item is set on every bind, so stepper changes go to
        // whichever item this row shows now.
        adderView3.setOnValueChangeListene(new AdderView3.OnValueChangeListener() {
            @Override
            public void onValueChange(int value,String name) {
                // The quantity is stored first because the subtotal reads it back from the item;
                // the price used is whatever the unit-price watcher last stored, or the bound
                // price if it never ran.
                item.setNum(value);
                Double totalPrice=item.getPrice()*item.getNum();
                tv_subtotal.setText(String.format("%.2f",totalPrice));
                item.setTotalMoney(totalPrice);
                EventBus.getDefault().post("inform");
            }
        });
    }
}
