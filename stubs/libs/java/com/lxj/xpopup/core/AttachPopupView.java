// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose content is
// shown just below the view it is attached to (above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup parent) {
        View content = getChildAt(0);
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        int[] anchorAt = new int[2];
        int[] parentAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        parent.getLocationOnScreen(parentAt);
        int left = anchorAt[0] - parentAt[0] + popupInfo.offsetX;
        int top = anchorAt[1] - parentAt[1] + anchor.getHeight() + popupInfo.offsetY;
        if (popupInfo.isCenterHorizontal) {
            left += (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        }
        if (top + content.getMeasuredHeight() > parent.getHeight()) {
            top = anchorAt[1] - parentAt[1] - content.getMeasuredHeight() - popupInfo.offsetY;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = Math.max(0, Math.min(left, parent.getWidth() - content.getMeasuredWidth()));
        params.topMargin = Math.max(0, top);
        content.setLayoutParams(params);
    }
}
