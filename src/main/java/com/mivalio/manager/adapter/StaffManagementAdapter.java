/*
 * Binds one staff member per row: a circle-cropped avatar, name, alias, role, fan count, duty
 * status, and order and profit figures. The status label gets the highlighted style only when it
 * reads '在岗', and the role name decides which blocks of the row are shown. Clicks on the
 * standard-order, non-standard-order, status and person areas are passed to the adapter's child
 * click listener.
 */
package com.mivalio.manager.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.StaffManagementBean;

import java.util.List;

public class StaffManagementAdapter extends BaseQuickAdapter<StaffManagementBean.DataBean, BaseViewHolder> {
    public StaffManagementAdapter(int layoutResId, @Nullable List<StaffManagementBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffManagementBean.DataBean item) {
        helper
                .addOnClickListener(R.id.ll_standard)
                .addOnClickListener(R.id.ll_no_standard)
                .addOnClickListener(R.id.tv_status)
                .addOnClickListener(R.id.ll_person);

        ImageView imageView = helper.getView(R.id.iv_avator);
        // Glide loads the avatar asynchronously and crops it to a circle before placing it in the
        // view.
        Glide.with(mContext).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
        helper
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_phone, item.getAlias_name())
                .setText(R.id.tv_account_type, item.getRole_name())
                .setText(R.id.tv_all_fan, item.getFans() + "")
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_no_standard_order, item.getNorscantl_num() + "");
        TextView textView = helper.getView(R.id.tv_status);
        // Both branches set the background and the text colour, so a recycled row does not keep
        // the previous member's status style.
        if ("在岗".equals(item.getStatus())) {
            textView.setBackgroundResource(R.drawable.btn_yellow_shape);
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setBackgroundResource(R.drawable.gray_round_shape);
            textView.setTextColor(Color.parseColor("#333333"));
        }

        LinearLayout ll_standard = helper.getView(R.id.ll_standard);
        LinearLayout ll_fan = helper.getView(R.id.ll_fan);
        LinearLayout ll_type = helper.getView(R.id.ll_type);
        // For '采购员' the standard block and the fans block are hidden and the non-standard money is
        // forced to "0". Roles other than '总经理' make all three blocks visible again and fill in
        // the standard figures. The '总经理' branch only hides the type block and leaves the other
        // two blocks' visibility and texts as the recycled view last had them.
        if ("采购员".equals(item.getRole_name())) {
//            采购员
            ll_standard.setVisibility(View.GONE);
            helper.setText(R.id.tv_no_standard_money, "0");
            ll_fan.setVisibility(View.GONE);
            ll_type.setVisibility(View.VISIBLE);
        } else if ("总经理".equals(item.getRole_name())) {
//            总经理
            ll_type.setVisibility(View.GONE);
        } else {
            ll_standard.setVisibility(View.VISIBLE);
            ll_fan.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_standard_order, item.getScantl_num() + "")
                    .setText(R.id.tv_standard_money, item.getScantl_profit_money())
                    .setText(R.id.tv_no_standard_money, item.getNorscantl_profit_money() + "");
        }

    }
}
