/*
 * Glide transformation that center-crops to the target size and then rounds the corners, with the
 * radius converted from dp to pixels once at construction.
 */
package com.mivalio.manager.weight;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 居中裁剪后圆角，radius 单位 dp
 */
public class GlideRoundCropTransform extends BitmapTransformation {
    private static final String ID = "com.mivalio.manager.weight.GlideRoundCropTransform";
    private final int radius;

    public GlideRoundCropTransform(Context context, int radiusDp) {
        // Rounded to the nearest pixel: 8 dp at density 3 gives 24.
        this.radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the visible edges of the image.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and the disk cache key all use the pixel radius, so Glide reuses cached
        // results across instances with the same radius; change them together.
        return o instanceof GlideRoundCropTransform && ((GlideRoundCropTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
