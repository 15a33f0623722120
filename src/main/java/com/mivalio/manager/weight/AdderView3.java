/*
 * Subclass with its own two-argument listener: notifyValue is overridden to pass the direction, so
 * a listener set through the base class setter is never called here.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 购买数量加减器，回调新数量和方向（"add" / "reduce"）。
 * minValue 以下不能再减；设了起订量 minValue2 时，从起订量往下减直接回到 0（未选）。
 */
public class AdderView3 extends AdderView {
    private int minValue2;
    private OnValueChangeListener onValueChangeListener;

    public AdderView3(Context context) {
        this(context, null);
    }

    public AdderView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = 0;
        setValue(0);
    }

    @Override
    protected boolean change(boolean add) {
        // With minValue2 5, minus from any count 1 to 5 jumps to 0, while 6 steps to 5; plus from
        // 0 still moves by one.
        if (!add && minValue2 > 0 && value > 0 && value <= minValue2) {
            value = 0;
            return true;
        }
        return super.change(add);
    }

    @Override
    protected void notifyValue(String action) {
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(value, action);
        }
    }

    /**
     * These setters neither clamp nor redraw the current count.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue2(int minValue2) {
        this.minValue2 = minValue2;
    }

    public void setOnValueChangeListene(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value, String action);
    }
}
