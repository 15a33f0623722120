/*
 * Binds one withdrawal record per row with its status text, creation time and handled balance
 * amount.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.WithdrawalDetailsBean;

import java.util.List;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawalDetailsBean.DataBean, BaseViewHolder> {
    public WithdrawalDetailsAdapter(int layoutResId, @Nullable List<WithdrawalDetailsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalDetailsBean.DataBean item) {
        // Only status 1 reads '申请中'; every other code shows '已处理'. The text is set in both
        // branches, so a recycled row does not keep its old status.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_state, "申请中");
        } else {
            helper.setText(R.id.tv_state, "已处理");
        }
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getHandle_balance_money() + "");
    }
}
