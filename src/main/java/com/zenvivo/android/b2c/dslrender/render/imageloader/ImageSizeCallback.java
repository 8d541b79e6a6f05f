package com.zenvivo.android.b2c.dslrender.render.imageloader;

/**
 * Receives the intrinsic size of a loaded image, in pixels.
 */
public interface ImageSizeCallback {
    void onImageSize(int width, int height);
}
