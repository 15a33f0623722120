/*
 * Binds one attribute value tag: its text, a selected state that mirrors checked == 1, and a child
 * click on the tag that the parent attributes adapter handles.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;

import java.util.List;

public class AttributesAdapter2 extends BaseQuickAdapter<SearchProductBean.DataBeanX.AttrBean.AttrValueBean, BaseViewHolder> {

    public AttributesAdapter2(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.AttrBean.AttrValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.AttrBean.AttrValueBean item) {
        helper.addOnClickListener(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getValue());
        TextView tv_title = helper.getView(R.id.tv_title);
        // Selection is set in both branches because recycled tag views keep the state of the value
        // they showed before.
        if (item.getChecked() == 1) {
            tv_title.setSelected(true);
        } else {
            tv_title.setSelected(false);
        }
    }
}
