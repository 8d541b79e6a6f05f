/*
 * Forwards the parameter string of a web page's bridge call unchanged to
 * WebEngineManager.sendMessage, then replies true. Both onEventAction overloads do this after the
 * superclass handles the event.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import unnamed.LogUtil2;
import unnamed.WebEngineManager;

public class OnNativeWebViewUpdate extends PrinterJavaScriptInterface {
    private static final String TAG = "GetNativeWebViewInfo";

    private void handleMessage(String param) {
        LogUtil2.debug(TAG, "updateLocalZipBizFileByJson");
        WebEngineManager.getInstance().sendMessage(param);
        // The reply is true whatever sendMessage does; its outcome is not checked.
        onActionCallBack(true);
    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);

        handleMessage(myParam);
    }


    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);

        handleMessage(myParam);
    }
}
