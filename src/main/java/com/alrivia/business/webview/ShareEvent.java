/*
 * Single entry point for web-page share requests. handleMessage parses the message, reads its type
 * and routes screenshot, url and customImg to their own method. The screenshot and custom-image
 * paths open the picture share dialog with a builder that makes the ShareEntity. The url path
 * moves to the main thread and shares a web page through the Fragment found for the view. Any
 * exception while parsing or routing is logged as a warning, and the page gets no callback.
 */
package com.alrivia.business.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.common.managers.LhShareManager;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.LhShareUtils;
import com.alrivia.business.share.Shares;
import com.alrivia.business.share.idea.Share;
import com.alrivia.business.share.idea.ShareResult;
import com.alrivia.idea.Text;
import com.alrivia.sdk.commondatas.share.LongScreenshot;
import com.alrivia.sdk.commondatas.share.Screenshot;
import com.evtanix.android.component.share.ShareEntity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.ellevik.stockscreener.R;

import java.io.File;

import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ResultCallback5;
import unnamed.ThreadUtils2;

/**
 *
 * @description: 分享统一入口
 **/
public class ShareEvent extends PrinterJavaScriptInterface {

    private static final String TAG = "ShareEvent";

    //长图类型
    private static final int TYPE_LONG_IMG = 1;

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }

    private void shareScreenShot(JSONObject jsonObject, View webView) {
        // Defaults used when the message has no params object: toggle shown, short image, bottom
        // logo only, edit item type 2.
        boolean isShowImageTypeToggle = true;
        boolean isLongImage = false;
        boolean isShowTopLogo = false;
        boolean isShowBottomLogo = true;
        int editItemType = 2;
        JSONObject params = jsonObject.optJSONObject("params");
        if (params != null) {
            isShowImageTypeToggle = params.optBoolean("isShowImageTypeToggle", true);
            // Only imageType 1 selects a long image. A missing key reads as 0, which gives a short
            // image.
            isLongImage = params.optInt("imageType") == TYPE_LONG_IMG;
            isShowTopLogo = params.optBoolean("isShowTopLogo", false);
            isShowBottomLogo = params.optBoolean("isShowBottomLogo", true);
            editItemType = params.optInt("editItemType", 2);
        }
        // One timestamp, taken before the dialog opens, names both files, for example
        // <millis>_long or <millis>_short.
        long millis = System.currentTimeMillis();
        // Effectively final copies, so the lambda below can capture them.
        boolean finalIsShowBottomLogo = isShowBottomLogo;
        boolean finalIsShowTopLogo = isShowTopLogo;
        // The builder runs with the shot type the dialog picks. A LongScreenshot renders the whole
        // web view; any other type renders the current page.
        LhShareManager.INSTANCE.showPicShareDialog(shotType -> {
            if (shotType instanceof LongScreenshot) {
                ShareEntity shareEntity = LhShareUtils.INSTANCE.
                        createLongWebviewPicFile(webView,
                                finalIsShowBottomLogo, finalIsShowTopLogo, millis + "_long");
                //把高度还原为MATCH_PARENT
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                webView.setLayoutParams(layoutParams);
                // invalidate forces a redraw at the restored height before the entity is handed
                // back.
                webView.invalidate();
                return shareEntity;
            } else {
                return LhShareUtils.INSTANCE.createPagePicFile(finalIsShowBottomLogo, finalIsShowTopLogo,
                        millis + "_short");
            }
        }, null, isLongImage, isShowImageTypeToggle, editItemType);
    }

    /**
     * Shares an image the page supplies as a base64 string. Template 1 places it in the
     * template-one layout, template 0 shares it as is, and any other value does nothing. The file
     * is saved once, before the dialog opens, so every shot type returns the same entity.
     */
    private void getCustomImgData(JSONObject jsonObject) {
        JSONObject params = jsonObject.optJSONObject("params");
        // params is used without a null check. A message without it throws here, and handleMessage
        // catches and logs the exception.
        String base64Img = params.optString("img");
        // A missing template reads as 0, the plain-image case.
        int template = params.optInt("template");

        if (template == 1) {
            Bitmap contentView = LhShareUtils.INSTANCE.getViewBitmap(R.layout.view_share_template_one, LhShareUtils.INSTANCE.stringToBitmap(base64Img));
            File shareTempFile = LhShareUtils.INSTANCE.saveBitmap(contentView, "news_temp");
            LhShareManager.INSTANCE.showPicShareDialog(shotType ->
                    new ShareEntity(shareTempFile, contentView), null);
        } else if (template == 0) {
            Bitmap bp = LhShareUtils.INSTANCE.stringToBitmap(base64Img);
            File shareTempFile = LhShareUtils.INSTANCE.saveBitmap(bp, "news_temp");
            LhShareManager.INSTANCE.showPicShareDialog(shotType ->
                    new ShareEntity(shareTempFile, bp), null);
        }
    }

    /**
     * 分享带有自定义title和url的网页
     *
     * @param fragmentView  网页容器View
     * @param title         分享网页显示的标题
     * @param url           分享网页的地址
     */
    @MainThread
    private void showShareDialog(@NonNull View fragmentView, @NonNull String title, @NonNull String url) {
        try {
            // Any exception from finding the fragment or building the share is caught below and
            // logged as a warning.
            Fragment fragment = Fragments.requireFragment(fragmentView);
            Text t = Text.of(title);

            Share share = Share.builderOfWebPage()
                    .title(t)
                    .url(url)
                    .build()
                    .asShare();

            // Results and failures are only logged; nothing is returned to the page.
            Shares.with(fragment)
                    .share(share)
                    .shareAsync()
                    .observe(fragment, new ResultCallback5<ShareResult>() {
                        @Override
                        public void onException(@NonNull Exception exception) {
                            logger().d(TAG, "Fail to share with title = " + title + ", url = " + url, exception);
                        }

                        @Override
                        public void onResult(@NonNull ShareResult t) {
                            logger().d(TAG, "Share result is " + t);
                        }
                    });

        } catch (Exception e) {
            logger().w(TAG, "Fail to share with title = " + title + ", url = " + url, e);
        }
    }

    public void handleMessage(String message, View webView) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            LhLogUtils.longpage("ShareEvent " + jsonObject.toString());
            // getString throws when type is absent, which ends in the catch with nothing shared.
            String paramsType = jsonObject.getString("type");
            // A type that matches no case is ignored silently.
            switch (paramsType) {
                case "screenshot":
                    shareScreenShot(jsonObject, webView);
                    break;
                case "url":
                    String url = jsonObject.optString("url");
                    // showShareDialog is marked @MainThread, so the call is posted there. The
                    // title is left empty and only the url is shared.
                    ThreadUtils2.runOnMainThread(() -> showShareDialog(webView, "", url));
                    break;
                case "customImg":
                    getCustomImgData(jsonObject);
                    break;
            }
        } catch (Exception e) {
            logger().w(TAG, e);
        }
    }

    /**
     * Both overloads log, then hand params to handleMessage with the WebView as the view to
     * capture or share from.
     */
    @Override
    public void onEventAction(WebView webView, String string, String params) {
        super.onEventAction(webView, string, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(params, webView);
    }

    @Override
    public void onEventAction(WebView webView, String string, String extra, String params) {
        super.onEventAction(webView, string, extra, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(params, webView);
    }
}
