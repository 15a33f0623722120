/*
 * Binds account bank-card rows: a default badge shown only when the default flag is 1, and a label
 * built from the bank name and card tail.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.BankListBean;

import java.util.List;

/**
 * 账户管理的银行卡列表
 */
public class BankListAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {

    public BankListAdapter(int layoutResId, @Nullable List<BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean item) {

        TextView def = helper.getView(R.id.tv_default);
        if (item.getIs_default() == 1) {
            def.setVisibility(View.VISIBLE);
        } else {
            def.setVisibility(View.GONE);
        }
        // With bank name "X" and card number "1234" the label reads "X（尾号1234）".
        helper.setText(R.id.tv_bank_name, item.getBank_name() + "（尾号" + item.getBank_card_no() + "）");
    }
}
