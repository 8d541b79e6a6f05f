/*
 * Static helpers that load images into views through the app's generated Glide API, manage Glide's
 * caches and a legacy image cache folder, and handle the current user's avatar. Most display
 * methods first check that the current Activity from MiddlewareProvider is alive, then clear any
 * earlier request on the target view and start a new one with a placeholder or transformations.
 * The blocking methods (cache probing, bitmap loading, cache cleaning) return early on the main
 * thread, so callers must run them on a worker thread. Avatar display reads a locally stored
 * bitmap and a modification deadline from SPConfig preferences keyed by user ID.
 */
package com.welvevik.train.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvevik.middleware.GlobalHandler;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.common.imageloader.GlideApp;
import com.welvevik.train.utils.FileUtils;
import com.welvevik.util.Log;
import com.welvevik.util.SPConfig;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.CropTransformation;

import unnamed.BlurTransformation;
import unnamed.DrawableIds;

public class ImageHelper {
  // Cache 文件夹名称
  private static final String IMAGE_CACHE_DIR = "image";

  /**
   * 模糊效果
   *
   * @param url 图片地址
   * @param iv 展示view
   */
  public static void blur(String url, ImageView iv) {
    // Glide refuses loads for a destroyed Activity, so an invalid current Activity turns the call
    // into a silent no-op.
    if (!isContextValid()) return;
    Activity a = getActivity();
    GlideApp.with(a)
        .load(url)
        .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
        .into(iv);
  }

  public static void blur(String url, ImageView iv, int radius, int sampling) {
    if (!isContextValid()) return;
    Activity a = getActivity();
    GlideApp.with(a)
        .load(url)
        .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling)))
        .into(iv);
  }

  public static void blur(
      String url, ImageView iv, int cropWidth, int cropHeight, int blurRadius, int sampling) {
    if (!isContextValid()) return;
    Activity a = getActivity();
    // Glide applies the parts in order: the image is first cropped to cropWidth by cropHeight and
    // the cropped result is then blurred.
    MultiTransformation transformation =
        new MultiTransformation<>(
            new CropTransformation(cropWidth, cropHeight), new BlurTransformation(blurRadius, sampling));
    GlideApp.with(a).load(url).apply(RequestOptions.bitmapTransform(transformation)).into(iv);
  }

  /**
   * 模糊效果
   *
   * @param url 图片地址
   * @param iv 展示view
   * @param cropWidth
   * @param cropHeight
   * @param radius
   * @param sampling
   * @param cropType CropType.CENTER CropType.TOP CropType.BOTTOM
   */
  public static void blur(
      String url,
      ImageView iv,
      int cropWidth,
      int cropHeight,
      int radius,
      int sampling,
      CropTransformation.CropType cropType) {
    if (!isContextValid()) return;
    Activity a = getActivity();
    // cropType chooses which part of the scaled image the crop keeps, for example TOP keeps the
    // upper region.
    MultiTransformation transformation =
        new MultiTransformation<>(
            new CropTransformation(cropWidth, cropHeight, cropType), new BlurTransformation(radius, sampling));
    GlideApp.with(a).load(url).apply(RequestOptions.bitmapTransform(transformation)).into(iv);
  }

  /**
   * 用户头像清除缓存
   *
   * @param userId 用户ID
   */
  public static boolean cleanAvatarInCache(String userId) {
    // getUserAvatarUrl gives an empty string for an unusable ID, and removeFromCache returns true
    // only for an empty URL, so the result is true exactly when the ID yields no avatar URL.
    String url = getUserAvatarUrl(userId);
    return removeFromCache(url);
  }

  /** Glide 清除所有缓存 */
  public static void cleanCache() {
    // 需要在子线程执行
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // On the main thread nothing is cleared, because Glide's clearDiskCache must run off the
      // main thread.
      return;
    }

    // 内存图片缓存（需要在主线程执行）
    GlobalHandler.post(
        new Runnable() {
          @Override
          public void run() {
            GlideApp.get(ApplicationProvider.provide()).clearMemory();
          }
        });
    // 本地图片缓存
    GlideApp.get(ApplicationProvider.provide()).clearDiskCache();
    // 旧版 UIL 图片缓存目录
    cleanOldImageLoaderCache(ApplicationProvider.provide());
  }

  /** 清除旧版 UIL 图片缓存目录 */
  public static void cleanOldImageLoaderCache(Context context) {
    if (context == null) return;

    // 需要在子线程执行
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return;
    }

    // Null when there is no context or no external cache directory, for example when external
    // storage is unavailable.
    File cacheDir = getOldUILImageCacheDir(context);
    if (cacheDir == null || !cacheDir.exists()) return;

    // 递归清除子目录
    FileUtils.deleteDir(cacheDir);
  }

  /** 停止并清除已经展示的imageview。 */
  public static void clearImageDisplay(ImageView iv) {
    if (!isContextValid()) return;

    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
  }

  /**
   * 显示用户头像
   *
   * @param url 图片地址
   * @param iv 展示imageview
   */
  public static void displayAvatar(String url, ImageView iv) {
    if (TextUtils.isEmpty(url)) return;
    if (!isContextValid()) return;
    url = formatImgUri(url);
    // The stored bitmap is only considered when the URL contains the current user's ID, that is,
    // when the avatar shown is the user's own.
    if (!TextUtils.isEmpty(url)
        && UserInfoProvider.getUserId() != null
        && url.contains(UserInfoProvider.getUserId())) {
      if (isModifyHeadImage()) {
        // While the modification deadline has not passed, the bitmap saved in preferences is shown
        // at once and the URL load is then started on the same view with the grey avatar
        // placeholder.
        Bitmap mBitmap =
            SPConfig.getBitmapSPValue(
                MiddlewareProvider.getCurrentActivity(),
                "user_head_file_" + UserInfoProvider.getUserId(),
                "user_head_image_key");
        iv.setImageBitmap(mBitmap);
        displayImage(url, iv, DrawableIds.tgbase_icon_avatar_gray_4);
      } else {
        displayImage(url, iv, DrawableIds.tgbase_icon_avatar_gray_4);
      }
    } else {
      displayImage(url, iv, DrawableIds.tgbase_icon_avatar_gray_4);
    }
  }

  /** 作为Gif播放 */
  public static void displayGifRes(@DrawableRes int id, ImageView iv) {
    if (!isContextValid()) return;

    // Cancels any pending Glide request on the view so it cannot replace the GIF when it
    // completes.
    clearImageDisplay(iv);
    Activity a = getActivity();
    GlideApp.with(a).asGif().load(id).into(iv);
  }

  /**
   * 显示图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   */
  public static void displayImage(String url, ImageView iv) {
    if (!isContextValid()) return;
    url = formatImgUri(url);
    Activity a = getActivity();
    // Clearing first cancels the view's previous request so a slower earlier load cannot overwrite
    // this one.
    GlideApp.with(a).clear(iv);
    GlideApp.with(a).load(url).placeholder(DrawableIds.tgbase_pic_default).into(iv);
  }

  /**
   * 显示图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   * @param holderImg 占位图
   */
  public static void displayImage(String url, ImageView iv, @DrawableRes int holderImg) {
    if (!isContextValid()) return;
    url = formatImgUri(url);
    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
    GlideApp.with(a).load(url).placeholder(holderImg).into(iv);
  }

  /**
   * 显示图片
   *
   * @param url 图片地址
   * @param destView 展示到destView背景
   */
  public static void displayImageAsBg(String url, final View destView) {
    if (null == destView) return;

    if (!isContextValid()) return;

    final String u = formatImgUri(url);
    Activity a = getActivity();
    GlideApp.with(a)
        .load(u)
        .into(
            new CustomTarget<Drawable>() {

              @Override
              public void onResourceReady(
                  @NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                if (null != destView) {
                  destView.setBackground(drawable);
                }
              }

              // Leaves the view's background unchanged when the request is cleared.
              @Override
              public void onLoadCleared(@Nullable Drawable drawable) {}
            });
  }

  /**
   * 显示图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   * @param transformation Transformation
   */
  public static void displayImageByTransform(String url, ImageView iv, Transformation transformation) {
    // Uses the default picture placeholder and center cropping.
    displayImageByTransform(url, iv, DrawableIds.tgbase_pic_default, true, transformation);
  }

  /**
   * 显示图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   * @param holderImg 占位图
   * @param isCenterCrop 是否填充图片
   * @param transformation Transformation
   */
  public static void displayImageByTransform(
      String url,
      ImageView iv,
      @DrawableRes int holderImg,
      boolean isCenterCrop,
      Transformation transformation) {
    if (!isContextValid()) return;
    // A null transformation returns without loading or clearing the view.
    if (transformation == null) return;

    // isCenterCrop is only logged here; it takes effect below when the transform is chosen.
    if (isCenterCrop) {
      Log.i("displayImageByTransform", "centerCrop");
    }
    url = formatImgUri(url);
    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
    GlideApp.with(a)
        .load(url)
        .placeholder(holderImg)
        .transform(
            isCenterCrop ? new MultiTransformation(new CenterCrop(), transformation) : transformation)
        .into(iv);
  }

  /**
   * 显示圆形图片
   *
   * @param url 图片地址
   * @param defaultPlaceholder 占位图
   * @param iv 展示imageview
   */
  public static void displayImageCircle(
      String url, @DrawableRes int defaultPlaceholder, ImageView iv) {
    url = formatImgUri(url);
    if (!isContextValid()) return;

    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
    GlideApp.with(a)
        .load(url)
        .circleCrop()
        .thumbnail(GlideApp.with(a).load(defaultPlaceholder).circleCrop())
        .into(iv);
  }

  /**
   * 显示圆形图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   */
  public static void displayImageCircle(String url, ImageView iv) {
    displayImageCircle(url, DrawableIds.tgbase_pic_default, iv);
  }

  /**
   * 显示图片 id
   *
   * @param res 资源id
   * @param iv 展示imageview
   */
  public static void displayImageRes(@DrawableRes int res, ImageView iv) {
    if (!isContextValid()) return;

    // Cancels any pending Glide load first; otherwise its result could replace this resource when
    // it arrives.
    clearImageDisplay(iv);
    iv.setImageResource(res);
  }
  /**
   * 显示图片 id
   *
   * @param res 资源id
   * @param iv 展示imageview
   */
  public static void displayImageResGlide(@DrawableRes int res, ImageView iv) {
    if (!isContextValid()) return;
    clearImageDisplay(iv);
    // This request is tied to the view's lifecycle through with(iv), unlike the Activity-scoped
    // loads elsewhere in this class.
    GlideApp.with(iv).load(res).into(iv);
  }

  /**
   * 显示圆角图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   * @param radius 圆角半径
   */
  public static void displayImageRound(String url, ImageView iv, int radius) {
    displayImageRound(url, iv, radius, DrawableIds.tgbase_pic_default, true);
  }

  /**
   * 显示圆角图片
   *
   * @param url 图片地址
   * @param iv 展示imageview
   * @param radius 圆角半径
   * @param holderImg 默认图片
   * @param isCenterCrop 是否需要缩放填充
   */
  public static void displayImageRound(
      String url, ImageView iv, int radius, @DrawableRes int holderImg, boolean isCenterCrop) {
    if (!isContextValid()) return;
    url = formatImgUri(url);
    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
    // Cropping or fitting runs before rounding, so the corner radius in pixels is applied to the
    // already scaled bitmap rather than to the source image.
    GlideApp.with(a)
        .load(url)
        .placeholder(holderImg)
        .transform(
            new MultiTransformation(
                isCenterCrop ? new CenterCrop() : new FitCenter(), new RoundedCorners(radius)))
        .into(iv);
  }

  /**
   * 显示圆角图片
   *
   * @param file 图片文件
   * @param iv 展示imageview
   * @param radius 圆角半径
   */
  public static void displayImageRound(File file, ImageView iv, int radius) {
    displayImageRound(file, iv, radius, DrawableIds.tgbase_pic_default, true);
  }

  /**
   * 显示圆角图片
   *
   * @param file 图片文件
   * @param iv 展示imageview
   * @param radius 圆角半径
   * @param holderImg 默认图片
   * @param isCenterCrop 是否需要缩放填充
   */
  public static void displayImageRound(
      File file, ImageView iv, int radius, @DrawableRes int holderImg, boolean isCenterCrop) {
    if (!isContextValid()) return;
    Activity a = getActivity();
    GlideApp.with(a).clear(iv);
    // Same transform chain as the URL variant, but the file is loaded directly without passing
    // through formatImgUri.
    GlideApp.with(a)
        .load(file)
        .placeholder(holderImg)
        .transform(
            new MultiTransformation(
                isCenterCrop ? new CenterCrop() : new FitCenter(), new RoundedCorners(radius)))
        .into(iv);
  }

  /**
   * 显示图片
   *
   * @param context context
   * @param url 图片地址
   * @param iv 展示imageview
   */
  public static void displayImageWithView(Context context, String url, ImageView iv) {
    // Uses the caller's context instead of the current Activity; an Application or other
    // non-Activity context passes this check.
    if (!isContextValid(context)) return;
    url = formatImgUri(url);
    GlideApp.with(context).clear(iv);
    GlideApp.with(context).load(url).placeholder(DrawableIds.tgbase_pic_default).into(iv);
  }

  /**
   * 格式化图片地址
   *
   * @param url 原始图片地址
   */
  public static String formatImgUri(String url) {
    // Null and empty input both map to an empty string; other input is trimmed, e.g. " a.png "
    // becomes "a.png".
    if (TextUtils.isEmpty(url)) {
      return "";
    }
    return url.trim();
  }

  /** 获取 Activity 上下文 */
  public static Activity getActivity() {
    // Returns whatever MiddlewareProvider reports as current, which may be null; callers guard
    // with isContextValid.
    Activity a = MiddlewareProvider.getCurrentActivity();
    if (a != null) {
      return a;
    }
    return MiddlewareProvider.getCurrentActivity();
  }

  /** 获取 Glide cache 文件夹 */
  public static File getCacheDir(Context context) {
    return GlideApp.getPhotoCacheDir(context);
  }

  /** 获取旧版 UIL 缓存图片的目录 */
  public static File getOldUILImageCacheDir(Context context) {
    if (null == context) return null;

    File externalCacheDir = context.getExternalCacheDir();
    if (externalCacheDir == null) return null;

    // A subfolder of the external cache, separate from Glide's own disk cache returned by
    // getCacheDir.
    return new File(externalCacheDir, IMAGE_CACHE_DIR);
  }

  /**
   * 生成用户头像URL
   *
   * @param userId 用户ID
   */
  public static String getUserAvatarUrl(String userId) {
    // buildAvatarUrl returns null for a null ID or one of four characters or fewer, so "1234"
    // gives "" here, while "123456" fills the template with "3456" and the full ID.
    String url = STBitmapHelper.buildAvatarUrl(userId);
    return (TextUtils.isEmpty(url)) ? "" : url;
  }

  /**
   * 图片是否在cache中 该方法必须在子线程完成
   *
   * @param url 图片地址
   */
  public static boolean isCacheExits(String url) {
    if (!isContextValid()) return false;
    // On the main thread it answers false without checking, because the blocking get() below must
    // not run there.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return false;
    }

    FutureTarget<File> futureTarget = null;
    try {
      File resultFile = null;
      // onlyRetrieveFromCache makes Glide fail instead of downloading, so a cache miss surfaces as
      // an ExecutionException and ends in false.
      futureTarget =
          GlideApp.with(getActivity())
              .downloadOnly()
              .load(url)
              .apply(new RequestOptions().onlyRetrieveFromCache(true))
              .submit();
      resultFile = futureTarget.get();
      // A file that was returned but no longer exists on disk also counts as not cached.
      if (resultFile != null) {
        if (!resultFile.exists()) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }

    } catch (ExecutionException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
      // Restores the interrupt flag so callers further up still see the interruption.
      Thread.currentThread().interrupt();
    } finally {
      if (futureTarget != null) {
        // Clearing the future target releases the request whatever the outcome, using the
        // application context rather than the Activity.
        GlideApp.with(ApplicationProvider.provide()).clear(futureTarget);
      }
    }
    return false;
  }

  /** 检查上下文是否合法 */
  public static boolean isContextValid() {
    Activity a = getActivity();
    // Rejects null, destroyed and finishing activities, since Glide throws when a load is started
    // for a destroyed Activity.
    if (a == null || a.isDestroyed() || a.isFinishing()) {
      return false;
    }
    return true;
  }

  /** 检查指定上下文是否合法，非 Activity 上下文视为合法 */
  public static boolean isContextValid(Context context) {
    if (context instanceof Activity) {
      Activity a = (Activity) context;
      if (a.isDestroyed() || a.isFinishing()) {
        return false;
      }
    }
    return true;
  }

  /** 是否修改头像 */
  private static boolean isModifyHeadImage() {
    // A null or empty ID falls back to "" when building the preference file name.
    String userId = UserInfoProvider.getUserId();
    if (TextUtils.isEmpty(userId)) {
      userId = "";
    }
    long timeNow = System.currentTimeMillis();
    long timeModifyHeadImage =
        SPConfig.getLongSPValue(
            ApplicationProvider.provide(),
            "user_head_file_" + userId,
            "change_image_time_key");
    // A stored value of 0 is treated as no recorded avatar change.
    if (timeModifyHeadImage == 0) {
      return false;
    } else {
      // Until the stored time is reached the locally saved avatar is preferred; e.g. stored 1000
      // and now 900 gives true, while now 1001 gives false and the record is removed.
      if (timeNow <= timeModifyHeadImage) {
        return true;
      } else {
        // 已过期：清除头像缓存与本地记录
        cleanAvatarInCache(userId);
        // Removes the preference file that holds both the deadline and the saved bitmap, so later
        // calls for the same user return false at once.
        SPConfig.deleteSPFile(
            ApplicationProvider.provide(),
            "user_head_file_" + UserInfoProvider.getUserId());

        return false;
      }
    }
  }

  /**
   * 同步加载图片 该方法须在非主线程中调用
   *
   * @param url 图片地址
   */
  public static Bitmap loadImageSync(String url) {
    if (!isContextValid()) return null;
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return null;
    }
    url = formatImgUri(url);
    FutureTarget<Bitmap> mBitmap =
        GlideApp.with(getActivity()).asBitmap().load(url).submit();
    try {
      return mBitmap.get();
    } catch (ExecutionException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      e.printStackTrace();
      Thread.currentThread().interrupt();
    }
    // Failure or interruption yields null.
    return null;
  }

  /**
   * url 为空时返回 true，否则返回 false
   *
   * @param url 图片url
   */
  public static boolean removeFromCache(String url) {
    if (TextUtils.isEmpty(url)) {
      return true;
    }
    return false;
  }

  /**
   * Private so the class is used only through its static methods.
   */
  private ImageHelper() {}
}
