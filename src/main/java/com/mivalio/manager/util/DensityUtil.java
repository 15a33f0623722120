/*
 * Scales dp by the screen density and rounds by adding 0.5 before truncating, so 10 dp at density
 * 2.75 gives 28.
 */
package com.mivalio.manager.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
