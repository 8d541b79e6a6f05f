/*
 * Saves an image supplied by a web page into the device album, then reports the outcome to the
 * page and as a toast. parseData reads "image", "source" and optional toast texts from the JSON
 * content. A source of "data" marks the image as raw base64, which gets a PNG data-URL prefix.
 * saveImage then runs a background task that calls HexinUtils.saveImageToNative only when the
 * WebView is a Browser. The save's result callback picks the custom or default tip and hands it to
 * showResultTip. Invalid input skips saving and reports failure with the default text.
 */
package com.alrivia.business.webview;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.component.Browser;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;

/**
 * 保存图片到相册(js原生交互接口)
 */
public class SaveImageToAlbum extends PrinterJavaScriptInterface {
    public static final String TAG = "SaveImageToNativeInterface";
    private static final String IMAGE = "image";        //base64数据或者图片地址
    /**
     * 图片地址标志
     */
    private static final String SOURCE = "source";      // data为base64数据
    private static final String SUCCEED_TOAST = "succeedToast"; // 成功提示文案
    private static final String FAILED_TOAST = "failedToast"; // 失败提示文案

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        super.onEventAction(webView, textJSType, content);
        parseData(webView, content);
    }

    @Override
    public void onEventAction(WebView webView, String ref, String textJSType, String content) {
        super.onEventAction(webView, ref, textJSType, content);
        parseData(webView, content);
    }


    private void parseData(WebView webView, String content) {
        // A null view, null content or whitespace-only content fails early with the default
        // failure text; no save is attempted.
        if (webView == null || content == null || "".equals(content.trim())) {
            showResultTip(HexinApplication.getApp().getString(R.string.save_image_failed), false);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            String image = jsonObject.optString(IMAGE);
            String source = jsonObject.optString(SOURCE);
            String succeedToast = jsonObject.optString(SUCCEED_TOAST);
            String failedToast = jsonObject.optString(FAILED_TOAST);
            // 如果图片标志为data(即base64数据)，则拼接加上"data:image/png;base64,"
            if (TextUtils.equals("data", source)) {
                image = "data:image/png;base64," + image;
            }
            saveImage(webView, image, succeedToast, failedToast);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            showResultTip(HexinApplication.getApp().getString(R.string.save_image_failed), false);
        }
    }

    private void saveImage(WebView webView, String image, String succeedToast, String failedToast) {
        Context context = HexinApplication.getApp();
        // The save runs in a ThreadUtils2 task; a WebView that is not a Browser gets no save and
        // no reply at all.
        ThreadUtils2.execute(() -> {
            if (webView instanceof Browser) {
                // Both branches fall back to the default texts when a custom text is empty.
                if (!TextUtils.isEmpty(succeedToast)) {
                    // 成功提示文案不为空
                    saveImageWithTip(context, image, succeedToast, failedToast);
                } else {
                    // 成功提示文案为空
                    saveImageDirectly(context, image, succeedToast, failedToast);
                }
            }
        });
    }

    private void saveImageDirectly(Context context, String image, String succeedToast, String failedToast) {
        // Empty custom tips are replaced by the app's string resources; e.g. an empty failedToast
        // with a failed save shows the default failure text.
        HexinUtils.saveImageToNative(image, isSuccess -> {
            String succeedTip = succeedToast;
            if (TextUtils.isEmpty(succeedTip)) {
                succeedTip = context.getString(R.string.save_image_success);
            }
            String failedTip = failedToast;
            if (TextUtils.isEmpty(failedTip)) {
                failedTip = context.getString(R.string.save_image_failed);
            }

            //成功或者失败的展示
            String resultTip = isSuccess ? succeedTip : failedTip;
            showResultTip(resultTip, isSuccess);
        });
    }


    private void saveImageWithTip(Context context, String image, String succeedToast, String failedToast) {
        // Same tip selection as saveImageDirectly.
        HexinUtils.saveImageToNative(image, isSuccess -> {
            //成功展示
            String resultTipSucceed = succeedToast;
            if (TextUtils.isEmpty(resultTipSucceed)) {
                resultTipSucceed = context.getString(R.string.save_image_success);
            }
            //失败展示
            String resultTipFailed = failedToast;
            if (TextUtils.isEmpty(resultTipFailed)) {
                resultTipFailed = context.getString(R.string.save_image_failed);
            }

            //成功或者失败的展示
            String resultTip = isSuccess ? resultTipSucceed : resultTipFailed;
            showResultTip(resultTip, isSuccess);
        });

    }

    /**
     * Success replies with errorCode 0 and data.isSuccess "1"; failure replies with errorCode 3
     * and data.isSuccess "0". isSuccess is a string, not a number.
     */
    private void showResultTip(String resultTip, boolean isSuccess) {
        JSONObject returnJson = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // 失败返回0,成功返回1
            if (isSuccess) {
                returnJson.put("errorMsg", "success");
                returnJson.put("errorCode", 0);
                data.put("isSuccess", "1");
            } else {
                returnJson.put("errorMsg", "failed");
                returnJson.put("errorCode", 3);

                data.put("isSuccess", "0");
            }
            returnJson.put("data", data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        // The reply is sent before the toast is scheduled, and the toast goes through ThreadUtils2
        // whatever the calling thread.
        onActionCallBack(returnJson);

        ThreadUtils2.execute(() -> HexinToast.showText(resultTip));
    }


}
