/*
 * Answers a page's server-time request with the shared success response. Each onEventAction
 * overload calls the base handler, logs, then calls callback, which wraps the map from
 * SuccessResponse in a JSONObject and returns it through onActionCallBack.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.Map;

import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.SuccessResponse;

/**
 *
 * @description: 获取服务器时间
 **/
public class ServerTime extends PrinterJavaScriptInterface {

    private static final String TAG = "getServerTime";

    private void callback() {
        // With no current activity the page gets no reply at all.
        if (MiddlewareProxy.getCurrentActivity() == null) {
            return;
        }

        // The cast assumes buildSuccessResponse yields a string-keyed map.
        Map<String, Object> map = ( Map<String, Object>) SuccessResponse.INSTANCE.buildSuccessResponse();
        onActionCallBack(new JSONObject( map));
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        callback();
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        callback();
    }
}
