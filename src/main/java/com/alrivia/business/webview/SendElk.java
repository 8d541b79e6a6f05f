/*
 * Forwards the raw content of a JavaScript event to JsElkReporter as a JS-type report under one
 * fixed code. Both overloads do the same thing: the content is not parsed here and no reply is
 * sent to the page.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;

import unnamed.JsElkReporter;
import unnamed.LogUtil2;

public class SendElk extends PrinterJavaScriptInterface {
    private static final String TAG = "sendElk";

    @Override
    public void onEventAction(WebView webView, String textJSType, String ref, String content) {
        super.onEventAction(webView, textJSType, ref, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        JsElkReporter.INSTANCE.sendJsElk(60008, ELKEnum.ELKBusinessType.JS, content);
    }

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        JsElkReporter.INSTANCE.sendJsElk(60008, ELKEnum.ELKBusinessType.JS, content);
    }
}
