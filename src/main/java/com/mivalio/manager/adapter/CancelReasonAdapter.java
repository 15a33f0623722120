/*
 * Shows cancel reasons as a selectable list, where each row's text and check icon take their
 * selected state from the bean's select flag. Both views are set on every bind, so a recycled row
 * drops the previous reason's state. Taps on the row or the icon reach the host as child clicks.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.CancelReasonBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {
    public CancelReasonAdapter(int layoutResId, @Nullable List<CancelReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean item) {
        helper.addOnClickListener(R.id.ll_reason).addOnClickListener(R.id.iv_check);
        helper.setText(R.id.tv_reason,item.getReason());
        TextView textView=helper.getView(R.id.tv_reason);
        ImageView imageView=helper.getView(R.id.iv_check);
        if(item.isSelect()){
            textView.setSelected(true);
            imageView.setSelected(true);
        }else{
            textView.setSelected(false);
            imageView.setSelected(false);
        }
    }
}
