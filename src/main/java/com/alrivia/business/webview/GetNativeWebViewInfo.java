/*
 * Passes every page request to WebEngineManager.requestVersion, whatever its message, with this
 * interface itself as the argument. The message content is ignored, and this class sends no reply
 * of its own.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import unnamed.LogUtil2;
import unnamed.WebEngineManager;

public class GetNativeWebViewInfo extends PrinterJavaScriptInterface {

    private static final String TAG = "GetNativeWebViewInfo";

    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String message) {
        super.onEventAction(webv, url, handlerName, message);
        handleMessage();
    }

    @Override
    public void onEventAction(WebView webv, String url, String message) {
        super.onEventAction(webv, url, message);
        handleMessage();
    }

    private void handleMessage() {
        LogUtil2.debug(TAG, "getSyncAllBizVersionInfo");
        WebEngineManager.getInstance().requestVersion(this);
    }

}
