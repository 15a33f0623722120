/*
 * Lists promotion pages with id, title, underlined URL, visitor count and update time. Taps on the
 * URL are sent to the adapter's child-click listener, so the caller decides what a tap does.
 */
package com.mivalio.manager.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.PromotionListBean;

import java.util.List;

public class PromotionListAdapter extends BaseQuickAdapter<PromotionListBean.DataBean, BaseViewHolder> {

    public PromotionListAdapter(int layoutResId, @Nullable List<PromotionListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionListBean.DataBean item) {
       helper.addOnClickListener(R.id.tv_url);
       TextView textView = helper.getView(R.id.tv_url);
       // setFlags replaces the paint's whole flag set with only the underline flag, rather than
       // adding underline to the flags the view already has.
       textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

       // Each getter's value goes straight into its text view, with no prefix or formatting.
       helper.setText(R.id.tv_promotion_page,item.getPromote_id())
             .setText(R.id.tv_name,item.getTitle())
             .setText(R.id.tv_url,item.getPromote_url())
             .setText(R.id.tv_visitors,item.getLog_count())
             .setText(R.id.tv_time,item.getUpdated_at());

    }
}
