/*
 * Adapter view holder with a chainable setter that replaces the layout params of a child found by
 * id.
 */
package com.mivalio.manager.weight;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 可以改子 View 布局参数的 ViewHolder
 */
public class LayoutParamsViewHolder extends BaseViewHolder {

    public LayoutParamsViewHolder(View view) {
        super(view);
    }

    public LayoutParamsViewHolder setLayoutParams(int viewId, ViewGroup.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
        return this;
    }
}
