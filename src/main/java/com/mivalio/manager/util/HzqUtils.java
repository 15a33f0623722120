package com.mivalio.manager.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享缩略图
 */
public class HzqUtils {

    /**
     * Compresses the bitmap as JPEG at quality 85 and returns the bytes; bmp is not recycled, so
     * it stays the caller's.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
