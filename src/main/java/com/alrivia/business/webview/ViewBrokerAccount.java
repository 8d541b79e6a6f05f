/*
 * Handles a JavaScript event from the web page by first letting PrinterJavaScriptInterface process
 * it, then posting a user-reset event on the BusAnno bus and leaving the page: a hosting
 * WebViewActivity is finished, and any other host gets a BackAction(1) through MiddlewareProxy
 * instead.
 */
package com.alrivia.business.webview;

import android.content.Context;
import android.webkit.WebView;

import com.alrivia.business.common.components.WebViewActivity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import unnamed.BackAction;
import unnamed.LogUtil2;

public class ViewBrokerAccount extends PrinterJavaScriptInterface {
    private static final String TAG="ViewBrokerAccount";
    @Override
    public void onEventAction(WebView webView, String getURL, String getFunc, String getSrc) {
        super.onEventAction(webView, getURL, getFunc, getSrc);
        onResult(webView);
    }

    @Override
    public void onEventAction(WebView webView, String getURL, String getFunc) {
        super.onEventAction(webView, getURL, getFunc);
        onResult(webView);
    }

    private void onResult(WebView webView) {
        LogUtil2.debug("Light_Horse_WebView",TAG);
        // A null WebView ends the call right after logging, so the reset event is not posted and
        // the page is not left.
        if (webView == null) {
            return;
        }
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userReset().post("");
        Context context = webView.getContext();
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        } else {
            MiddlewareProxy.executorAction(new BackAction(1));
        }
    }

}
