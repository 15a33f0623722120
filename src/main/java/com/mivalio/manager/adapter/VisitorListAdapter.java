/*
 * Binds each visitor row with the phone, keyword, promotion title and latest visit time,
 * underlines the view link, and switches the status text, colour and action button on the numeric
 * status. Clicks on transform, watch and view are routed to the adapter's child click listener,
 * but only one of transform and watch is visible in a row.
 */
package com.mivalio.manager.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.VisitorListBean;

import java.util.List;

public class VisitorListAdapter extends BaseQuickAdapter<VisitorListBean.DataBean, BaseViewHolder> {
    public VisitorListAdapter(int layoutResId, @Nullable List<VisitorListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorListBean.DataBean item) {
        helper.addOnClickListener(R.id.tv_transform).addOnClickListener(R.id.tv_watch).addOnClickListener(R.id.tv_view);
        TextView textView = helper.getView(R.id.tv_view);
        // setFlags replaces all of the paint's flags with underline alone rather than adding
        // underline to them.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        helper.setText(R.id.tv_customer_phone, item.getPhone())
                .setText(R.id.tv_key_words, item.getKeyword())
                .setText(R.id.tv_visitor_source, item.getPromote().getTitle())
                .setText(R.id.tv_recently_visited, item.getCreated_at());
        TextView statusTv = helper.getView(R.id.tv_status);
        TextView watchTv = helper.getView(R.id.tv_watch);
        TextView transformTv = helper.getView(R.id.tv_transform);

        // Only status 1 shows '未转化' with the transform button; any other value, such as 0 or 2,
        // shows '已转化' with the watch button instead.
        if (item.getStatus() == 1) {
            statusTv.setText("未转化");
            statusTv.setTextColor(Color.parseColor("#FFEB565C"));
            transformTv.setVisibility(View.VISIBLE);
            watchTv.setVisibility(View.GONE);
        } else {
            statusTv.setText("已转化");
            statusTv.setTextColor(Color.parseColor("#FF1AA159"));
            transformTv.setVisibility(View.GONE);
            watchTv.setVisibility(View.VISIBLE);
        }

    }
}
