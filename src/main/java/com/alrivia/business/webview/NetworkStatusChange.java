/*
 * Answers a web page's query for the phone's network type. Both onEventAction overloads let the
 * superclass handle the event, then reply with errorCode 0, errorMsg "success" and
 * data.networkType from DeviceInfo4.getNetworkType.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceInfo4;
import unnamed.LogUtil2;

public class NetworkStatusChange extends PrinterJavaScriptInterface {

    private static final String TAG = "networkStatusChange";

    /**
     * 获取手机网络环境信息
     */
    private void sendNetworkStatus() {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        String networkTypeString = DeviceInfo4.getNetworkType();
        JSONObject result = new JSONObject();
        JSONObject jsonData = new JSONObject();
        try {
            result.put("errorCode", 0);
            result.put("errorMsg", "success");
            jsonData.put("networkType", networkTypeString);
            result.put("data", jsonData);
        } catch (JSONException e) {
            // If a put fails, the exception is only logged and the partly filled result is still
            // sent, so the page always gets a callback.
            LogUtil2.printStackTrace(e);
        }
        onActionCallBack(result);

    }


    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        sendNetworkStatus();
    }


    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        sendNetworkStatus();
    }
}
