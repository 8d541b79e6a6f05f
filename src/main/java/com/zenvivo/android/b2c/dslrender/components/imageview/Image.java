/*
 * Binds the "image" DSL component to a RoundedImageView, turning props and style keys into view
 * settings and image loads. A source can arrive through setSrc, setProps, applyProp, setStyle or
 * load, and each path ends in loadImage or loadGif. Those two build an ImageProperty from the
 * current blur, cache and size flags and pass it to ImageRenderUtil. When the Yoga node's width or
 * height is AUTO, a size callback reports the image's intrinsic size, and adjustWidthAndHeight
 * fixes the node to match the image's aspect ratio. A themed source is kept in themedSrc and
 * reloaded on every onResume.
 */
package com.zenvivo.android.b2c.dslrender.components.imageview;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.yoga.YogaUnit;
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent;
import com.didi.hummer.component.imageview.RoundedImageView;
import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender.model.Theme;
import com.zenvivo.android.b2c.dslrender.render.imageloader.ImageSizeCallback;
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle;

import java.io.Serializable;
import java.util.Map;

@DSLComponent("image")
public class Image extends DSLBase<RoundedImageView> implements ILifeCycle {

    /**
     * Set only through setSrc(Object); while it is non-null, onResume reloads themedSrc.get().
     * setSrc(String) clears it so that a plain source is not replaced on resume.
     */
    public Theme themedSrc;

    @Deprecated
    private String gifSrc;
    @Deprecated
    private int gifRepeatCount;
    private String src;
    /**
     * Read only when loadImage builds its ImageProperty, so it must be set before the source to
     * affect that load; GIF loads never read it.
     */
    private int blur;
    private boolean imageGray;
    /**
     * Like blur, useCache and originalSize are copied into each ImageProperty at load time and do
     * not change an image that is already loaded.
     */
    private boolean useCache = true;
    private boolean originalSize = false;

    public Image(DSLContext dslContext, String id) {
        super(dslContext, id);
    }

    @Override
    public RoundedImageView createViewInstance(DSLContext dslContext) {
        return new RoundedImageView(dslContext.getContext());
    }

    @Override
    public void onCreate() {
        // FIT_XY stretches the image to the view bounds; resetStyle later switches to "origin"
        // (CENTER), so the scale type depends on whether a reset has run.
        this.getView().setScaleType(ImageView.ScaleType.FIT_XY);
        this.getView().setFocusable(true);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // Each resume re-reads the themed value and reloads, even when that value has not changed.
        if (themedSrc != null) {
            loadImage(themedSrc.get(), null, null);
        }
    }

    @Override
    public void resetStyle() {
        super.resetStyle();
        // "origin" maps to CENTER in setContentMode, not to the FIT_XY that onCreate sets.
        setContentMode("origin");
        setBorderWidth(0);
        setBorderColor(0);
        setBorderRadius(0);
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    @Override
    public void setBorderBottomLeftRadius(Object value) {
        super.setBorderBottomLeftRadius(value);
    }

    @Override
    public void setBorderBottomRightRadius(Object value) {
        super.setBorderBottomRightRadius(value);
    }

    @Override
    public void setBorderColor(int color) {
        getView().setBorderColor(color);
    }

    @Override
    public void setBorderRadius(Object value) {
        super.setBorderRadius(value);
        // A percent value becomes a fraction of the size: if toPercent yields 50, the view gets
        // 0.5. Only Float values reach the absolute setter; any other type gets just the
        // superclass call.
        if (HummerStyleUtils.isPercentValue(value)) {
            getView().setBorderRadiusPercent(HummerStyleUtils.toPercent(value) / 100.0F);
        } else if (value instanceof Float) {
            getView().setBorderRadius((Float) value);
        }
    }

    @Override
    public void setBorderStyle(String style) {
        getView().setBorderStyle(style);
    }

    @Override
    public void setBorderTopLeftRadius(Object value) {
        super.setBorderTopLeftRadius(value);
    }

    @Override
    public void setBorderTopRightRadius(Object value) {
        super.setBorderTopRightRadius(value);
    }

    @Override
    public void setBorderWidth(float width) {
        getView().setBorderWidth(width);
    }

    /**
     * Maps the DSL resize names to scale types: contain fits inside and keeps the aspect ratio,
     * cover crops to fill, stretch ignores the aspect ratio, and origin centers without scaling.
     * Any other name falls back to stretch, and a null argument throws NullPointerException, as
     * any switch on a null String does.
     */
    public void setContentMode(String contentMode) {
        switch (contentMode) {
            case "contain":
                getView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
            case "cover":
                getView().setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case "stretch":
                getView().setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case "origin":
                getView().setScaleType(ImageView.ScaleType.CENTER);
                break;
            default:
                getView().setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Deprecated
    public void setGifRepeatCount(int gifRepeatCount) {
        this.gifRepeatCount = gifRepeatCount;
    }

    @Deprecated
    public void setGifSrc(String src) {
        // Reads the gifRepeatCount field, so setGifRepeatCount must be called first for the count
        // to apply to this load.
        gifSrc = src;
        loadGif(src, gifRepeatCount);
    }

    /**
     * Gray mode draws the view through a hardware layer whose paint removes all saturation;
     * turning it off keeps the hardware layer but drops the paint. invalidate forces a redraw so
     * the change shows at once.
     */
    public void setImageGray(boolean isGray) {
        this.imageGray = isGray;
        if (isGray) {
            this.getView().setLayerType(View.LAYER_TYPE_HARDWARE, getGrayPaint());
        } else {
            this.getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        this.getView().invalidate();
    }

    public void setOriginalSize(boolean enable) {
        this.originalSize = enable;
    }

    @Override
    public void setProps(@NonNull Map<String, Object> maps) {
        super.setProps(maps);

        Object src = maps.get("src");
        // Round-trips the raw value through JSON into a Theme. The variable's static type is
        // Object, so the call below resolves to setSrc(Object), which loads only when the result
        // is a Theme; a null result loads nothing.
        src = GsonUtil.fromJson(GsonUtil.toJson(src), Theme.class);
        setSrc(src);

    }

    public void setSrc(String src) {
        this.src = src;
        // Clearing the themed source stops onResume from replacing this explicit source.
        themedSrc = null;
        loadImage(src, null, null);
    }

    @Override
    public boolean setStyle(@NonNull String key, @NonNull Object value) {
        switch (key) {
            case "borderColor":
                setBorderColor((Integer) value);
                break;
            case "borderRadius":
                setBorderRadius(value);
                break;
            case "borderStyle":
                setBorderStyle((String) value);
                break;
            case "borderWidth":
                setBorderWidth((Float) value);
                break;
            case "resize":
                setContentMode(String.valueOf(value));
                break;
            case "src":
                setSrc((String) value);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setUseCache(boolean cache) {
        this.useCache = cache;
    }

    @Override
    public void applyProp(@NonNull String key, @NonNull String value) {
        super.applyProp(key, value);
        // Only "src" is handled here; any other key is logged as unknown after the superclass has
        // processed it.
        if ("src".equals(key)) {
            setSrc(value);
        } else {
            Logger.INSTANCE.w("Image", "applyProp unknown key:" + key);
        }
    }

    // Loads either a plain url/path string or a map describing an image or gif
    public void load(Object image) {
        // A map is converted through JSON into ImageStyle, and a non-empty gifSrc wins over src; a
        // map with neither loads nothing. A value that is neither a String nor a Map is ignored.
        if (image instanceof String) {
            loadImage((String) image, null, null);
        } else if (image instanceof Map) {
            ImageStyle style = (ImageStyle) GsonUtil.fromJson(GsonUtil.toJson(image), ImageStyle.class);
            if (style != null) {
                if (!TextUtils.isEmpty(style.gifSrc)) {
                    loadGif(style.gifSrc, style.placeholder, style.failedImage, style.gifRepeatCount);
                } else if (!TextUtils.isEmpty(style.src)) {
                    loadImage(style.src, style.placeholder, style.failedImage);
                }
            }
        }
    }

    /**
     * Sizes the Yoga node from the image's intrinsic size in whichever dimension is AUTO and keeps
     * the aspect ratio; if neither dimension is AUTO, nothing changes. Example: an intrinsic size
     * of 200 by 100 with a fixed width of 300 gives a height of 100/200*300 = 150. Because this is
     * float division, a zero intrinsic dimension yields an infinite or NaN size rather than an
     * exception.
     */
    private void adjustWidthAndHeight(int intrinsicWidth, int intrinsicHeight) {
        if (getYogaNode().getWidth().unit == YogaUnit.AUTO && getYogaNode().getHeight().unit == YogaUnit.AUTO) {
            setWidthAndHeight(intrinsicWidth, intrinsicHeight);
        } else if (getYogaNode().getWidth().unit != YogaUnit.AUTO
                && getYogaNode().getHeight().unit == YogaUnit.AUTO) {
            if (getYogaNode().getWidth().unit == YogaUnit.PERCENT) {
                // A percent width has no point value to use, so the view's laid-out width is read
                // later through post.
                getView().post(() -> {
                    float realWidth = getView().getWidth();
                    float w = realWidth;
                    float h = (float) intrinsicHeight / intrinsicWidth * w;
                    setWidthAndHeight(w, h);
                });
            } else {
                // For a point width, the node's value is the width itself.
                float w = getYogaNode().getWidth().value;
                float h = (float) intrinsicHeight / intrinsicWidth * w;
                setWidthAndHeight(w, h);
            }
        } else if (getYogaNode().getWidth().unit == YogaUnit.AUTO
                && getYogaNode().getHeight().unit != YogaUnit.AUTO) {
            if (getYogaNode().getHeight().unit == YogaUnit.PERCENT) {
                getView().post(() -> {
                    float realHeight = getView().getHeight();
                    float h = realHeight;
                    float w = (float) intrinsicWidth / intrinsicHeight * h;
                    setWidthAndHeight(w, h);
                });
            } else {
                float h = getYogaNode().getHeight().value;
                float w = (float) intrinsicWidth / intrinsicHeight * h;
                setWidthAndHeight(w, h);
            }
        }
    }

    /**
     * A ColorMatrix with saturation 0 maps every color to its gray level; the filter applies it
     * when the layer is drawn.
     */
    private Paint getGrayPaint() {
        ColorMatrix colorMatrix = new ColorMatrix(); //创建一个矩阵
        Paint paint = new Paint(); //创建画笔
        colorMatrix.setSaturation(0); //0为完全灰色
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        return paint;
    }

    private void loadGif(String gifSrc, int gifRepeatCount) {
        loadGif(gifSrc, null, null, gifRepeatCount);
    }

    /**
     * A size callback is created only when a dimension is AUTO. Once adjustWidthAndHeight has set
     * point sizes on the node, later loads on it skip the callback. The blur, cache and size flags
     * are taken from the fields at the moment of the call.
     */
    private void loadImage(String src, String placeHolder, String failedImage) {
        ImageSizeCallback callback = null;
        if (getYogaNode().getWidth().unit == YogaUnit.AUTO
                || getYogaNode().getHeight().unit == YogaUnit.AUTO) {
            callback = (intrinsicWidth, intrinsicHeight) -> adjustWidthAndHeight(intrinsicWidth, intrinsicHeight);
        }

        ImageProperty property = new ImageProperty()
                .setSrc(src)
                .setBlurRadius(blur)
                .setPlaceHolderStr(placeHolder)
                .setFailedImageStr(failedImage)
                .setUseCache(useCache)
                .setOriginalSize(originalSize);
        ImageRenderUtil.renderImage(getContext(), this.getView(), property, callback);

        // Records the requested source on the node as soon as the render call has been issued,
        // whatever the outcome of the load.
        this.getNode().setContent(src);
    }

    /**
     * Mirrors loadImage but sets gifSrc and a repeat count instead of src and blur, and routes
     * through renderGif.
     */
    private void loadGif(String gifSrc, String placeHolder, String failedImage, int gifRepeatCount) {
        ImageSizeCallback callback = null;
        if (getYogaNode().getWidth().unit == YogaUnit.AUTO
                || getYogaNode().getHeight().unit == YogaUnit.AUTO) {
            callback = (intrinsicWidth, intrinsicHeight) -> adjustWidthAndHeight(intrinsicWidth, intrinsicHeight);
        }

        ImageProperty property = new ImageProperty()
                .setGifSrc(gifSrc)
                .setGifRepeatCount(gifRepeatCount)
                .setPlaceHolderStr(placeHolder)
                .setFailedImageStr(failedImage)
                .setUseCache(useCache)
                .setOriginalSize(originalSize);
        ImageRenderUtil.renderGif(getContext(), getView(), property, callback);

        this.getNode().setContent(gifSrc);
    }

    // when image has been rendered, call this method to force yoga layout.
    private void requestLayout() {
        // Marking the node dirty makes Yoga recompute it on the next layout pass; requestLayout
        // asks Android to run that pass.
        getYogaNode().dirty();
        getView().requestLayout();
    }

    /**
     * Sets both dimensions as point values, which also takes them out of AUTO.
     */
    private void setWidthAndHeight(float w, float h) {
        getYogaNode().setWidth(w);
        getYogaNode().setHeight(h);
        requestLayout();
    }

    /**
     * Only a Theme is loaded; any other type, including null, is ignored and leaves themedSrc
     * unchanged.
     */
    public void setSrc(Object src) {
        if (src instanceof Theme) {
            themedSrc = (Theme) src;
            loadImage(themedSrc.get(), null, null);
        }
    }

    /**
     * Target for the JSON conversion in load; its field names are the map keys that load reads.
     */
    public static class ImageStyle implements Serializable {
        public String gifSrc;
        public int gifRepeatCount;
        public String src;
        public String placeholder;
        public String failedImage;

        private ImageStyle() {}
    }
}
