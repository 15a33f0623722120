/*
 * Renders home-page scene labels as a list of category names, one LabelBean per row. It takes only
 * the name and wires no clicks in the row.
 */
package com.mivalio.manager.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.MobileHomeBean;

import java.util.List;

public class HomeCategoriesAdapter extends BaseQuickAdapter<MobileHomeBean.SceneBean.LabelBean, BaseViewHolder> {

    public HomeCategoriesAdapter(int layoutResId, @Nullable List<MobileHomeBean.SceneBean.LabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileHomeBean.SceneBean.LabelBean item) {
        // Only the label name is shown; the label's other fields are not read here.
        helper.setText(R.id.tv_type, item.getName());
    }

}
