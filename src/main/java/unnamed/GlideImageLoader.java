/*
 * Implements ImageLoader on top of Glide. Settings-based calls are funnelled into displayImageById
 * for still images or displayImageRequest for animated GIFs, while the loadBitmap variants and
 * loadImageCallback load into a CustomTarget and hand back a Drawable or its size. Both display
 * paths read their options from a MenuEntry, so displayImageUrl, setImage and displayImageRes only
 * build an entry and delegate. A SourceBundle callback receives a code and a flag: 0 with FALSE on
 * failure, 1 with TRUE when Glide reports a remote source, and 2 with TRUE for any other source.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.didi.hummer.f;

public class GlideImageLoader implements ImageLoader {


    @SuppressLint("CheckResult")
    @Override
    public void displayImageById(MenuEntry useImageSetting, final ImageView view, final SourceBundle jsFunction) {
        try {
            RequestOptions options = new RequestOptions();
            // With the CENTER scale type or isChecked, Glide is asked for the source's own size
            // instead of fitting the view, so the image is not scaled down to the view bounds.
            if (view.getScaleType() == ImageView.ScaleType.CENTER || useImageSetting.isChecked()) {
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
            // getIcon is the placeholder and getSelectedIcon the error drawable, and each is set
            // only when it is non-null.
            if (useImageSetting.getIcon() != null) {
                options.placeholder(useImageSetting.getIcon());
            }
            if (useImageSetting.getSelectedIcon() != null) {
                options.error(useImageSetting.getSelectedIcon());
            }
            // When isEnabled is false, both memory and disk caching are turned off, so every
            // display reloads from the source.
            if (!useImageSetting.isEnabled()) {
                options.skipMemoryCache(true);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).asDrawable().apply(options);
            // Without a callback no listener is attached, so load results go unreported.
            if (jsFunction != null) {
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        jsFunction.call(0, Boolean.FALSE);
                        // Returning false lets Glide go on to show the error drawable or the
                        // loaded image in the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (dataSource.equals(DataSource.REMOTE)) {
                            jsFunction.call(1, Boolean.TRUE);
                        } else {
                            jsFunction.call(2, Boolean.TRUE);
                        }
                        return false;
                    }
                });
            }

            // A positive getHeight is passed to RoundedCorners as a bitmap transform. Zero or negative skips
            // it.
            if (useImageSetting.getHeight() > 0){
                requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(useImageSetting.getHeight())));
            }
            // getTitle is the model Glide loads, and the view itself is the target, so Glide sizes
            // and clears the request through it.
            requestBuilder.load(useImageSetting.getTitle()).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @SuppressLint("CheckResult")
    @Override
    public void displayImageSized(int source, int width, final ImageView view, final SourceBundle jsFunction) {
        // Here width is a loop count: 0 becomes LOOP_FOREVER and any other value goes straight to
        // setLoopCount. The final copy count exists so the listener can capture it.
        if (width == 0) {
            width = GifDrawable.LOOP_FOREVER;
        }
        final int count = width;
        try {
            RequestOptions options = new RequestOptions();
            if (view.getScaleType() == ImageView.ScaleType.CENTER) {
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
            // source is an int, so Glide loads it as a resource id, and unlike displayImageRequest
            // no placeholder, error or cache options are applied.
            Glide.with(view.getContext()).asGif().apply(options).load(source).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    if (jsFunction != null)
                        jsFunction.call(0, Boolean.FALSE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The loop count is applied to every ready GifDrawable, including ones served
                    // from cache, before the callback runs.
                    resource.setLoopCount(count);
                    if (jsFunction != null) {
                        if (dataSource.equals(DataSource.REMOTE)) {
                            jsFunction.call(1, Boolean.TRUE);
                        } else {
                            jsFunction.call(2, Boolean.TRUE);
                        }
                    }
                    return false;
                }
            }).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void displayImageRequest(MenuEntry useImageSetting, final ImageView view, final SourceBundle jsFunction) {
        // getWidth supplies the GIF loop count, with 0 mapped to LOOP_FOREVER as in
        // displayImageSized.
        int width = useImageSetting.getWidth();
        if (width == 0) {
            width = GifDrawable.LOOP_FOREVER;
        }
        final int count = width;
        try {
            RequestOptions options = new RequestOptions();
            if (view.getScaleType() == ImageView.ScaleType.CENTER || useImageSetting.isChecked()) {
                options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }

            if (useImageSetting.getIcon() != null) {
                options.placeholder(useImageSetting.getIcon());
            }

            if (useImageSetting.getSelectedIcon() != null) {
                options.error(useImageSetting.getSelectedIcon());
            }

            if (!useImageSetting.isEnabled()) {
                options.skipMemoryCache(true);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // The GIF source comes from getDescription, not getTitle as in displayImageById, and
            // no corner transform is applied.
            Glide.with(view.getContext()).asGif().apply(options).load(useImageSetting.getDescription()).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    if (jsFunction != null)
                        jsFunction.call(0, Boolean.FALSE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    resource.setLoopCount(count);
                    if (jsFunction != null) {
                        if (dataSource.equals(DataSource.REMOTE)) {
                            jsFunction.call(1, Boolean.TRUE);
                        } else {
                            jsFunction.call(2, Boolean.TRUE);
                        }
                    }
                    return false;
                }
            }).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadBitmap(String path, final DrawableCallback callback) {
        // A radius of 0 means no RoundedCorners transform is applied.
        loadBitmapSized(path, 0, callback);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadBitmapSized(String path, int radius, final DrawableCallback callback) {
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(f.a).asDrawable().load(path);
            // Any non-zero radius, including a negative one, applies RoundedCorners, whereas
            // displayImageById needs a height above 0.
            if (radius != 0){
                requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
            }
            requestBuilder
                    .into(new CustomTarget<Drawable>() {
                        // Nothing here keeps the delivered drawable, so there is nothing to
                        // release when the load is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (callback != null) {
                                callback.onDrawableLoaded(resource);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onDrawableLoaded(null);
            }
        }
    }

    @Override
    public void displayImageUrl(String url, ImageView view, SourceBundle jsFunction) {
        // Height 0, so no RoundedCorners transform and no override beyond the view's scale type.
        displayImageById(MenuEntry.createWithHeight(url, null, null, 0), view, jsFunction);
    }

    @Override
    public void loadBitmapRes(int drawable, DrawableCallback callback) {
        Resources resources = f.a.getResources();
        // This is a synchronous lookup with no Glide involved, and an unknown id makes getDrawable
        // throw Resources.NotFoundException, which is not caught.
        Drawable mDrawable = resources.getDrawable(drawable);
        if (callback != null) {
            callback.onDrawableLoaded(mDrawable);
        }
    }

    @Override
    public void displayImageRes(String path, int id, ImageView view, SourceBundle callback) {
        // id is handed to MenuEntry.createWithWidth, and the entry is shown as a GIF through
        // displayImageRequest.
        MenuEntry imageSetting = MenuEntry.createWithWidth(path, null, null, id);
        displayImageRequest(imageSetting, view, callback);
    }

    @Override
    public void setImage(String imageUrl, ImageView imageView) {
        MenuEntry imageSetting = MenuEntry.createWithHeight(imageUrl, null, null, 0);
        // Builds the same entry as displayImageUrl but passes no callback, so no listener is
        // attached.
        displayImageById(imageSetting, imageView, null);
    }

    @Override
    public void loadImageCallback(String src, final SizeCallback callback) {
        try {
            Glide.with(f.a)
                    .load(src)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Reports the intrinsic size of the loaded drawable, which Android
                            // gives as -1 for a drawable that has none; a failed load calls
                            // nothing.
                            if (callback != null)
                                callback.onSizeReady(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        }
                    });
        } catch (Exception e) {
            // Only an exception thrown while starting the load produces the 0, 0 report.
            e.printStackTrace();
            if (callback != null)
                callback.onSizeReady(0, 0);
        }
    }

    @Override
    public void displayImageResource(int resId, ImageView view, SourceBundle jsFunction) {
        // Runs synchronously without Glide: a null view reports failure, and success always uses
        // code 2 because nothing is fetched remotely.
        if (view != null) {
            view.setImageResource(resId);
            if (jsFunction != null) {
                jsFunction.call(2, Boolean.TRUE);
            }
        } else {
            if (jsFunction != null) {
                jsFunction.call(0, Boolean.FALSE);
            }
        }
    }
}
