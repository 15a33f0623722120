/*
 * Shows each hot-search entry's keys text in the history text view of the given layout.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.HotSearchBean;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotSearchBean.DataBean, BaseViewHolder> {
    public SearchHotAdapter(int layoutResId, @Nullable List<HotSearchBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean.DataBean item) {
        // This uses the same tv_history view id as the search history adapter, so both can share
        // one item layout.
        helper.setText(R.id.tv_history,item.getKeys());
    }
}
