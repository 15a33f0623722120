/*
 * Binds each material line of a quotation into an editable row and writes the user's edits
 * straight back into that row's item. Each bind restores the check mark, the switch and its detail
 * panel, the picture, the texts and the quantity. It then attaches listeners: the quantity control
 * and the price field recompute the row's subtotal, and the other fields copy their text into the
 * item. Both the quantity and price listeners post the string "Material" on the default EventBus
 * after each change. Taps on the switch, the check mark and the quantity control go to the
 * adapter's child-click listener and are not handled here.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.SearchDeatilProduct;
import com.mivalio.manager.weight.AdderView4;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 材料报价列表数据适配器
 */
public class MaterialQuotationAdapter extends BaseQuickAdapter<SearchDeatilProduct.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Scratch value for the subtotal computed in the price watcher. It is shared by every row of
     * the adapter and is read right after it is written.
     */
    private double money;

    public MaterialQuotationAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchDeatilProduct.DataBeanX.DataBean item) {
        // These ids are reported through the child-click listener set on the adapter, so the
        // select and check flags read below are changed by that listener, not in this method.
        helper.addOnClickListener(R.id.switcher);   //  添加点击事件
        helper.addOnClickListener(R.id.iv_check);
        helper.addOnClickListener(R.id.adderview);
        // With recycling off, a row's views are not handed to another item. The watchers added
        // below are never removed, and this keeps them writing into the item they were bound with.
        helper.setIsRecyclable(false);
        ImageView iv_check = helper.getView(R.id.iv_check);
        EditText et_unit_price = helper.getView(R.id.et_unit_price);    //  单价
        EditText et_dimensions = helper.getView(R.id.et_dimensions);    //  尺寸
        EditText et_treatmentProcess = helper.getView(R.id.et_treatment_process); //   处理工艺
        EditText et_material = helper.getView(R.id.et_material);    //   材质
        EditText et_remarks = helper.getView(R.id.et_remarks);     //  备注
        AdderView4 adderView = helper.getView(R.id.adderview);
        Switch aSwitch = helper.getView(R.id.switcher);    //  开关

        final TextView tv_subtotal = helper.getView(R.id.tv_subtotal); //  小计
        final LinearLayout ll_content = helper.getView(R.id.ll_content);    //  内容主体
        // The item's select flag drives the check mark's selected state.
        if (item.isSelect()) {
            iv_check.setSelected(true);
        } else {
            iv_check.setSelected(false);
        }
        // The check flag both sets the switch and shows or hides the detail panel, so a row opened
        // by the switch stays open when it is bound again.
        if (item.isCheck()) {
            aSwitch.setChecked(true);
            ll_content.setVisibility(View.VISIBLE);
        } else {
            aSwitch.setChecked(false);
            ll_content.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getGood_img()).into(imageView);

        helper.setText(R.id.tv_product_name, item.getTitle())   //  材料名称
                .setText(R.id.tv_product_unite, "单位  " + item.getUnit())   //  材料单位
                .setText(R.id.tv_subtotal, item.getSubtotal() + "")    //  小计
                .setText(R.id.et_dimensions, item.getDimensions())    //  设置尺寸
                .setText(R.id.et_treatment_process, item.getTreatmentProcess())    //  处理工艺
                .setText(R.id.et_material, item.getMaterial())    //  材质
                .setText(R.id.et_remarks, item.getRemarks());    //   备注

        // A blank or zero price shows the hint instead of a value, so "0" or "0.00" leaves the
        // field empty. Text that does not parse as a number, such as ".", counts as 0.
        double shownPrice = TextUtil.isNumber(item.getUnitPrice()) ? Double.parseDouble(item.getUnitPrice()) : 0;
        if (shownPrice == 0) {
            et_unit_price.setHint("请输入单价");
        } else {
            et_unit_price.setText(item.getUnitPrice());
        }


        adderView.setValue(item.getNumber());   //  数量
        // Stores the new quantity on the item and recomputes the subtotal from the item's stored
        // price text, which the price watcher writes on each edit.
        adderView.setOnValueChangeListene(new AdderView4.OnValueChangeListener() {
            @Override
            public void onValueChange(int view) {
                item.setNumber(view);
                // An empty or unparsable price counts as 0. For example, price "12.5" with
                // quantity 4 gives 50.0, shown as "¥ 50.0".
                double unitPrice = TextUtil.isNumber(item.getUnitPrice()) ? Double.parseDouble(item.getUnitPrice()) : 0;
                double subTotal = unitPrice * view;   //  单价乘以数量
                item.setSubtotal(subTotal);
                tv_subtotal.setText("¥ " + subTotal); // 小计
                // Posts the plain string "Material" on the default bus after each quantity change.
                EventBus.getDefault().post("Material");
            }
        });

        et_unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored even when it is not a number; the quantity listener later
                // parses it through TextUtil.isNumber.
                item.setUnitPrice(s.toString());
                if (!s.toString().isEmpty() && s.toString() != null) {
                    try {
                        // For example, quantity 3 and text "2.5" give 7.5, shown as "¥ 7.5"; text
                        // such as "." throws NumberFormatException and shows "¥ 0.0".
                        money = item.getNumber() * Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                } else {
                    money = 0;
                }
                tv_subtotal.setText("¥ " + money);
                EventBus.getDefault().post("Material");
            }
        });

        // Each of the four watchers from here on copies its field's text into the matching item
        // property after every change, so the item keeps what the user typed.
        et_dimensions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setDimensions(s.toString());
            }
        });
        et_treatmentProcess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setTreatmentProcess(s.toString());
            }
        });
        et_material.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setMaterial(s.toString());
            }
        });
        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        });


    }
}
