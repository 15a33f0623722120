/*
 * Renders one order row of a confirmation screen from an OrdersBean: index, title, class and piece
 * counts, money, the first goods image, freight, installation fee and a remark field. Clicks on
 * the goods area, the specification icon and the installation icon go to the adapter's child-click
 * listener. The installation icon only reflects isCheck(), and this adapter never changes that
 * flag. The remark EditText writes its text back into the bean, so typed notes stay with the data
 * while the row scrolls.
 */
package com.mivalio.manager.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.util.TextUtil;
import com.mivalio.manager.bean.ConfirmOrder;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrder.OrderBean.OrdersBean, BaseViewHolder> {
    public ConfirmOrderAdapter(int layoutResId, @Nullable List<ConfirmOrder.OrderBean.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrder.OrderBean.OrdersBean item) {
        helper.addOnClickListener(R.id.ll_goods)
                .addOnClickListener(R.id.iv_specifications)
                .addOnClickListener(R.id.iv_installation);

        // The type line puts class_num and good_amount around a fixed label, e.g. 2 and 5 give "2类
        // 共5件".
        helper.setText(R.id.tv_order, item.getIndex() + "")
                .setText(R.id.tv_goods_name, item.getGood_title())
                .setText(R.id.tv_type, item.getClass_num() + "类 共" + item.getGood_amount() + "件")
                .setText(R.id.tv_goods_money, item.getGood_money() + "");
        ImageView imageView = helper.getView(R.id.iv_goods);

        // get(0) requires getGoods() to hold at least one entry; with an empty list it throws
        // IndexOutOfBoundsException during binding.
        Glide.with(mContext).load(item.getGoods().get(0).getGood_img()).into(imageView);

        LinearLayout linearLayout = helper.getView(R.id.ll_installation);
        ImageView ivInstall = helper.getView(R.id.iv_installation);
        TextView tvMoney = helper.getView(R.id.tv_installation_fee);
        TextView tv_logistics = helper.getView(R.id.tv_logistics);
        // Only the exact string "1" takes the first branch; null or any other value shows the
        // fixed freight label and hides tv_logistics.
        if("1".equals(item.getIs_consult())){
            helper.setText(R.id.tv_logistics_costs, item.getPost_money());
            tv_logistics.setVisibility(View.VISIBLE);
        }else{
            helper.setText(R.id.tv_logistics_costs, "协商运费");
            tv_logistics.setVisibility(View.GONE);
        }

        tvMoney.setText(item.getInstall_money() + "");
        // A fee of 0 or less hides the whole installation block, though tv_installation_fee is
        // still filled with that value.
        if (item.getInstall_money() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        if(item.isCheck()){
            ivInstall.setSelected(true);
        }else {
            ivInstall.setSelected(false);
        }
        final EditText etNote = helper.getView(R.id.et_order_notes);
        TextUtil.swapWatcher(etNote, null);
        // The remark is loaded before noteWatcher is created, so this setText cannot call
        // setRemark back on the item.
        etNote.setText(item.getRemark());
        TextWatcher noteWatcher = new TextWatcher() {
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
        };
        etNote.addTextChangedListener(TextUtil.swapWatcher(etNote, noteWatcher));
    }

}
