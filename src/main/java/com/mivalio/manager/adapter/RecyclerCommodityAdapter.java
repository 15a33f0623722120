/*
 * Shows cart lines in a RecyclerView, each with a checkbox, spec, price, unit and a quantity
 * stepper. Each row's views are looked up once in MyHolder and filled in onBindViewHolder. User
 * actions go to the host through the allCheck callback, tagged with the position the row had when
 * it was bound. Stepper changes also write the new quantity straight into the same
 * CartList.DataBean objects the caller passed in. Quantities are kept at or above each item's
 * minimum, so the caller's list always holds a valid count after a change.
 */
package com.mivalio.manager.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.manager.R;
import com.mivalio.manager.bean.CartList;
import com.mivalio.manager.weight.AdderView3;

import java.util.List;

public class RecyclerCommodityAdapter extends RecyclerView.Adapter<RecyclerCommodityAdapter.MyHolder> {
    /**
     * The caller's list itself, not a copy. Quantity edits in the stepper listener change its
     * elements in place.
     */
    private List<CartList.DataBean> list;
    private Context mContext;
    /**
     * May stay null. Every call site checks for null, so events are dropped until setCallBack is
     * called.
     */
    private allCheck mCallBack;


    public void setCallBack(allCheck mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Host-side hooks for row events. OnAddReduceListner receives the stepper's new value, and
     * every method also receives the adapter position.
     */
    public interface allCheck {
        /*****************选择、单个**************************/
        void OnCheckListener(boolean isChecked, int position);
        void OnAddReduceListner(int value, int position);
        void OnItemClickListner(View view, int position);
        void OnItemClickDetailListner(View view, int position);
    }

    public RecyclerCommodityAdapter(List<CartList.DataBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_type, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Each row re-reads its DataBean from the list by position, so the list must not shrink
        // between the adapter being notified and this bind.
        holder.tv_specification.setText("规格:"+list.get(position).getSpec_title());
        holder.adderview.setValue(list.get(position).getNum());
        holder.adderview.setMinValue(list.get(position).getUnit_min_nums());
        holder.adderview.setMaxValue(list.get(position).getStock_nums());
        holder.tv_unit.setText("/" + list.get(position).getUnit());
        // Shrinks the decimal part of the price to 60% size. For a price of 12.5 the text is
        // "12.5"; the span runs from index 2 (the '.') to 4, so ".5" is drawn smaller. Prices with
        // no '.' keep one size.
        SpannableString styledText = new SpannableString(String.valueOf(list.get(position).getPrice()));
        if (String.valueOf(list.get(position).getPrice()).contains(".")) {
            styledText.setSpan(new RelativeSizeSpan(0.6f), String.valueOf(list.get(position).getPrice()).indexOf("."), String.valueOf(list.get(position).getPrice()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.tv_money.setText(styledText);
        // The stepper is hidden when isChoose is true and shown otherwise. Both branches set
        // visibility, so a recycled row never keeps the previous item's state.
        if (list.get(position).isChoose()) {
            holder.adderview.setVisibility(View.GONE);
        } else {
            holder.adderview.setVisibility(View.VISIBLE);
        }
        // The old listener is removed before setChecked. Otherwise, restoring the checkbox state
        // on a recycled holder would fire the previous row's listener and report a check change
        // the user never made.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(list.get(position).isIscheck());
        //单项选择
        holder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallBack != null) {
                    mCallBack.OnCheckListener(isChecked, position);
                }
            }
        });
        // Editing the quantity is allowed only when isChecked is true. This is a different getter
        // from the isIscheck value shown in the checkbox.
        if (list.get(position).isChecked()) {
            holder.getAdderView().setEnabled(true);
        } else {
            holder.getAdderView().setEnabled(false);
        }
        holder.itemView.setId(position);
        // The host is told first, then the stored quantity is clamped. With a minimum of 5 and a
        // new value of 3, an "add" event resets the stepper display to 5 and stores 5. Any other
        // event string stores 5 but leaves the display at 3.
        holder.getAdderView().setOnValueChangeListene(new AdderView3.OnValueChangeListener() {
            @Override
            public void onValueChange(int view, String value) {
                if(mCallBack!=null){
                    mCallBack.OnAddReduceListner(view,position);
                }
                if ("add".equals(value)) {
                    if (view < list.get(position).getUnit_min_nums()) {
                        holder.adderview.setValue(list.get(position).getUnit_min_nums());
                        list.get(position).setNum(list.get(position).getUnit_min_nums());
                    } else {
                        list.get(position).setNum(view);
                    }
                } else {
                    if (view < list.get(position).getUnit_min_nums()) {
                        list.get(position).setNum(list.get(position).getUnit_min_nums());
                    } else {
                        list.get(position).setNum(view);
                    }
                }
            }
        });
        // Only taps on the goods area open the detail callback; taps elsewhere on the row don't
        // report through this hook.
        holder.getLl_goods().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.OnItemClickDetailListner(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list yields no rows.
        return list.size();
    }

    /**
     * Caches the row's child views so that binding needs no findViewById calls.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        private CheckBox cb_choose;
        private TextView tv_specification;
        private TextView tv_money;
        private TextView tv_unit;
        private AdderView3 adderview;
        private LinearLayout ll_goods;

        public CheckBox getCheckBox() {
            return cb_choose;
        }

        public AdderView3 getAdderView() {
            return adderview;
        }

        public void setAdderView(AdderView3 adderView) {
            this.adderview = adderView;
        }

        public LinearLayout getLl_goods() {
            return ll_goods;
        }

        public void setLl_goods(LinearLayout ll_goods) {
            this.ll_goods = ll_goods;
        }

        public MyHolder(View view) {
            super(view);
            cb_choose =  view.findViewById(R.id.cb_choose);
            tv_specification =  view.findViewById(R.id.tv_specification);
            tv_money =  view.findViewById(R.id.tv_money);
            tv_unit =  view.findViewById(R.id.tv_unit);
            adderview =  view.findViewById(R.id.adderview);
            ll_goods =  view.findViewById(R.id.ll_goods);
        }
    }
}
