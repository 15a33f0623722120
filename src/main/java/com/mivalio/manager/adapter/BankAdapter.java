/*
 * Binds each bank entry in a plain list by writing its bank name into the row's content text; no
 * click handling or other fields are bound here.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.BankCapitalBean;

import java.util.List;

/**
 * 银行卡列表Adapter
 */
public class BankAdapter extends BaseQuickAdapter<BankCapitalBean, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<BankCapitalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCapitalBean item) {
        helper.setText(R.id.tv_content, item.getBank_name());
    }

}
