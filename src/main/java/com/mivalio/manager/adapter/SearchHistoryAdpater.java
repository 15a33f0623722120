/*
 * Shows each saved search entry's keys text in a single history text view.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchHot;

import java.util.List;

public class SearchHistoryAdpater extends BaseQuickAdapter<SearchHot, BaseViewHolder> {
    public SearchHistoryAdpater(int layoutResId, @Nullable List<SearchHot> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHot item) {
        // Only the keys field is shown; tap handling is left to the host.
        helper.setText(R.id.tv_history,item.getKeys());
    }
}
