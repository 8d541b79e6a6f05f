package com.zenvivo.android.b2c.dslrender.render.imageloader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zenvivo.android.b2c.dslrender.components.imageview.ImageProperty;
import com.zenvivo.android.b2c.dslrender.render.imageloader.IImageLoaderAdapter;
import com.zenvivo.android.b2c.dslrender.render.imageloader.ImageSizeCallback;
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide-backed loader. A GIF repeat count above 0 plays that many loops; 0 or less loops forever.
 */
public class DefaultImageLoaderAdapter implements IImageLoaderAdapter {

    private static <T> RequestBuilder<T> applyProperty(RequestBuilder<T> builder, ImageProperty property) {
        builder = builder.placeholder(property.getPlaceholder()).error(property.getFailedImage());
        if (!property.isUseCache()) {
            builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (property.isOriginalSize()) {
            builder = builder.override(Target.SIZE_ORIGINAL);
        }
        if (property.getBlurRadius() > 0) {
            builder = builder.transform(new BlurTransformation(property.getBlurRadius()));
        }
        return builder;
    }

    private static RequestBuilder<GifDrawable> gif(ImageView view, int repeatCount) {
        return Glide.with(view).asGif().listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(repeatCount > 0 ? repeatCount : GifDrawable.LOOP_FOREVER);
                return false;
            }
        });
    }

    @Override
    public void setImage(ImageProperty property, ImageView view) {
        applyProperty(Glide.with(view).load(property.getSrc()), property).into(view);
    }

    @Override
    public void setImage(String path, ImageView view) {
        Glide.with(view).load(new File(path)).into(view);
    }

    @Override
    public void setImage(int resId, ImageView view) {
        Glide.with(view).load(resId).into(view);
    }

    @Override
    public void setGif(ImageProperty property, ImageView view) {
        applyProperty(gif(view, property.getGifRepeatCount()).load(property.getGifSrc()), property).into(view);
    }

    @Override
    public void setGif(String path, int repeatCount, ImageView view) {
        gif(view, repeatCount).load(new File(path)).into(view);
    }

    @Override
    public void setGif(int resId, int repeatCount, ImageView view) {
        gif(view, repeatCount).load(resId).into(view);
    }

    @Override
    public void getImageSize(String url, ImageSizeCallback callback) {
        Context context = DSLRenderProvider.INSTANCE.getContext();
        if (context == null || TextUtils.isEmpty(url) || callback == null) {
            return;
        }
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onImageSize(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
