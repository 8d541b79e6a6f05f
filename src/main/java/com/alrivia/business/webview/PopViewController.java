/*
 * Closes the current native page in response to a JavaScript event. Either overload posts to the
 * WebView, and that post sends an empty message to a main-looper Handler. The Handler executes a
 * BackAction through MiddlewareProxy. The event content is not read.
 */
package com.alrivia.business.webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import unnamed.BackAction;
import unnamed.LogUtil2;

public class PopViewController extends PrinterJavaScriptInterface {

    /**
     * Bound to the main looper, so the BackAction runs on the UI thread whichever thread sent the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only HANDLER_COMPONENT_WHAT is handled; other message codes are ignored.
            switch (msg.what) {
                case HANDLER_COMPONENT_WHAT:
                    BackAction action = new BackAction(1);
                    MiddlewareProxy.executorAction(action);
                    break;
            }
        }
    };

    private static final String TAG = "popViewController";

    private static final int HANDLER_COMPONENT_WHAT = 1;

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        // The message is sent from the WebView's own queue, so the back action runs after work
        // already queued there.
        webView.post(()->{
            handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
        });
    }

    @Override
    public void onEventAction(WebView webView, String textJSType, String ref, String content) {
        super.onEventAction(webView, textJSType, ref, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        webView.post(()->{
            handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
        });
    }
}
