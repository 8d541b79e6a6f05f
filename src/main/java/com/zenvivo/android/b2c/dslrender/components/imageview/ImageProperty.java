/*
 * Carries one image or GIF request from Image to ImageRenderUtil through chained setters, each of
 * which returns the same instance. Placeholder and failure images come either as Drawables, set by
 * the factories, or as strings that renderRemoteImage resolves into Drawables and stores back
 * here. By default caching is on, original size is off, and blur and repeat count are zero.
 */
package com.zenvivo.android.b2c.dslrender.components.imageview;

import android.graphics.drawable.Drawable;

public class ImageProperty {
    /**
     * Static images are read from src and GIFs from gifSrc; ImageRenderUtil picks one by its isGif
     * flag and ignores the other.
     */
    private String src;
    private String gifSrc;
    private Drawable placeholder;
    private Drawable failedImage;
    /**
     * String forms of the placeholder and failure images. Only the remote static-image path turns
     * them into Drawables; on every other path they stay unresolved.
     */
    private String placeHolderStr;
    private String failedImageStr;
    private int blurRadius;
    private int gifRepeatCount;
    private boolean useCache = true;
    private boolean originalSize = false;

    public int getBlurRadius() {
        return blurRadius;
    }

    public ImageProperty setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public Drawable getFailedImage() {
        return failedImage;
    }

    public ImageProperty setFailedImage(Drawable failedImage) {
        this.failedImage = failedImage;
        return this;
    }

    public String getFailedImageStr() {
        return failedImageStr;
    }

    public ImageProperty setFailedImageStr(String failedImageStr) {
        this.failedImageStr = failedImageStr;
        return this;
    }

    public int getGifRepeatCount() {
        return gifRepeatCount;
    }

    public ImageProperty setGifRepeatCount(int gifRepeatCount) {
        this.gifRepeatCount = gifRepeatCount;
        return this;
    }

    public String getGifSrc() {
        return gifSrc;
    }

    public ImageProperty setGifSrc(String gifSrc) {
        this.gifSrc = gifSrc;
        return this;
    }

    public String getPlaceHolderStr() {
        return placeHolderStr;
    }

    public ImageProperty setPlaceHolderStr(String placeHolderStr) {
        this.placeHolderStr = placeHolderStr;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public ImageProperty setPlaceHolder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public String getSrc() {
        return src;
    }

    public ImageProperty setSrc(String src) {
        this.src = src;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isOriginalSize() {
        return originalSize;
    }

    public ImageProperty setOriginalSize(boolean originalSize) {
        this.originalSize = originalSize;
        return this;
    }

    public ImageProperty setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    /**
     * Builds a GIF request with ready Drawables; blur, cache and size settings keep their
     * defaults, so useCache is true.
     */
    public static ImageProperty gifInstance(String src, Drawable placeholder, Drawable failedImage, int gifRepeatCount) {
        ImageProperty imageProperty = new ImageProperty();
        imageProperty.gifSrc = src;
        imageProperty.placeholder = placeholder;
        imageProperty.failedImage = failedImage;
        imageProperty.gifRepeatCount = gifRepeatCount;
        return imageProperty;
    }

    /**
     * Builds a static-image request the same way; gifSrc stays null and gifRepeatCount stays 0.
     */
    public static ImageProperty imgInstance(String src, Drawable placeholder, Drawable failedImage, int blurRadius) {
        ImageProperty imageProperty = new ImageProperty();
        imageProperty.src = src;
        imageProperty.placeholder = placeholder;
        imageProperty.failedImage = failedImage;
        imageProperty.blurRadius = blurRadius;
        return imageProperty;
    }
}
