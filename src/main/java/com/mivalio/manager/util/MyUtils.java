/*
 * Shows a short toast, and resolves a chosen Uri through FileUpUtils.getPath, which may return the
 * path of a cache copy.
 */
package com.mivalio.manager.util;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

/**
 * 提示与文件路径
 */
public class MyUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 选中文件的本地路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileUpUtils.getPath(context, uri);
    }
}
