/*
 * Binds ExpressCompanyBean items into plain rows whose only content is the express company name in
 * tv_content; it registers no child clicks, so taps come only through the adapter's item click
 * listener.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ExpressCompanyBean;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> {
    public LogisticsCompanyAdapter(int layoutResId, @Nullable List<ExpressCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressCompanyBean item) {
        helper.setText(R.id.tv_content,item.getExpress_company());
    }
}
