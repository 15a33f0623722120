/*
 * Right-side drawer built from popup_search, which must hold the shared price and button ids
 * because setPriceAndButtons fills them in the constructor.
 */
package com.mivalio.manager.weight;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.DrawerPopupView;
import com.mivalio.manager.R;

/**
 * 右侧搜索筛选：价格区间与属性，底部重置/确定；列表与按钮由页面取出后设置
 */
public class SeachPopupView extends DrawerPopupView {

    public SeachPopupView(@NonNull Context context) {
        super(context);
        CustomFilterDrawerPopupView.setPriceAndButtons(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search;
    }
}
