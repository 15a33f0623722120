/*
 * Binds one workbench entry per row: an icon loaded by Glide, a content label, and a count badge
 * shown only when the count is non-zero.
 */
package com.mivalio.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.WorkBean;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public WorkAdapter(int layoutResId, @Nullable List<WorkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        // Any exception is caught and printed, so one bad entry does not stop the list from
        // binding; views set before the failure keep their new values.
        try {
            ImageView imageView = helper.getView(R.id.iv_icon);
            Glide.with(mContext).load(item.getIcon()).into(imageView);
            helper.setText(R.id.tv_name, item.getContent());
            TextView textView = helper.getView(R.id.tv_number);
            // A count of 0 hides the badge, while any other value, negatives included, shows it as
            // text; for example, 3 shows "3".
            if (item.getNumber() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_number, item.getNumber() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
