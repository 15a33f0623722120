/*
 * Draws the same vertical timeline for ConsultLogisticsBean entries: each row shows accept time,
 * station text, a status icon and a connecting line. The row's adapter position decides the shape:
 * the top row is highlighted with view_choose and the line stops at the first and last icons.
 * Rendering is otherwise identical to the other logistics timeline, so the two must be changed
 * together to look alike.
 */
package com.mivalio.manager.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ConsultLogisticsBean;
import com.mivalio.manager.util.DensityUtil;
import com.mivalio.manager.weight.LayoutParamsViewHolder;

import java.util.List;

public class LogisticsAdapter2 extends BaseQuickAdapter<ConsultLogisticsBean.LogisticsInfoBean, LayoutParamsViewHolder> {
    public LogisticsAdapter2(int layoutResId, @Nullable List<ConsultLogisticsBean.LogisticsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LayoutParamsViewHolder helper, ConsultLogisticsBean.LogisticsInfoBean item) {
        helper.setText(R.id.tv_date, item.getAcceptTime())
                .setText(R.id.tv_status, item.getAcceptStation());

        // Position 0 is the top row and getItemCount() - 1 is the bottom; in a list of four, rows
        // 1 and 2 are middle rows, and a one-item list is handled only as the top row because the
        // first test wins.
        int adapterPosition = helper.getAdapterPosition();
        // 默认显示类型
        if (adapterPosition == 0) {
            helper.setImageResource(R.id.iv_status, R.mipmap.view_choose);
            // 调整图标的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 15));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_status, params);

            // BELOW makes the line start under the top icon and stretch to the row's bottom, so
            // nothing is drawn above the first entry.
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
            // ABOVE keeps the bottom row's line between the row's top edge and its icon, ending
            // the timeline there.
            params.addRule(RelativeLayout.ABOVE, R.id.iv_status);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_line, params);

        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.view_unchoose);
            // 调整图标的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 15), DensityUtil.dp2px(mContext, 15));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_status, params);

            // A middle row's line spans the full height through the icon; new LayoutParams are
            // built in each branch, so a recycled view never keeps the BELOW or ABOVE rule from
            // its previous position.
            params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.setLayoutParams(R.id.iv_line, params);
        }

    }
}
