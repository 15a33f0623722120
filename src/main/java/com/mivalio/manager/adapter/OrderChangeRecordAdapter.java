/*
 * Binds price-change records: the totals before and after, the increase, the time, the file name,
 * the description and the sign status. The increase text color and an up or down icon are chosen
 * by up_status. Preview, file-name and view taps go to the adapter's item-child-click listener.
 */
package com.mivalio.manager.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderChangeRecordBean;

import java.util.List;

public class OrderChangeRecordAdapter extends BaseQuickAdapter<OrderChangeRecordBean, BaseViewHolder> {

    public OrderChangeRecordAdapter(int layoutResId, @Nullable List<OrderChangeRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderChangeRecordBean item) {
        holder.addOnClickListener(R.id.tv_preview)
                .addOnClickListener(R.id.tv_change_recordn)
                .addOnClickListener(R.id.tv_view);
        holder.setText(R.id.tv_total_after_change, "¥" + item.getAfter_price())
                .setText(R.id.tv_change_time, item.getCreate_time())
                .setText(R.id.tv_increase, "¥" + item.getUpMoney())
                .setText(R.id.tv_last_order_total, "¥" + item.getBefore_price())
                .setText(R.id.tv_change_recordn, item.getFile_name())
                .setText(R.id.tv_change_description, item.getInfo())
                .setText(R.id.tv_status, item.getEsgin_status());

        TextView tv_change_recordn = holder.getView(R.id.tv_change_recordn);
        // Paint.setFlags replaces the whole flag set, so afterwards the paint carries only the
        // underline flag.
        tv_change_recordn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        TextView tv_increase = holder.getView(R.id.tv_increase);
        ImageView iv_logo = holder.getView(R.id.iv_logo);

        // When up_status is true, the row gets one color and the change_top icon. Otherwise it
        // gets the other color and change_bottom. Both branches set both properties, so a recycled
        // row never keeps the previous record's look.
        if (item.isUp_status()) {
            tv_increase.setTextColor(Color.parseColor("#FFEB565C"));
            iv_logo.setImageResource(R.mipmap.change_top);
        } else {
            tv_increase.setTextColor(Color.parseColor("#FF92D048"));
            iv_logo.setImageResource(R.mipmap.change_bottom);
        }
    }


}
