/*
 * Binds each IdentityBean to a row showing its org code and role name, plus a check icon whose
 * selected state follows isSelect(). Taps on the choose area go to the adapter's child-click
 * listener.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.IdentityBean;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {
    public CompanyAdapter(int layoutResId, @Nullable List<IdentityBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, IdentityBean item) {
        helper.setText(R.id.tv_company_name, item.getOrg_code())
                .setText(R.id.tv_type,item.getRole_name());
        helper.addOnClickListener(R.id.rl_choose);
        ImageView imageView = helper.getView(R.id.iv_check);
        // Both branches set the state explicitly, so a recycled row never keeps the previous
        // item's check.
        if(item.isSelect()){
            imageView.setSelected(true);
        }else{
            imageView.setSelected(false);
        }

    }

}
