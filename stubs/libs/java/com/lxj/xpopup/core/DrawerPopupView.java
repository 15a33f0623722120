// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup whose content, the
// subclass's getImplLayoutId() inflated at construction, stands at the left or right edge at full height.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(getImplLayoutId(), this, false));
    }

    @Override
    protected void placeContent(ViewGroup parent) {
        View content = getChildAt(0);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = (popupInfo.popupPosition == PopupPosition.Left ? Gravity.START : Gravity.END)
                | Gravity.TOP;
        content.setLayoutParams(params);
    }
}
