package com.evtanix.android.webviewjsinterface;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge of one WebView. The page queues its messages ({handlerName, callbackId, data}) and
 * hands them to the "android" object; each goes to the JavaScriptInterface that
 * JavaScriptInterfaceFactory names for its handler, one instance per handler and page. Native
 * events go to the page through window.WebViewJavascriptBridge._handleMessageFromObjC.
 */
public class WebViewJavaScriptBridgePlus {

    public static final String NATIVE_OBJECT_NAME = "android";
    public static final String JSFILE_NAME = "WebViewJavascriptBridge.js";

    public final WebView webView;
    public final Map<String, JavaScriptInterface> interfaces = new HashMap<>();
    /** Set once the page has the bridge script, from the interceptor or by injection. */
    public boolean hasRegisterJavaScriptBridge;
    public boolean injected;

    public WebViewJavaScriptBridgePlus(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onActionEvent(final String messageQueue) {
                WebViewJavaScriptBridgePlus.this.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(messageQueue);
                    }
                });
            }
        }, NATIVE_OBJECT_NAME);
    }

    public boolean isHasRegisterJavaScriptBridge() {
        return hasRegisterJavaScriptBridge;
    }

    public void setHasRegisterJavaScriptBridge(boolean registered) {
        hasRegisterJavaScriptBridge = registered;
    }

    public final void dispatch(String messageQueue) {
        if (TextUtils.isEmpty(messageQueue)) {
            return;
        }
        try {
            JSONArray messages = new JSONArray(messageQueue);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.optJSONObject(i);
                if (message == null) {
                    continue;
                }
                String handlerName = message.optString("handlerName");
                String callbackId = message.optString("callbackId");
                String data = message.optString("data");
                JavaScriptInterface handler = getInterface(handlerName);
                if (handler == null || handler.onInterceptEventAction(webView, callbackId)) {
                    continue;
                }
                if (TextUtils.isEmpty(callbackId)) {
                    handler.onEventAction(webView, callbackId, handlerName, data);
                } else {
                    handler.onEventAction(webView, callbackId, data);
                }
            }
        } catch (JSONException e) {
            // A queue that is not a JSON array carries no message.
        }
    }

    public final JavaScriptInterface getInterface(String handlerName) {
        JavaScriptInterface handler = interfaces.get(handlerName);
        if (handler != null) {
            return handler;
        }
        String className = JavaScriptInterfaceFactory.mJavaScriptInterfaces.get(handlerName);
        if (className == null) {
            return null;
        }
        try {
            handler = (JavaScriptInterface) Class.forName(className).newInstance();
        } catch (Exception e) {
            return null;
        }
        interfaces.put(handlerName, handler);
        return handler;
    }

    public void onWebViewPageStarted() {
        injected = false;
    }

    public void onWebViewPageProgressChanged(WebView view, int newProgress) {
        injectBridge();
    }

    public void onWebViewPageFinished() {
        injectBridge();
    }

    /** Loads the bridge script from the assets into the page, once per page. */
    public final void injectBridge() {
        if (injected || hasRegisterJavaScriptBridge) {
            return;
        }
        String script = null;
        try (InputStream in = webView.getContext().getAssets().open(JSFILE_NAME)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            script = new String(buffer, 0, Math.max(read, 0), "UTF-8");
        } catch (IOException e) {
            return;
        }
        injected = true;
        webView.evaluateJavascript(script, null);
    }

    public void onWebViewPageShowed() {
        sendClientEventToWeb(webView, "onShow", null);
    }

    public void onWebViewPageHided() {
        sendClientEventToWeb(webView, "onHide", null);
    }

    public void onWebViewPageRemove() {
        for (JavaScriptInterface handler : interfaces.values()) {
            handler.onInterfaceRemoved();
        }
        interfaces.clear();
    }

    /**
     * Sends a native event to the page: {"handlerName": event, "responseData": data}, data as a
     * JSON object where it is one.
     */
    public static void sendClientEventToWeb(WebView webView, String event, String data) {
        if (webView == null || TextUtils.isEmpty(event)) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", event);
            Object responseData = data;
            if (data != null && data.trim().startsWith("{")) {
                try {
                    responseData = new JSONObject(data);
                } catch (JSONException e) {
                    responseData = data;
                }
            }
            message.put("responseData", responseData);
        } catch (JSONException e) {
            return;
        }
        webView.evaluateJavascript("window.WebViewJavascriptBridge._handleMessageFromObjC('"
                + escape(message.toString()) + "')", null);
    }

    /** Escapes backslashes, then single quotes, for a single-quoted JS string. */
    public static String escape(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
