/*
 * AdderView whose count starts at 0 and can go down to 0.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 规格数量加减器：从 0 开始，可减到 0（未选）
 */
public class AdderView2 extends AdderView {

    public AdderView2(Context context) {
        this(context, null);
    }

    public AdderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so the base lower bound of 1 is replaced before any tap.
        minValue = 0;
        setValue(0);
    }
}
