/*
 * Dispatches an ImageProperty to a loader chosen by the form of its source string: remote URL,
 * absolute path, relative path, base64 data or drawable resource name. Most of the work goes to
 * one lazily created DefaultImageLoaderAdapter shared by all calls, while base64 data is decoded
 * here directly. The public renderImage and renderGif draw first and then, when given a callback,
 * ask the adapter for the image size so the caller can resize its layout.
 */
package com.zenvivo.android.b2c.dslrender.components.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender.render.imageloader.IImageLoaderAdapter;
import com.zenvivo.android.b2c.dslrender.render.imageloader.ImageSizeCallback;
import com.zenvivo.android.b2c.dslrender.render.imageloader.impl.DefaultImageLoaderAdapter;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaDrawableUtil;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaResUtils;

public class ImageRenderUtil {
    private static final String TAG = "ImageRenderUtil";
    /**
     * volatile lets the double-checked creation in getImageLoader publish a fully built adapter to
     * other threads.
     */
    private static volatile DefaultImageLoaderAdapter adapter;

    // 远程图片需要判断是否有https前缀
    private static String fitRemoteUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("//")) {
            return "https:" + imageUrl;
        }
        return imageUrl;
    }

    // 获取图片加载Adapter
    private static IImageLoaderAdapter getImageLoader() {
        if (adapter == null) {
            synchronized (ImageRenderUtil.class) {
                if (adapter == null) {
                    adapter = new DefaultImageLoaderAdapter();
                }
            }
        }
        return adapter;
    }

    private static boolean isBase64Image(String src) {
        // Matches the marker anywhere in the string. This check runs after the remote and path
        // checks, so a remote URL that contains the marker is still treated as remote.
        return src != null && (src.contains("base64") || src.contains("BASE64"));
    }

    // 判断图片是否为本地绝对路径
    private static boolean isLocalAbsoluteImage(String src) {
        return src != null && src.startsWith("/");
    }

    // 判断图片是否为本地相对路径
    private static boolean isLocalRelativeImage(String src) {
        return src != null && src.startsWith("./");
    }

    // 判断图片是否为远程资源
    private static boolean isRemoteImage(String src) {
        return src != null && (src.startsWith("//") || src.toLowerCase().startsWith("http"));
    }

    private static void renderBase64Image(ImageView view, String src) {
        try {
            // Takes the text between the first and second comma, as in a data URL. A string with
            // no comma throws an index error, which is caught and logged like any decode failure
            // and leaves the view as it was.
            String[] split = src.split(",");
            byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            view.setImageBitmap(bitmap);
        } catch (Exception e) {
            Logger.INSTANCE.e(TAG, "renderBase64Image exception: " + Log.getStackTraceString(e));
        }
    }

    // 在view上渲染GIF
    public static void renderGif(Context context, ImageView view, ImageProperty property,
                                 ImageSizeCallback callback) {
        renderImage(context, view, property, true);
        if (callback != null) {
            // For remote GIFs, renderRemoteGif has already added the https scheme to the property
            // within this same call, so the size lookup sees the full URL.
            getImageLoader().getImageSize(property.getGifSrc(), callback);
        }
    }

    // 在View上渲染图片
    public static void renderImage(Context context, ImageView view, ImageProperty property,
                                   ImageSizeCallback callback) {
        renderImage(context, view, property, false);
        if (callback != null) {
            // For remote images, the scheme is added inside the drawable callbacks, so whether
            // this lookup sees the rewritten URL depends on when YogaDrawableUtil invokes them.
            getImageLoader().getImageSize(property.getSrc(), callback);
        }
    }

    private static void renderLocalGif(ImageView view, String gifSrc, int repeatCount) {
        getImageLoader().setGif(gifSrc, repeatCount, view);
    }

    // 加载渲染本地图片
    private static void renderLocalImage(ImageView view, String src) {
        getImageLoader().setImage(src, view);
    }

    private static void renderRemoteGif(ImageView view, ImageProperty property) {
        if (property == null || TextUtils.isEmpty(property.getGifSrc())) {
            return;
        }
        property.setGifSrc(fitRemoteUrl(property.getGifSrc()));
        // Unlike static images, a GIF's placeholder and failure strings are not resolved; the
        // property is passed with whatever Drawables it already holds.
        getImageLoader().setGif(property, view);
    }

    // 加载渲染远程图片
    private static void renderRemoteImage(ImageView view, ImageProperty property) {
        if (property == null || TextUtils.isEmpty(property.getSrc())) {
            return;
        }

        String placeHolderStr = property.getPlaceHolderStr();

        // Resolves the placeholder string, then the failure-image string, each through its own
        // callback. The property is filled and handed to the adapter only inside the innermost
        // callback, so the load waits for both.
        YogaDrawableUtil.loadDrawable(placeHolderStr, placeHolder ->
                YogaDrawableUtil.loadDrawable(property.getFailedImageStr(), failedImage -> {
                    property.setSrc(fitRemoteUrl(property.getSrc()))
                            .setPlaceHolder(placeHolder)
                            .setFailedImage(failedImage);
                    getImageLoader().setImage(property, view);
                }));
    }

    private static void renderResourceGif(ImageView view, String gifSrc, int repeatCount) {
        // The source is looked up as a drawable resource name, and the adapter receives whatever
        // id that lookup returns.
        int resId = YogaResUtils.getResourceId(gifSrc, "drawable", null);
        getImageLoader().setGif(resId, repeatCount, view);
    }

    // 加载渲染drawable资源图片
    private static void renderResourceImage(ImageView view, String src) {
        int imageRes = YogaResUtils.getResourceId(src, "drawable", null);
        getImageLoader().setImage(imageRes, view);
    }

    private static void renderImage(Context context, ImageView view, ImageProperty property,
                                    boolean isGif) {
        if (view == null || property == null) {
            return;
        }
        String src = property.getSrc();
        if (isGif) {
            src = property.getGifSrc();
        }
        // A null or empty source renders nothing, but the public callers still request its size
        // when given a callback.
        if (TextUtils.isEmpty(src)) {
            return;
        }
        int gifRepeatCount = property.getGifRepeatCount();

        // The remote test must come first: "//host/x" also starts with "/" and would otherwise be
        // taken for an absolute local path.
        if (isRemoteImage(src)) {
            if (isGif) {
                renderRemoteGif(view, property);
            } else {
                renderRemoteImage(view, property);
            }

        } else if (isLocalAbsoluteImage(src)) {
            if (isGif) {
                renderLocalGif(view, src, gifRepeatCount);
            } else {
                renderLocalImage(view, src);
            }

        } else if (isLocalRelativeImage(src)) {
            // 暂时不支持
            Logger.INSTANCE.w(TAG, "renderImage : not support localRelativeImage");

        } else if (isBase64Image(src)) {
            // GIF and static sources take the same branch here, so a base64 GIF is drawn as a
            // single decoded bitmap without the repeat count.
            renderBase64Image(view, src);

        } else {
            if (isGif) {
                renderResourceGif(view, src, gifRepeatCount);
            } else {
                renderResourceImage(view, src);
            }
        }
    }
}
