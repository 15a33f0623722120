/*
 * Shows each history entry string as-is, in one text view per row.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryRecordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is passed straight to setText, with no trimming or formatting.
        helper.setText(R.id.tv_history, item);
    }


}
