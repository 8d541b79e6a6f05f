/*
 * Sends native events into a page in a WebView through the WebViewJavascriptBridge entry point in
 * JavaScript. The overloads that take a result and an error code build one object holding
 * errorMsg, errorCode, the URL-encoded data and an optional requestId. They then hand that object
 * to the core sendClientEventToWeb(WebView, String, JSONObject). The core method wraps the payload
 * with its handler name, escapes the JSON text and runs it as script in the WebView.
 */
package com.alrivia.business.quotechart.gglite.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.utils.LhJsonUtils;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.Logger18;

/**
 * @Description: web 与 native 桥接交互的方法
 */
public final class LhWebViewJsBridgeUtils {

    /**
     * Tag for every logger line this class writes.
     */
    private static final String TAG = "sendEventToWeb";

    private static Logger18 logger = Logger18.ofDefault();

    private LhWebViewJsBridgeUtils() {
    }

    /**
     * 向web端派发事件
     *
     * @param webView    用来调用JS的webView控件
     * @param handleName 事件名称
     * @param obj        数据内容
     */
    public static void sendClientEventToWeb(WebView webView, String
            handleName, JSONObject obj) {
        LogUtil2.debug("THM_JS", "handleName->" + handleName);
        // A null WebView or an empty handler name means no script runs; only a warning is logged.
        if (webView != null && !TextUtils.isEmpty(handleName)) {
            JSONObject responseData = new JSONObject();
            String informJS = null;
            try {
                // The payload sits under "responseData" and the event name under "handlerName",
                // for example {"responseData":{...},"handlerName":"cb1"}.
                responseData.put("responseData", obj);
                responseData.put("handlerName", handleName);
                informJS = responseData.toString();
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
            // The JSON text is put inside a single-quoted JavaScript string literal, which is why
            // it is escaped first.
            String url = "javascript:window.WebViewJavascriptBridge._handleMessageFromObjC('" + escapeJsString(informJS) + "')";
            // The script's result is not needed, so no callback is passed.
            webView.evaluateJavascript(url, null);
            // The current page id is read only for the log line.
            int pageId = MiddlewareProxy.getCurrentPageId();
            logger.i(TAG, "pageId:" + pageId + "; " + url);

        } else {
            logger.w(TAG, "webview is:" + webView + " handleName is:" + handleName);
        }
    }

    /**
     * 转义反斜杠和单引号，防止内容跳出单引号包围的JS字符串
     */
    private static String escapeJsString(String value) {
        // Null passes through unchanged.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped. In the other order, the backslash
        // added before a quote would be doubled again, so \' would become \\' and the quote would
        // end the string. For example, a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /***
     * 返回给web的通用方法(用户交互行情相关接口返回统一方法)
     * @param webView
     * @param callBackId
     * @param result    json里的data字段值 返回的数据
     * @param errorMsg
     * @param errorCode
     */
    public static void sendCommonQuoteEventToWeb(WebView webView, String callBackId, JSONObject result,
                                                 String requestId, int errorCode, String errorMsg, String
                                                         isRealData, String dataType) {
        try {
            JSONObject data = new JSONObject();
            data.put("errorMsg", errorMsg);
            data.put("errorCode", errorCode);
            // The result is turned into JSON text and then URL-encoded by LhJsonUtils, so the page
            // must decode the data field.
            data.put("data", LhJsonUtils.urlEncode(result.toString()));
            // The requestId key is left out when requestId is null or empty.
            if (!TextUtils.isEmpty(requestId)) {
                data.put("requestId", requestId);
            }
            // Only this variant adds isRealData and dataType to the payload.
            data.put("isRealData", isRealData);
            data.put("dataType", dataType);
            sendClientEventToWeb(webView, callBackId, data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * Passes an empty requestId, so the payload has no requestId key.
     */
    public static void sendClientEventToWeb(WebView webView, String callBackId, JSONObject result, final int errorCode,
                                            final String errorMsg) {
        sendClientEventToWeb(webView, callBackId, result, "", errorCode, errorMsg);
    }

    /***
     * 返回给web的通用方法
     * @param webView
     * @param callBackId
     * @param result    json里的data字段值 返回的数据
     * @param errorMsg
     * @param errorCode
     */
    public static void sendClientEventToWeb(WebView webView, String callBackId, JSONObject result,
                                            String requestId, int errorCode, String errorMsg) {
        // Builds the same payload as sendCommonQuoteEventToWeb but without isRealData and
        // dataType.
        try {
            JSONObject data = new JSONObject();
            data.put("errorMsg", errorMsg);
            data.put("errorCode", errorCode);
            data.put("data", LhJsonUtils.urlEncode(result.toString()));
            if (!TextUtils.isEmpty(requestId)) {
                data.put("requestId", requestId);
            }
            sendClientEventToWeb(webView, callBackId, data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /***
     * 返回给web的通用方法
     * @param webView
     * @param callBackId
     * @param result    json里的data字段值 返回的数据
     * @param errorMsg
     * @param errorCode
     */
    public static void sendClientEventToWeb(WebView webView, String callBackId, JSONArray result,
                                            String requestId, int errorCode, String errorMsg) {
        // Same as the JSONObject variant, except that data holds an encoded JSON array.
        try {
            JSONObject data = new JSONObject();
            data.put("errorMsg", errorMsg);
            data.put("errorCode", errorCode);
            data.put("data", LhJsonUtils.urlEncode(result.toString()));
            if (!TextUtils.isEmpty(requestId)) {
                data.put("requestId", requestId);
            }
            sendClientEventToWeb(webView, callBackId, data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

}
