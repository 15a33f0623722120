/*
 * Lists category names as tags whose selected state comes from each bean's select flag. The flag
 * is applied in both branches, so a recycled tag never keeps a previous state. Taps on a title
 * reach the host as child clicks, and the highlight changes only after the flag is updated and the
 * row is rebound.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.SearchDeatilProduct;

import java.util.List;

/**
 * 分类
 */
public class CategoriesAdapter extends BaseQuickAdapter<SearchDeatilProduct.ClassNameBean, BaseViewHolder> {
    public CategoriesAdapter(int layoutResId, @Nullable List<SearchDeatilProduct.ClassNameBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDeatilProduct.ClassNameBean item) {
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
