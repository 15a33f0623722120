/*
 * Formats amount strings and wires small view actions: numbers are rounded to two places and text
 * passes through, an input box's old listener is dropped before a new one is recorded, and links
 * open in whatever app can view them.
 */
package com.mivalio.manager.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额文字、输入框监听与打开链接
 */
public class TextUtil {

    /**
     * 数字金额保留两位小数，文字（如“面议”）原样显示，空值显示为空
     */
    public static String isTextCharacter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        try {
            // Rounds the trimmed text HALF_UP: "12.345" gives "12.35" and "3" gives "3.00"; text
            // that is not a number comes back untrimmed.
            return new BigDecimal(text.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * 能否读作数字，如“12.5”；“.”或文字不能
     */
    public static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 换掉上次绑定留在输入框上的监听（以输入框 id 为 tag 保存）；watcher 为 null 时只移除
     */
    public static TextWatcher swapWatcher(EditText et, TextWatcher watcher) {
        // The old watcher is looked up under the view's own id as tag key, so the same box always
        // finds its previous one; the new watcher is only recorded, and the caller must still add
        // it.
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(et.getId(), watcher);
        return watcher;
    }

    /**
     * 数字金额加“¥”，文字原样显示
     */
    public static String isPriceCharacter(String text) {
        String value = isTextCharacter(text);
        try {
            // Blank or null input reaches here as "", which fails to parse, so it comes back with
            // no sign.
            new BigDecimal(value);
            return "¥" + value;
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * 千分位，两位小数：12345.6 -> 12,345.60
     */
    public static String num2thousand00(String num) {
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(num.trim()));
        } catch (Exception e) {
            // Null input lands here through trim and gives "0.00"; unparsable text comes back
            // unchanged.
            return num == null ? "0.00" : num;
        }
    }

    public static void openBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开该链接", Toast.LENGTH_SHORT).show();
        }
    }
}
