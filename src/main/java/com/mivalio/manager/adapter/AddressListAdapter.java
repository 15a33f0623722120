/*
 * Binds each address row: contact, phone and a full address built by joining province, city,
 * county and street with no separator, plus a default badge and an edit icon whose taps go to the
 * item-child click listener.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.AddressListBean;

import java.util.List;

/**
 * 地址管理Adapter
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId, @Nullable List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.addOnClickListener(R.id.iv_edit);
        helper.setText(R.id.tv_name, item.getContacts()).setText(R.id.tv_phone, item.getTel()).setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getCounty() + item.getAdress());

        TextView defult = helper.getView(R.id.tv_default);
        // The badge is shown only when the default flag is 1 and hidden otherwise; both branches
        // are needed because recycled rows keep their previous visibility.
        if (item.getAdress_default() == 1) {
            defult.setVisibility(View.VISIBLE);
        } else {
            defult.setVisibility(View.GONE);
        }
    }
}
