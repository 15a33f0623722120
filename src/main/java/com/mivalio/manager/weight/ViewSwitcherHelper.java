/*
 * Keeps a row of dot images in step with a pager: setViewSwitcherTip rebuilds the dots for a page
 * count, and setCurrent repaints them when the page changes.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 轮播页的圆点指示器：当前页用 choose 图，其余用 unchoose 图
 */
public class ViewSwitcherHelper {
    private final Context context;
    private final LinearLayout container;
    private final Drawable choose;
    private final Drawable unchoose;

    public ViewSwitcherHelper(Context context, LinearLayout container, Drawable choose, Drawable unchoose) {
        this.context = context;
        this.container = container;
        this.choose = choose;
        this.unchoose = unchoose;
    }

    /** 按页数重建圆点并选中 index */
    public void setViewSwitcherTip(int count, int index) {
        container.removeAllViews();
        // 8 dp squares rounded to pixels, with half a dot of margin on each side so neighbours sit
        // one dot apart: density 2 gives 16 px dots 16 px apart.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            container.addView(dot, params);
        }
        setCurrent(index);
    }

    public void setCurrent(int index) {
        // Each child is cast to ImageView, so the container must hold only the dots; an index out
        // of range leaves every dot unselected.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((ImageView) container.getChildAt(i)).setImageDrawable(i == index ? choose : unchoose);
        }
    }
}
