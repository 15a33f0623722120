/*
 * Lists organisations for identity selection, one per row. It marks the row whose bean is flagged
 * as selected and reports taps on it as child clicks, so the host can change the selection.
 */
package com.mivalio.manager.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SuperListBean;

import java.util.List;

public class IdentityAdapter extends BaseQuickAdapter<SuperListBean.ListBean, BaseViewHolder> {

    public IdentityAdapter(int layoutResId, @Nullable List<SuperListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperListBean.ListBean item) {
        LinearLayout llIdentity = helper.itemView.findViewById(R.id.ll_identity);
        helper.addOnClickListener(R.id.ll_identity);
        // Both states are set explicitly so a recycled row does not keep the selected state of the
        // item it showed before.
        if (item.isSelect()) {
            llIdentity.setSelected(true);
        } else {
            llIdentity.setSelected(false);
        }
        ImageView ivIdentity = helper.itemView.findViewById(R.id.iv_identity);

        helper.setText(R.id.tv_identity, item.getOrg());
    }
}
