/*
 * Runs a two-step exchange with a web page to get a share image. Native code calls
 * notifyWebCreateImageUrl, which stores a listener and sends {"method":"generateShareImage"} to
 * the page through the last active instance. The page later answers with method
 * "shareImageHasGenerated" and an imageUrl, and onEventAction passes that URL to the listener. The
 * instance and listener are static, so a new request replaces the previous listener, and removing
 * the interface clears both.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 点击分享，安卓端通知h5生成图片，h5生成图片返回图片链接
 */

public class TopicShareImage extends PrinterJavaScriptInterface {

    /**
     * 方法
     */
    private static final String KEY_METHOD = "method";
    /**
     * 参数
     */
    private static final String KEY_PARAMS = "params";
    /**
     * 图片链接
     */
    private static final String KEY_IMAGEURL = "imageUrl";
    /**
     * 分享图片生成成功
     */
    private static final String KEY_SUCESS = "shareImageHasGenerated";
    /**
     * 安卓生成分享图片
     */
    private static final String TAG = "topicShareImage";
    /**
     * 静态引用
     */
    private static TopicShareImage mInterface;
    /**
     * 监听器
     */
    private static OnImageUrlReceiveListener mlistener;

    /**
     * 通知h5生成分享图片
     */
    public static void notifyWebCreateImageUrl(OnImageUrlReceiveListener listener) {
        // Stored even when no page is registered; in that case nothing is sent, but a later reply
        // would still reach this listener.
        mlistener = listener;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_METHOD, "generateShareImage");
            if (mInterface != null) {
                mInterface.onActionCallBack(jsonObject);
                LogUtil2.debug(TAG, "notifyWebCreateImageUrl" + " jsonObject = " + jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionCallBack(Object data) {
        super.onActionCallBack(data);
        // Any callback sent through this instance also makes it the target for later native
        // requests.
        mInterface = this;
    }

    @Override
    public void onEventAction(WebView webview, String nonBusinessId, String businessId, String message) {
        LogUtil2.debug(TAG, "onEventAction" + " message = " + message);
        // The superclass receives an empty id in place of nonBusinessId.
        super.onEventAction(webview, "", businessId, message);
        mInterface = this;
        try {
            if (!TextUtils.isEmpty(message)) {
                JSONObject jsonObject = new JSONObject(message);
                String method = jsonObject.optString(KEY_METHOD);
                // optString turns a nested object into its JSON text, so params may arrive either
                // as an object or as a JSON string, and both parse below.
                String params = jsonObject.optString(KEY_PARAMS);
                if (KEY_SUCESS.equals(method)) {
                    JSONObject imageUrlObject = new JSONObject(params);
                    String imageUrl = imageUrlObject.optString(KEY_IMAGEURL);
                    if (mlistener != null) {
                        mlistener.onImageUrlReceive(imageUrl);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        mInterface = null;
        mlistener = null;
    }

    @Override
    public void onEventAction(WebView webview, String eventId, String message) {
        super.onEventAction(webview, eventId, message);
        mInterface = this;
        // Delegates with "topicShareImage" as businessId, so the message handling of the
        // four-argument form runs for this form too.
        onEventAction(webview, eventId, "topicShareImage", message);
    }

    public interface OnImageUrlReceiveListener {
        void onImageUrlReceive(String url);
    }
}
