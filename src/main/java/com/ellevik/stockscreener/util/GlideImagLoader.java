/*
 * Adapts Glide to the image picker's ImageLoader interface. displayImage builds the full URL with
 * ImageUrlUtils and loads it into the view, ignoring the width and height arguments. Preview
 * display and memory-cache clearing do nothing.
 */
package com.ellevik.stockscreener.util;

import com.bumptech.glide.Glide;
import app.common.base.util.ImageUrlUtils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * glide 图片加载
 */
public class GlideImagLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(ImageUrlUtils.buildUrl(activity, path))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}
