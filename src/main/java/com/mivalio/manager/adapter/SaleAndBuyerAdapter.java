/*
 * Lists sale partners by user name, draws the selected one with a pink background and gray for the
 * rest, and reports name taps to the host.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.AllsalerPartnerBean;

import java.util.List;

public class SaleAndBuyerAdapter extends BaseQuickAdapter<AllsalerPartnerBean, BaseViewHolder> {
    public SaleAndBuyerAdapter(int layoutResId, @Nullable List<AllsalerPartnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllsalerPartnerBean item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        // Registers the name view so taps reach the adapter's item-child click listener. The host
        // must toggle isSelect and refresh for the background to change.
        helper.addOnClickListener(R.id.tv_name);
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.pink_bg_shape2);
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.gray_round_shape);
        }
    }
}
