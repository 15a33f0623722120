/*
 * Fills reminder message rows with a title and creation time, and shows a "new" marker only for
 * unread items.
 */
package com.mivalio.manager.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.ReminderMessageBean;

import java.util.List;

public class ReminderMessageAdapter extends BaseQuickAdapter<ReminderMessageBean.DataBean, BaseViewHolder> {
    public ReminderMessageAdapter(int layoutResId, @Nullable List<ReminderMessageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReminderMessageBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time());
        View view = helper.getView(R.id.view_new);
        // The marker shows only when is_read is exactly "未读" (unread). Any other value, including
        // null, hides it, and both branches are needed so recycled rows don't keep a stale dot.
        if ("未读".equals(item.getIs_read())) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
