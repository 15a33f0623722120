/*
 * Draws a vertical logistics timeline. Each LogisticsInfoBean becomes a row with its accept time,
 * its station text, a status icon and a connecting line. convert picks the row's shape from its
 * adapter position: the first row gets the view_choose icon, the others get view_unchoose, and the
 * line is cut off at the two ends of the list.
 */
package com.mivalio.manager.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.LogisticsBean;
import com.mivalio.manager.util.DensityUtil;
import com.mivalio.manager.weight.LayoutParamsViewHolder;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.LogisticsInfoBean, LayoutParamsViewHolder> {
    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.LogisticsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LayoutParamsViewHolder helper, LogisticsBean.LogisticsInfoBean item) {
        helper.setText(R.id.tv_date, item.getAcceptTime())
                .setText(R.id.tv_status, item.getAcceptStation());

        // Three cases by position: 0 is the top row, getItemCount() - 1 is the bottom row, and
        // anything else is a middle row; with three items, rows 0, 1 and 2 take the first, last
        // and middle branches, and a single-item list only ever takes the first branch.
        int adapterPosition = helper.getAdapterPosition();
        // 默认显示类型
        if (adapterPosition == 0) {
            helper.setImageResource(R.id.iv_status, R.mipmap.view_choose);
            // 调整图标的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 15));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_status, params);

            // The line is laid out below the icon, so it starts at the icon and runs down to the
            // row's bottom edge instead of reaching above the first row.
            params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.BELOW, R.id.iv_status);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_line, params);

        } else if (adapterPosition == getItemCount() - 1) {
            helper.setImageResource(R.id.iv_status, R.mipmap.view_unchoose);
            // 调整图标的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 15));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_status, params);

            params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            // For the last row the line sits above the icon, so the timeline ends at this icon
            // instead of running past it.
            params.addRule(RelativeLayout.ABOVE, R.id.iv_status);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_line, params);

        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.view_unchoose);
            // 调整图标的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 15));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_status, params);

            // Middle rows get a full-height line with no BELOW or ABOVE rule; every branch builds
            // fresh LayoutParams objects, so rules from a view's earlier binding never carry over
            // when it is recycled into another position.
            params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_line, params);
        }

    }
}
