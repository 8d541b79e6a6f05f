/*
 * Bridges pop-layer advertisement commands from a web page to PopLayerManager. Every onEventAction
 * overload forwards the raw content to handleAction, which parses an "operation" and a
 * "popLayerId". It then posts a task through HandlerUtils that switches on the operation. The task
 * can show the pop layer, report a click on it or close it, or set the touch alpha on a
 * PopWebView. Empty content or malformed JSON stops before anything is posted, and an unknown
 * operation is ignored.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.pop.PopWebView;
import com.global.oem.biz_advertisement_poplayer.PopLayerManager;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HandlerUtils;
import unnamed.Logger18;

/**
 * 弹层广告js交互
 */

public class PopLayerJavaScriptInterface extends PrinterJavaScriptInterface {
    private static final String TAG = "PopLayerJavaScriptInterface";
    private static final String KEY_OPERATION = "operation";
    private static final String KEY_POP_LAYER_ID = "popLayerId";
    private static final String KEY_PARAMS = "params";

    /**
     * 展示弹层广告
     */
    private static final String KEY_SHOW_POP = "showPopLayer";

    /**
     * 设置点击区域透明度
     */
    private static final String KEY_SET_ALPHA = "setMinAlpha";

    /**
     * 点击弹层广告
     */
    private static final String KEY_CLICK_POP = "clickPopLayer";

    /**
     * 弹层广告消失
     */
    private static final String KEY_CLOSE_POP = "closePopLayer";

    private static final String KEY_MIN_ALPHA = "minAlpha";

    /**
     * Parsing happens on the calling thread and only the dispatch is posted, so the JSON error
     * path returns at once without reaching PopLayerManager.
     */
    private void handleAction(WebView webView, String content) {
        Logger18.ofDefault().debug(TAG, "handleAction:" + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        final JSONObject jsonObject;
        final String operation;
        final String popLayerId;
        try {
            jsonObject = new JSONObject(content);
            // optString yields an empty string for a missing key, so operation is never null and
            // the switch below cannot throw on it; a missing operation falls to default.
            operation = jsonObject.optString(KEY_OPERATION);
            popLayerId = jsonObject.optString(KEY_POP_LAYER_ID);
        } catch (JSONException e) {
            Logger18.ofDefault().error(TAG, "handleAction json error", e);
            return;
        }

        // The parsed values are final locals so the posted lambda can capture them.
        HandlerUtils.post(() -> {
            switch (operation) {
                case KEY_SHOW_POP:
                    PopLayerManager.INSTANCE.showPopOnJsEvent(popLayerId);
                    break;
                // A click is reported to the manager through notifyPopDismissed with the same id.
                case KEY_CLICK_POP:
                    PopLayerManager.INSTANCE.notifyPopDismissed(popLayerId);
                    break;
                case KEY_CLOSE_POP:
                    PopLayerManager.INSTANCE.closePopLayer(popLayerId);
                    break;
                case KEY_SET_ALPHA:
                    setPopWebViewTouchAlpha(webView, jsonObject);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Acts only when the view is a PopWebView and a "params" object is present; otherwise the
     * request is skipped with no log.
     */
    private void setPopWebViewTouchAlpha(WebView webView, JSONObject jsonObject) {
        if (webView instanceof PopWebView) {
            JSONObject params = jsonObject.optJSONObject(KEY_PARAMS);
            if (params != null) {
                // The value is multiplied by 255 before use; e.g. 0.5 becomes 127.5, and a missing
                // minAlpha defaults to 1.0, giving 255.
                double alpha = params.optDouble(KEY_MIN_ALPHA, 1.0) * 255;
                ((PopWebView) webView).setMinAlpha(alpha);
            }
        }
    }

    /**
     * Each overload lets the superclass run first, then applies the same handling whatever
     * funcName, ref or callback ids are passed.
     */
    @Override
    public void onEventAction(WebView webView, String funcName, String content) {
        super.onEventAction(webView, funcName, content);
        handleAction(webView, content);
    }

    @Override
    public void onEventAction(WebView webView, String funcName, String ref, String content) {
        super.onEventAction(webView, funcName, ref, content);
        handleAction(webView, content);
    }

    @Override
    public void onEventAction(WebView webView, String funcName, String callBackId, String errorCallBackId, String content) {
        super.onEventAction(webView, funcName, callBackId, errorCallBackId, content);
        handleAction(webView, content);
    }
}
