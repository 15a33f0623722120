/*
 * Hands OrderBean.DataBean rows to BaseQuickAdapter with the given layout. convert binds nothing,
 * so every row shows the layout exactly as inflated, and the stored role name and clipboard fields
 * are not read here.
 */
package com.mivalio.manager.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.manager.bean.OrderBean;

import java.util.List;

public class OrderAdapter2 extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {

    private String role_name;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public OrderAdapter2(int layoutResId, @Nullable List<OrderBean.DataBean> data, String role_name) {
        super(layoutResId, data);
        this.role_name = role_name;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean item) {
    }
}
