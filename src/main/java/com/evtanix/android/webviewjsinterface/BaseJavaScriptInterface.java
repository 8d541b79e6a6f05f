/*
 * Records, on each incoming message, the WebView (held softly), the callback id and the handler
 * name, so that a later onActionCallBack can address its reply to the page. The onEventAction
 * forms and onInterceptEventAction only store this state; the five-argument form drops extraData
 * and forwards to the four-argument one. onActionCallBack reads the state, builds the JSON
 * envelope, escapes it and evaluates it on the WebView's thread, and onInterfaceRemoved releases
 * the WebView and the callback id. One instance keeps only the latest message's ids, so a reply
 * answers whichever message came last.
 */
package com.evtanix.android.webviewjsinterface;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.SoftReference;

/**
 * Keeps the WebView, callback id and handler name of the last message, and sends replies back in
 * the envelope {"responseId", "handlerName", "responseData"}.
 */
public class BaseJavaScriptInterface implements JavaScriptInterface {

    /**
     * Held softly so this object does not keep the WebView alive; once it is cleared or collected,
     * getWebView returns null and onActionCallBack sends nothing.
     */
    public SoftReference<WebView> mWebViewRef = null;
    public String mCallBackId = null;
    public String mHandlerName = null;

    public WebView getWebView() {
        return mWebViewRef == null ? null : mWebViewRef.get();
    }

    @Override
    public void onEventAction(WebView webView, String callBackID, String messageData) {
        if (webView == null) {
            return;
        }
        mWebViewRef = new SoftReference<>(webView);
        // mHandlerName is left as it was, so a reply carries whatever an earlier four-argument
        // call stored, or null.
        mCallBackId = callBackID;
    }

    @Override
    public void onEventAction(WebView webView, String callBackID, String methodName, String messageData) {
        if (webView == null) {
            return;
        }
        mWebViewRef = new SoftReference<>(webView);
        mCallBackId = callBackID;
        mHandlerName = methodName;
    }

    @Override
    public void onEventAction(WebView webView, String callBackID, String methodName, String messageData, String extraData) {
        onEventAction(webView, callBackID, methodName, messageData);
    }

    /** Nothing is refused here; the refusal's reply goes to this callback id. */
    @Override
    public boolean onInterceptEventAction(WebView webView, String callBackID) {
        if (webView != null) {
            mWebViewRef = new SoftReference<>(webView);
            mCallBackId = callBackID;
        }
        return false;
    }

    @Override
    public void onActionCallBack(Object responseData) {
        final WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("responseId", mCallBackId);
            resultObj.put("handlerName", mHandlerName);
            // JSONObject.put with a null value removes the key, so a null responseData or callback
            // id is simply absent from the envelope.
            resultObj.put("responseData", responseData);
        } catch (JSONException e) {
            return;
        }
        // escape doubles backslashes before escaping quotes, so the JSON survives inside the
        // single-quoted JS literal; for example {"a":"it's"} becomes {"a":"it\'s"}.
        final String script = "window.WebViewJavascriptBridge._handleMessageFromObjC('"
                + WebViewJavaScriptBridgePlus.escape(resultObj.toString()) + "')";
        // Posted because WebView methods must run on the WebView's thread, and a reply may come
        // from another thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public void onInterfaceRemoved() {
        if (mWebViewRef != null) {
            mWebViewRef.clear();
            mWebViewRef = null;
        }
        mCallBackId = null;
    }
}
