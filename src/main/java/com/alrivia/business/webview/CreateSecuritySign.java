/*
 * Answers the page with the result of LhSignUtil.createSign applied to the raw message. Both
 * overloads log and call back in the same way.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import unnamed.LogUtil2;

public class CreateSecuritySign extends PrinterJavaScriptInterface {
    private static final String TAG = "createSecuritySign";

    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String message) {
        super.onEventAction(webv, url, handlerName, message);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        // The message is passed unparsed, and whatever createSign returns goes straight back
        // through onActionCallBack.
        onActionCallBack(LhSignUtil.createSign(message));
    }

    @Override
    public void onEventAction(WebView webv, String url, String message) {
        super.onEventAction(webv, url, message);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        onActionCallBack(LhSignUtil.createSign(message));
    }

}
