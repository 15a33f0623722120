package com.mivalio.manager.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片，带加载中和失败占位图
 */
public class GlideUtil {

    /**
     * Loads path into imageView, showing loadingRes while loading and errorRes on failure; both
     * are drawable resource ids.
     */
    public static void loadImageViewLoding(Context context, String path, ImageView imageView, int loadingRes, int errorRes) {
        Glide.with(context).load(path)
                .apply(new RequestOptions().placeholder(loadingRes).error(errorRes))
                .into(imageView);
    }
}
