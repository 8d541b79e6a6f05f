// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge), written from its callers:
// a WebView whose named handlers a page can call. A page calls
// window.AndroidBridge.callHandler(name, data, callbackId); the answer comes back through
// window.WebViewJavascriptBridge._handleMessageFromNative(callbackId, data) when the page defines it.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "AndroidBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    private final class Bridge {
        @JavascriptInterface
        public void callHandler(String name, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler != null) {
                    handler.handler(data, answer -> evaluateJavascript(
                            "window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._handleMessageFromNative("
                                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null));
                }
            });
        }
    }
}
