package com.zenvivo.android.b2c.dslrender.render.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider;

import java.io.File;

/**
 * Turns a DSL image string into a drawable. The string is a remote url ("http..." or "//..."),
 * a local absolute path ("/..."), base64 image data (with a comma before the data) or else the
 * name of a drawable resource.
 */
public class YogaDrawableUtil {
    private static final String TAG = "YogaDrawableUtil";

    public interface DrawableCallback {
        /**
         * drawable is null when the string is empty or names nothing that could be loaded.
         */
        void onDrawableLoaded(@Nullable Drawable drawable);
    }

    private static boolean isRemote(String src) {
        return src.startsWith("//") || src.toLowerCase().startsWith("http");
    }

    private static boolean isBase64(String src) {
        return src.contains("base64") || src.contains("BASE64");
    }

    private static String fitRemoteUrl(String src) {
        return src.startsWith("//") ? "https:" + src : src;
    }

    /**
     * Remote images are fetched with Glide and handed over on the main thread; every other form is
     * resolved at once.
     */
    public static void loadDrawable(String src, @NonNull DrawableCallback callback) {
        Context context = DSLRenderProvider.INSTANCE.getContext();
        if (TextUtils.isEmpty(src) || context == null) {
            callback.onDrawableLoaded(null);
            return;
        }
        if (isRemote(src)) {
            Glide.with(context).load(fitRemoteUrl(src)).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    callback.onDrawableLoaded(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    callback.onDrawableLoaded(null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else if (src.startsWith("/")) {
            Drawable drawable = new File(src).exists() ? Drawable.createFromPath(src) : null;
            callback.onDrawableLoaded(drawable);
        } else if (isBase64(src)) {
            Drawable drawable = null;
            try {
                byte[] bytes = Base64.decode(src.substring(src.indexOf(',') + 1), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                drawable = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
            } catch (IllegalArgumentException e) {
                Logger.INSTANCE.e(TAG, "loadDrawable bad base64: " + e.getMessage());
            }
            callback.onDrawableLoaded(drawable);
        } else {
            int resId = YogaResUtils.getResourceId(src, "drawable", null);
            callback.onDrawableLoaded(resId == 0 ? null : context.getResources().getDrawable(resId, null));
        }
    }

    /**
     * Fresco reads remote urls, file paths and data urls itself; a resource name is looked up as a
     * drawable. An unknown name leaves the view's placeholder in place.
     */
    public static void loadSimpleDraweeView(SimpleDraweeView view, String src) {
        if (view == null || TextUtils.isEmpty(src)) {
            return;
        }
        if (isRemote(src)) {
            view.setImageURI(fitRemoteUrl(src));
        } else if (src.startsWith("/")) {
            view.setImageURI(Uri.fromFile(new File(src)));
        } else if (isBase64(src)) {
            view.setImageURI(src.startsWith("data:") ? src : "data:image/png;base64," + src.substring(src.indexOf(',') + 1));
        } else {
            int resId = YogaResUtils.getResourceId(src, "drawable", null);
            if (resId != 0) {
                view.setActualImageResource(resId);
            } else {
                Logger.INSTANCE.w(TAG, "loadSimpleDraweeView unknown drawable: " + src);
            }
        }
    }
}
