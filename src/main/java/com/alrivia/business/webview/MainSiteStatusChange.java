/*
 * Answers a web page's query for the main-site connection state. Both onEventAction overloads let
 * the superclass handle the event, then sendSiteStatus reads the connection manager's status. It
 * replies with an envelope of errorCode, errorMsg and data.status.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class MainSiteStatusChange extends PrinterJavaScriptInterface {
    private static final String TAG = "mainSiteStatusChange";
    private static final String CONNECTED = "connected";
    private static final String DISCONNECTED = "disconnected";

    /**
     * 获取主站连接状态
     * 返回结果{
     * connected 已连接
     * disconnected 未连接
     * }
     */
    private void sendSiteStatus() {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        // Only status value 4 is reported as "connected"; every other value reads as
        // "disconnected".
        int tag = MiddlewareProxy.getAMConnectionManager().getStatus();
        JSONObject result = new JSONObject();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("status", tag == 4 ? CONNECTED : DISCONNECTED);
            result.put("errorCode", 0);
            result.put("errorMsg", "success");
            result.put("data", jsonData);
        } catch (JSONException e) {
            // If building the success reply fails, the same object gets errorCode -1 and the
            // exception text. A callback is therefore sent on both paths, and any fields put
            // before the failure stay in it.
            try {
                result.put("errorMsg", e.getMessage());
                result.put("errorCode", -1);
            } catch (JSONException jsonException) {
                LogUtil2.printStackTrace(jsonException);
            }
            LogUtil2.printStackTrace(e);
        }

        onActionCallBack(result);
    }



    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        sendSiteStatus();

    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        sendSiteStatus();
    }

}
