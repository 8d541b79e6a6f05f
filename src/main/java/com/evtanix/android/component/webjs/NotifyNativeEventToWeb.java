/*
 * Both onEventAction overloads let the superclass handle the call first, then register this
 * handler. Registering files it under its WebView in a weak map and makes it the current listener.
 * setInterfaceWhenMapContainsWebView makes a view's handler current again when that view returns
 * to the front. The send methods build one JSON reply and deliver it only to the current listener.
 * onInterfaceRemoved drops the handler from both places.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Handler "NotifyNativeEventToWeb": a page calls it once to listen, and native events (share
 * results, moves between news and comments) then reach it as replies
 * {"event", "errorCode", "data", "outcome"}. The page in front is the one that hears them.
 */
public class NotifyNativeEventToWeb extends PrinterJavaScriptInterface {

    /**
     * WebViews are held weakly, so a discarded view's entry can vanish without onInterfaceRemoved;
     * a view maps to at most one handler, and a later registration replaces the earlier one.
     */
    public static final Map<WebView, NotifyNativeEventToWeb> interfaceMap = new WeakHashMap<>();
    /**
     * The last handler registered or selected; while null, every send is dropped.
     */
    public static NotifyNativeEventToWeb mInterface;

    @Override
    public void onEventAction(WebView view, String callBackId, String message) {
        super.onEventAction(view, callBackId, message);
        register(view);
    }

    @Override
    public void onEventAction(WebView view, String callBackId, String handlerName, String message) {
        super.onEventAction(view, callBackId, handlerName, message);
        register(view);
    }

    public final void register(WebView view) {
        // A null view registers nothing, so the handler neither enters the map nor becomes
        // current.
        if (view != null) {
            interfaceMap.put(view, this);
            mInterface = this;
        }
    }

    @Override
    public void onInterfaceRemoved() {
        // Only the current listener is cleared, so removing a background page's handler leaves the
        // front page still listening.
        if (mInterface == this) {
            mInterface = null;
        }
        // Collection.remove deletes one entry whose value is this handler.
        interfaceMap.values().remove(this);
        super.onInterfaceRemoved();
    }

    public static void setInterfaceWhenMapContainsWebView(WebView webView) {
        NotifyNativeEventToWeb listener = interfaceMap.get(webView);
        // A view with no handler leaves the current listener as it was rather than clearing it.
        if (listener != null) {
            mInterface = listener;
        }
    }

    public static void sendClientEventToWeb(String event, int errorCode, String[] data) {
        sendClientShareEventToWeb(event, errorCode, data, null);
    }

    public static void sendClientShareEventToWeb(String event, int errorCode, String[] data, String outcome) {
        // With no listener the reply is never built.
        if (mInterface == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("event", event);
            result.put(KEY_ERR_CODR, errorCode);
            // Null data leaves the data key out, while an empty array sends []; for example, data
            // {"wx"} with outcome null gives event, error code and data ["wx"], with no outcome
            // key.
            if (data != null) {
                JSONArray array = new JSONArray();
                for (String item : data) {
                    array.put(item);
                }
                result.put(KEY_DATA, array);
            }
            if (outcome != null) {
                result.put("outcome", outcome);
            }
        } catch (JSONException e) {
            // A JSON failure sends nothing.
            return;
        }
        mInterface.onActionCallBack(result);
    }
}
