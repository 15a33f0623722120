/*
 * Holds only the Activity passed in, set once in a final field.
 */
package com.mivalio.manager.util;

import android.app.Activity;

/**
 * 分享所在的页面
 */
public class ShareUtil {
    private final Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }
}
