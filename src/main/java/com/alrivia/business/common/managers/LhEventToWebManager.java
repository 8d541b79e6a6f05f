/*
 * Sends client-side events to a web page hosted in a WebView, through the single shared instance.
 * Each method checks the WebView first, and a null WebView is logged and dropped. Otherwise the
 * method passes the call to LhWebViewJsBridgeUtils through HandlerUtils.post instead of calling
 * the bridge directly. The event name is fixed per method, except in sendCommonResult. JSONObject
 * and JSONArray overloads exist for the TCP and quote channel results.
 */
package com.alrivia.business.common.managers;

import android.webkit.WebView;

import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HandlerUtils;
import unnamed.LogUtil2;

/**
 * description :处理客户端发送给web的事件
 */
public class LhEventToWebManager {
    /**
     * Shared log text for both TCP-transfer overloads and for the JSONArray quote overload, so
     * those three log the same message.
     */
    private static final String ERROR_MSG = "commonTCPTransfer  webView = null";
    /**
     * 单例
     */
    private static volatile LhEventToWebManager mInstance;

    /**
     * 获取单例
     */
    public static LhEventToWebManager getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check inside the lock stops two threads that both saw null from each creating
        // one; the field is volatile so a thread never sees a half-built instance.
        if (mInstance == null) {
            synchronized (LhEventToWebManager.class) {
                if (mInstance == null) {
                    mInstance = new LhEventToWebManager();
                }
            }
        }
        return mInstance;
    }

    private static final String TAG = "LhEventToWebManager";

    /**
     * 发送股票信息给web
     */
    public void sendStockInfo(WebView webView, JSONObject object) {
        if (webView == null) {
            LogUtil2.error(TAG, "sendStockInfo  webView = null");
            return;
        }
        // The lambda captures the object reference, not a copy of its content, so changes made to
        // the JSON after this call but before the posted task runs are what the web side receives.
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView,
                "setStockInfo", object, 0, "success"));
    }

    /**
     * 发送行情曲线信息给web
     */
    public void sendQuoteCurve(WebView webView, JSONObject object) {
        if (webView == null) {
            LogUtil2.error(TAG, "sendStockInfo  webView = null");
            return;
        }
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView,
                "setQuoteCurve", object, 0, "success"));
    }

    /**
     * 发送当前交易状态给web
     */
    public void sendMarketState(WebView webView, JSONObject object) {
        if (webView == null) {
            LogUtil2.error(TAG, "sendMarketState  webView = null");
            return;
        }
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView,
                "setCurrentMarketState", object, 0, "success"));
    }

    /**
     * 返回通用交易请求指令处理结果
     */
    public void sendCommonResult(WebView webView, String cmd, JSONObject object) {
        if (webView == null) {
            LogUtil2.error(TAG, "commonResult  webView = null");
            return;
        }
        // The event name is whatever cmd the caller passes, and this bridge overload takes no
        // status code or message, unlike every other method here, which reports code 0 with
        // "success".
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, cmd, object));
    }

    /**
     * 返回Tcp通道请求结果
     */
    public void sendTcpTransferResult(WebView webView, JSONObject object, String signId) {
        if (webView == null) {
            LogUtil2.error(TAG, ERROR_MSG);
            return;
        }
        // signId is forwarded with the payload so the web side gets it back alongside the result;
        // the status is fixed at 0 and "success".
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonTCPTransfer", object, signId
                , 0, "success"));
    }

    /**
     * 返回行情通道请求结果
     */
    public void sendQuoteTransferResult(WebView webView, JSONObject object, String signId) {
        if (webView == null) {
            LogUtil2.error(TAG, "CommonQuoteRequest  webView = null");
            return;
        }
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonQuoteRequest", object, signId
                , 0, "success"));
    }




    /**
     * 返回行情通道请求结果
     */
    public void sendQuoteTransferResult(WebView webView, JSONObject object,String signId, String level, String cmdCode) {
        if (webView == null) {
            LogUtil2.error(TAG, "CommonQuoteRequest  webView = null");
            return;
        }
        // Unlike the three-argument overload, this goes through sendCommonQuoteEventToWeb, which
        // also takes the caller's level and cmdCode.
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendCommonQuoteEventToWeb(webView, "commonQuoteRequest", object,signId
                , 0, "success", level, cmdCode));
    }


    /**
     * 返回Tcp通道请求结果
     */
    public void sendTcpTransferResult(WebView webView, JSONArray object, String signId) {
        if (webView == null) {
            LogUtil2.error(TAG, ERROR_MSG);
            return;
        }
        // Same event and status as the JSONObject overload; only the payload type differs, which
        // selects a different bridge overload.
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonTCPTransfer", object, signId
                , 0, "success"));
    }

    /**
     * 返回行情通道请求结果
     */
    public void sendQuoteTransferResult(WebView webView, JSONArray object,String signId) {
        if (webView == null) {
            LogUtil2.error(TAG, ERROR_MSG);
            return;
        }
        HandlerUtils.post(() -> LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, "commonQuoteRequest", object, signId
                , 0, "success"));
    }
}
