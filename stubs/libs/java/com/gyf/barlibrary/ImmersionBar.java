// Stand-in for the gyf ImmersionBar library (com.gyf.barlibrary), which no registry serves:
// applies the status-bar calls the app makes to the activity's window.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = -1;
    private boolean darkFont;
    private View statusBarView;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** For a fragment: the bar of the activity it is attached to. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * The alpha argument is ignored here; the library uses it as the status bar's transparency on
     * systems where the font cannot be darkened.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (statusBarColor != -1) {
                activity.getWindow().setStatusBarColor(statusBarColor);
            }
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            if (lp != null) {
                int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                lp.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
                statusBarView.setLayoutParams(lp);
            }
        }
        if (keyboardEnable) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Does nothing in this stub; the library's destroy() drops what it kept for the activity and
     * is meant to be called from onDestroy.
     */
    public void destroy() {
    }
}
