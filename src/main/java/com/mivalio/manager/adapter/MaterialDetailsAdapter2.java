/*
 * Binds consult goods rows in which the user enters a sale price and, when the goods have no
 * supply price yet, a supply price; a gross margin is shown as they type. Each edit is written
 * straight into the GoodsBean, the margin is recomputed as (sale − supply) / sale × 100 into
 * tv_gross_margin, and the registered OnItemEditTextChangedListener is then told with the flag
 * "product_stock". Watchers for both fields go through TextUtil.swapWatcher on every bind.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.SalConsultDetailBean;

import java.util.List;

public class MaterialDetailsAdapter2 extends BaseQuickAdapter<SalConsultDetailBean.GoodsBean, BaseViewHolder> {
    /**
     * Called after every edit of either price field; both watchers call it with no null check, so
     * setListener must be called before the user can type.
     */
    private OnItemEditTextChangedListener mListener;
    public interface OnItemEditTextChangedListener{
        void onEditTextAfterTextChanged(String flag);
    }
    public void setListener(OnItemEditTextChangedListener onEditTextChangedListener) {
        this.mListener=onEditTextChangedListener;
    }
    public MaterialDetailsAdapter2(int layoutResId, @Nullable List<SalConsultDetailBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SalConsultDetailBean.GoodsBean item) {
        // tv_unit_price receives the stored supply price as text, but it is only made visible by
        // the check below when that price is nonzero.
        helper
                .setText(R.id.tv_product_name, item.getGood_name())
                .setText(R.id.tv_product_number, item.getGood_amount() + item.getGood_unit())
                .setText(R.id.tv_specification, "规格:" + item.getGood_spec())
                .setText(R.id.tv_unit_price, item.getGood_supply_price_tax()+"");

        EditText etPrice =helper.getView(R.id.et_price);
        EditText etSupplyPrice =helper.getView(R.id.et_supply_price);
        // A missing, empty or zero supply price makes the supply field editable. Once the user
        // types a supply such as 90, it is stored on the item, so the next bind of this row hides
        // the field and shows 90 in tv_unit_price instead.
        TextView tvUnitPrice =helper.getView(R.id.tv_unit_price);
        //供货价
        if(item.getGood_supply_price_tax() == null || "".equals(item.getGood_supply_price_tax()) || Double.parseDouble(item.getGood_supply_price_tax())==0){
            etSupplyPrice.setVisibility(View.VISIBLE);
            tvUnitPrice.setVisibility(View.GONE);
        }else{
            etSupplyPrice.setVisibility(View.GONE);
            tvUnitPrice.setVisibility(View.VISIBLE);
        }
        //销售价
        TextUtil.swapWatcher(etPrice, null);
        // swapWatcher is called with null before setText, and the new watcher is added only
        // afterwards, so the bound price enters the field without passing through this item's
        // watcher or recomputing the margin.
        etPrice.setText(item.getPrice());
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored even when it is empty or does not parse, so the item
                // always holds exactly what the field shows.
                item.setPrice(s.toString());
                if(s.toString().isEmpty()){
                    helper.setText(R.id.tv_gross_margin,"0.00%");
                }else {
                    // Without a nonzero supply price, or with text that does not parse such as
                    // ".", the margin shows 0.00%.
                    try {
                        if(item.getGood_supply_price_tax() == null || "".equals(item.getGood_supply_price_tax()) || Double.parseDouble(item.getGood_supply_price_tax())==0){
                            helper.setText(R.id.tv_gross_margin,"0.00%");
                        }else {
                            // The typed sale price is the divisor: sale 120 with supply 90 gives
                            // (120 − 90) / 120 × 100 = 25.00%, and a sale price of 80 gives
                            // −12.50%.
                            Double grossMargin=(Double.parseDouble(s.toString()) - Double.parseDouble(item.getGood_supply_price_tax()))/Double.parseDouble(s.toString())*100;
                            helper.setText(R.id.tv_gross_margin,String.format("%.2f",grossMargin)+"%");
                        }
                    } catch (NumberFormatException e) {
                        helper.setText(R.id.tv_gross_margin,"0.00%");
                    }
                }
                // Both fields send the same fixed "product_stock" flag, so the listener learns
                // only that a price changed, not which one.
                mListener.onEditTextAfterTextChanged("product_stock");
            }
        };
        etPrice.addTextChangedListener(TextUtil.swapWatcher(etPrice, priceWatcher));
        TextWatcher supplyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Storing the supply price on the item lets the price watcher read it on its next
                // run, so both fields compute the margin from the same pair of values.
                item.setGood_supply_price_tax(s.toString());
                if(s.toString().isEmpty()){
                    helper.setText(R.id.tv_gross_margin,"0.00%");
                }else {
                    // The stored sale price is the divisor here, so a missing or zero sale price
                    // shows 0.00% instead of dividing by zero, as does text that does not parse.
                    try {
                        if(item.getPrice() == null || "".equals(item.getPrice()) || Double.parseDouble(item.getPrice())==0){
                            helper.setText(R.id.tv_gross_margin,"0.00%");
                        }else {
                            // Same formula with the stored sale price as divisor: sale 120 with a
                            // typed supply of 90 again shows 25.00%.
                            Double grossMargin=(Double.parseDouble(item.getPrice()) - Double.parseDouble(s.toString()))/Double.parseDouble(item.getPrice())*100;
                            helper.setText(R.id.tv_gross_margin,String.format("%.2f",grossMargin)+"%");
                        }
                    } catch (NumberFormatException e) {
                        helper.setText(R.id.tv_gross_margin,"0.00%");
                    }
                }
                mListener.onEditTextAfterTextChanged("product_stock");
            }
        };
        etSupplyPrice.addTextChangedListener(TextUtil.swapWatcher(etSupplyPrice, supplyWatcher));
    }
}
