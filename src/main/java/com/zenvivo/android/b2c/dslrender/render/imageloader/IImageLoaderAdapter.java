package com.zenvivo.android.b2c.dslrender.render.imageloader;

import android.widget.ImageView;

import com.zenvivo.android.b2c.dslrender.components.imageview.ImageProperty;

/**
 * Loads the images of the "image" DSL component into their views: remote ones from an
 * ImageProperty, local ones from a file path or a drawable resource id.
 */
public interface IImageLoaderAdapter {

    void setImage(ImageProperty property, ImageView view);

    void setImage(String path, ImageView view);

    void setImage(int resId, ImageView view);

    void setGif(ImageProperty property, ImageView view);

    void setGif(String path, int repeatCount, ImageView view);

    void setGif(int resId, int repeatCount, ImageView view);

    /**
     * Reports the loaded image's intrinsic size; nothing is reported when it fails to load.
     */
    void getImageSize(String url, ImageSizeCallback callback);
}
