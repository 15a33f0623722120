/*
 * Edits a list of products for a customized order. Each row shows the image, title, brand and
 * partner price, a quantity stepper and a price field. Quantity and price changes are written into
 * the bound DataBean, and then the string "inform" is posted on the default EventBus so
 * subscribers can read the updated list. Removing a row goes through the child-click listener on
 * iv_del.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.SearchProductBean;
import com.mivalio.manager.weight.AdderView3;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomizedProductAdapter extends BaseQuickAdapter<SearchProductBean.DataBeanX.DataBean, BaseViewHolder> {
    public CustomizedProductAdapter(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchProductBean.DataBeanX.DataBean item) {
        helper.addOnClickListener(R.id.iv_del);
        ImageView imageView=helper.getView(R.id.iv_picture);
        Glide.with(mContext).load(item.getMedia()).into(imageView);
        helper.setText(R.id.tv_name,item.getTitle())
                .setText(R.id.tv_brand,"品牌  "+item.getBrand())
                .setText(R.id.tv_money,item.getPartner_price());
        AdderView3 adderView3=helper.getView(R.id.adderview);
        // The stepper is restored from the bean so a recycled row shows this product's quantity.
        adderView3.setValue(item.getNumber());
        adderView3.setOnValueChangeListene(new AdderView3.OnValueChangeListener() {
            @Override
            public void onValueChange(int value, String enterValue) {
                item.setNumber(value);
                EventBus.getDefault().post("inform");
            }
        });
        final EditText etPrice=helper.getView(R.id.et_price);
       TextWatcher priceWatcher=new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }
           @Override
           public void afterTextChanged(Editable s) {
               // Empty text and any other non-numeric text, such as ".", map to a price of 0.
               if(s.toString().isEmpty()){
                   item.setPrice(0);
               }else {
                   // Parsing follows Double.parseDouble, e.g. "12.5" stores 12.5 and "1e3" stores
                   // 1000.0.
                   try {
                       item.setPrice(Double.parseDouble(s.toString()));
                   } catch (NumberFormatException e) {
                       item.setPrice(0);
                   }
               }
               // The event is posted on every text change, once per keystroke, even when the
               // parsed price stays the same.
               EventBus.getDefault().post("inform");
           }
       };
       etPrice.addTextChangedListener(TextUtil.swapWatcher(etPrice, priceWatcher));
    }


}
