/*
 * Binds selectable text options, one per row. The item's select flag sets the text view's selected
 * state, which the layout can style.
 */
package com.mivalio.manager.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.R;
import com.mivalio.manager.bean.OrderManagementBean;

import java.util.List;

public class OrderManagementAdapter extends BaseQuickAdapter<OrderManagementBean, BaseViewHolder> {

    public OrderManagementAdapter(int layoutResId, @Nullable List<OrderManagementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderManagementBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        TextView item_tv_content = holder.getView(R.id.tv_content);
        // Setting both true and false keeps recycled rows from showing a previous item's
        // selection.
        if (item.isSelect()) {
            item_tv_content.setSelected(true);
        } else {
            item_tv_content.setSelected(false);
        }
    }

}
