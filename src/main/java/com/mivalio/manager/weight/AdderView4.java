/*
 * Plain AdderView with the base rules, lower bound 1 and no upper limit, under its own name.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 材料报价数量加减器，最少 1
 */
public class AdderView4 extends AdderView {

    public AdderView4(Context context) {
        super(context);
    }

    public AdderView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
