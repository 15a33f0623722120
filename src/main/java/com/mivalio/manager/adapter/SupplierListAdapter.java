/*
 * Binds each supplier row by putting the supplier's nickname into the company-name text; nothing
 * else on the row is set and no clicks are wired.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SuppilerListBean;

import java.util.List;

public class SupplierListAdapter extends BaseQuickAdapter<SuppilerListBean.DataBean, BaseViewHolder> {
    public SupplierListAdapter(int layoutResId, @Nullable List<SuppilerListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuppilerListBean.DataBean item) {
        helper.setText(R.id.tv_company_name, item.getNickname());
    }
}
