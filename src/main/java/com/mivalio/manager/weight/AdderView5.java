/*
 * AdderView3 unchanged, with the same order-quantity jump and two-argument callback, under its own
 * name.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品详情的购买数量加减器，规则同 AdderView3
 */
public class AdderView5 extends AdderView3 {

    public AdderView5(Context context) {
        super(context);
    }

    public AdderView5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
