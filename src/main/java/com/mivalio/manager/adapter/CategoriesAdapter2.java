/*
 * Renders the class names of a product search as tappable tags, selecting each title view exactly
 * when its bean's select flag is set and clearing it otherwise so recycled tags reset. A title tap
 * reaches the host as a child click; moving the highlight requires updating the flags and
 * rebinding.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchProductBean;

import java.util.List;

/**
 * 分类
 */
public class CategoriesAdapter2 extends BaseQuickAdapter<SearchProductBean.DataBeanX.ClassNameBean, BaseViewHolder> {
    public CategoriesAdapter2(int layoutResId, @Nullable List<SearchProductBean.DataBeanX.ClassNameBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProductBean.DataBeanX.ClassNameBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.addOnClickListener(R.id.tv_title);
        TextView tv_title=helper.getView(R.id.tv_title);
        if(item.isSelect()){
            tv_title.setSelected(true);
        }else{
            tv_title.setSelected(false);
        }
    }
}
