// Stand-in for the chaychan viewlib library (com.chaychan.viewlib), which no registry serves: a vertical
// list that shows its first two items until toggle() opens it to all of them, and closes it again.
package com.chaychan.viewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private static final int DEFAULT_ITEM_COUNT = 2;
    private boolean expanded;
    private OnStateChangeListener listener;

    public interface OnStateChangeListener {
        void onStateChanged(boolean isExpanded);
    }

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds an item; items past the first two stay hidden while the list is closed. */
    public void addItem(View view) {
        addView(view);
        view.setVisibility(expanded || getChildCount() <= DEFAULT_ITEM_COUNT ? VISIBLE : GONE);
    }

    public void toggle() {
        expanded = !expanded;
        for (int i = DEFAULT_ITEM_COUNT; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onStateChanged(expanded);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }
}
