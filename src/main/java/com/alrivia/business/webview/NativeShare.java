/*
 * Handles share requests from a web page. Each onEventAction overload posts doShare(String, View)
 * to the main thread, which parses the message into a ShareEventBean and picks a flow by
 * shareVersion. Version 2, also used when the field is missing, goes to NativeShareV2; version 1
 * goes to the private doShare. That path first downloads an http image with Glide when the request
 * names one, caching it in shareBitmap, then opens the share dialog. The dialog's callback turns
 * the chosen screenshot kind into a ShareEntity file. Parse errors, unknown versions and failed
 * downloads are answered with an error result through onActionCallBack.
 */
package com.alrivia.business.webview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.LhShareManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhShareUtils;
import com.alrivia.sdk.commondatas.share.CustomScreenshot;
import com.alrivia.sdk.commondatas.share.LongScreenshot;
import com.alrivia.sdk.commondatas.share.ShareEventBean;
import com.alrivia.util.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtanix.android.component.share.ShareEntity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.plat.android.HexinApplication;

import java.util.Objects;

import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ThreadUtils2;

public class NativeShare extends PrinterJavaScriptInterface {

    @NonNull
    private static final String TAG = "NativeShare";
    private static final int VERSION_SELECTOR = 1;
    private static final int VERSION_PROCESS_ORIENTED = 2;
    private static final String FILE_TAG = "_long";
    private static final String ORIENTATION_HORIZONTAL = "1";
    /**
     * Holds the last downloaded image together with its url. It is replaced on every successful
     * download and never cleared.
     */
    private Pair<String, Bitmap> shareBitmap = null;

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }

    private void share(ShareEventBean bean, View mCurrentWebView) {
        // One timestamp is taken when the dialog opens and used for every file it creates:
        // "<millis>_long" for long and custom screenshots, "<millis>_short" for page screenshots.
        final long timeNow = System.currentTimeMillis();

        // The lambda produces the file for the user's screenshot choice. The last argument asks
        // for a horizontal layout only when orientation is exactly "1".
        LhShareManager.INSTANCE.showUrlShareDialog(mCurrentWebView.getContext(),
                screenshotInfo -> {


                    LhLogUtils.history("picFileProvide in mainThread: " + (Looper.getMainLooper().getThread() == Thread.currentThread()));
                    if (screenshotInfo instanceof LongScreenshot) {
                        // 长截图作为一个文件返回，此处为了方便区分，取名_long
                        ShareEntity shareEntity = LhShareUtils.INSTANCE.createLongWebviewPicFile(mCurrentWebView, screenshotInfo.isShowBottomLogo, screenshotInfo.isShowTopLogo, timeNow + FILE_TAG);

                        //恢复页面原样
                        ViewGroup.LayoutParams layoutParams = mCurrentWebView.getLayoutParams();
                        // After the long-screenshot file is made, the WebView's height is set back
                        // to MATCH_PARENT and the view is redrawn, so the page returns to its
                        // normal layout.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        mCurrentWebView.setLayoutParams(layoutParams);
                        mCurrentWebView.invalidate();

                        return shareEntity;
                    } else if (screenshotInfo instanceof CustomScreenshot) {
                        // 自定义截图，已下载的网络图片直接复用
                        CustomScreenshot customScreenshotInfo = (CustomScreenshot) screenshotInfo;
                        String url = customScreenshotInfo.imgType.img;

                        // The cached bitmap is reused only for an http url equal to the cached
                        // one; any other url is handed to createCustomPicFile as a string.
                        if (shareBitmap != null && url.startsWith("http") && TextUtils.equals(url, shareBitmap.first)) {
                            return LhShareUtils.INSTANCE.createHttpCustomPicFile(shareBitmap.second, timeNow + FILE_TAG, bean.shareParams.imgType.template);
                        }
                        return LhShareUtils.INSTANCE.createCustomPicFile(customScreenshotInfo.imgType.img, timeNow + FILE_TAG, bean.shareParams.imgType.template);

                    } else {
                        // Any screenshot that is neither long nor custom falls through to a page
                        // screenshot.
                        return LhShareUtils.createPagePicFile(screenshotInfo.isShowBottomLogo, screenshotInfo.isShowTopLogo, timeNow + "_short");
                    }
                },
                null,
                bean,
                this,
                ORIENTATION_HORIZONTAL.equals(bean.orientation));
    }



    @MainThread
    public void doShare(@NonNull String message, View webView) {
        try {
            ShareEventBean shareEventBean = GsonUtil2.fromJson(message, ShareEventBean.class);
            // A null bean from parsing becomes an exception here, so it reaches the catch below
            // and the page gets an error result.
            Objects.requireNonNull(shareEventBean);
            int version = Optional.ofNullable(shareEventBean.shareVersion)
                    .orElse(VERSION_PROCESS_ORIENTED);


            // For example, shareVersion 3 throws "Unknown version: 3", which the catch below sends
            // back as an error result.
            switch (version) {
                case VERSION_PROCESS_ORIENTED:
                    NativeShareV2.doShareV2(this, webView, shareEventBean);
                    break;
                case VERSION_SELECTOR:
                    doShare(shareEventBean, webView);
                    break;
                default:
                    throw new UnsupportedOperationException("Unknown version: " + version);

            }

        } catch (Exception exception) {
            logger().w(TAG, exception);
            onActionCallBack(NativeShareV2Kt.asJSONResult(exception, ""));
        }
    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        logger().d(TAG, "message:" + myParam + "handlerName: " + className);
        // doShare is marked @MainThread and may show a dialog, so it is posted to the main thread
        // rather than run on the calling thread.
        ThreadUtils2.runOnMainThread(() -> doShare(myParam, webView));
    }


    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        logger().d(TAG, "message:" + myParam);
        ThreadUtils2.runOnMainThread(() -> doShare(myParam, webView));
    }

    private void doShare(ShareEventBean shareEventBean, View webView) {

        // Returns without any callback to the page.
        if (shareEventBean == null || webView == null) {
            return;
        }

        String imgUrl = null;
        if (shareEventBean.shareParams != null && shareEventBean.shareParams.imgType != null && !TextUtils.isEmpty(shareEventBean.shareParams.imgType.img)) {
            imgUrl = shareEventBean.shareParams.imgType.img;
        }

        // Only urls that start with "http" are downloaded. Any other img, as well as a missing or
        // empty one, goes straight to the dialog.
        if (imgUrl != null && imgUrl.startsWith("http")) {
            final String finalUrl = imgUrl;
            Glide.with(HexinApplication.getApp().getApplicationContext())
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            LogUtil2.debug(TAG, "download failed:" + finalUrl);
                            // On a failed download the page gets an error result and the share
                            // dialog is never shown.
                            onActionCallBack(NativeShareV2Kt.asJSONResult(new Exception("download failed:" + finalUrl), ""));
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap = new Pair<>(finalUrl, resource);
                            share(shareEventBean, webView);
                        }
                    });
        } else {
            share(shareEventBean, webView);
        }
    }


}
