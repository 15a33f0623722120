// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public boolean isCenterHorizontal;
    public View atView;
    public int offsetX;
    public int offsetY;
}
