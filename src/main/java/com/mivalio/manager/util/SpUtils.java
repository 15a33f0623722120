/*
 * Wraps one private SharedPreferences file named by NAME and looks it up again on each call.
 * Writes use apply, so they return before reaching disk, while reads in the same process see them
 * at once.
 */
package com.mivalio.manager.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：登录信息（token、phone、password、isLogin、role_name、belong_user_id、belong_user、province、city）
 */
public class SpUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, so callers cannot tell an absent key from a
        // stored empty value.
        return sp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
