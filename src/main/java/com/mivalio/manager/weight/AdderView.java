/*
 * Builds a bordered row of three text cells, minus, count and plus, in code. Taps go through step,
 * which asks change to move the count by one within minValue and maxValue, then redraws and calls
 * notifyValue. Subclasses reshape the rules by overriding change and notifyValue or by setting the
 * protected bounds.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减器：“-”、数量、“+”，数量变化时回调新数量
 */
public class AdderView extends LinearLayout {
    /**
     * Starts at 0; change only compares it with the bounds, so a count set outside them stays
     * there until a step moves it back in.
     */
    protected int value;
    protected int minValue = 1;
    protected int maxValue = Integer.MAX_VALUE;
    private final TextView mTvReduce;
    private final TextView mTvValue;
    private final TextView mTvAdd;
    private OnValueChangeListener onValueChangeListener;

    public AdderView(Context context) {
        this(context, null);
    }

    public AdderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
        border.setCornerRadius(dp(2));
        setBackground(border);
        mTvReduce = cell("-", dp(28));
        mTvValue = cell("", dp(40));
        mTvAdd = cell("+", dp(28));
        mTvReduce.setOnClickListener(v -> step(false));
        mTvAdd.setOnClickListener(v -> step(true));
        showValue();
    }

    private TextView cell(String text, int width) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setPadding(0, dp(4), 0, dp(4));
        addView(tv, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private int dp(int dp) {
        // Rounds dp to the nearest pixel: 28 dp at density 2.625 is 73.5, plus 0.5 gives 74.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 加或减一步；数量不变时返回 false */
    protected boolean change(boolean add) {
        // At a bound it returns false, so step neither redraws nor calls back: with value 1 and
        // minValue 1, minus does nothing.
        if (add) {
            if (value >= maxValue) {
                return false;
            }
            value++;
        } else {
            if (value <= minValue) {
                return false;
            }
            value--;
        }
        return true;
    }

    private void step(boolean add) {
        if (change(add)) {
            showValue();
            notifyValue(add ? "add" : "reduce");
        }
    }

    /**
     * The base listener only gets the count; the action string is there for subclasses.
     */
    protected void notifyValue(String action) {
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(value);
        }
    }

    private void showValue() {
        mTvValue.setText(String.valueOf(value));
    }

    /** 显示数量，不回调 */
    public void setValue(int value) {
        // No bound check and no callback, so code can set the count without firing listeners.
        this.value = value;
        showValue();
    }

    public int getValue() {
        return value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTvReduce.setEnabled(enabled);
        mTvAdd.setEnabled(enabled);
        // Only the two buttons are disabled and dimmed; the count cell is left as it is.
        mTvReduce.setAlpha(enabled ? 1f : 0.4f);
        mTvAdd.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setOnValueChangeListene(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }
}
