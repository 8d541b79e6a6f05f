package com.evtanix.android.component.webjs;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.evtanix.android.component.WebDataBackListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Handler "notifyWebHandleEvent": a page calls it once to listen, and native events then reach
 * that page as replies {"method", "params"}. Each WebView keeps its own listener; the page in
 * front is the one that hears the events.
 */
public class NotifyWebHandleEvent extends PrinterJavaScriptInterface {

    public static final String KEY_METHOD = "method";
    public static final String KEY_PARAMS = "params";

    /** The screen shot, text and type of the last dialog or picture offered to a page. */
    public static Bitmap screenShot;
    public static String content;
    public static String type;

    public static final Map<WebView, NotifyWebHandleEvent> interfaceMap = new WeakHashMap<>();
    public static NotifyWebHandleEvent mInterface;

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
        if (view != null) {
            interfaceMap.put(view, this);
            mInterface = this;
        }
    }

    @Override
    public void onInterfaceRemoved() {
        if (mInterface == this) {
            mInterface = null;
        }
        interfaceMap.values().remove(this);
        super.onInterfaceRemoved();
    }

    /** Makes the listener of this WebView, if it has one, the one that hears the events. */
    public static void setInterfaceWhenMapContainsWebView(WebView webView) {
        NotifyWebHandleEvent listener = interfaceMap.get(webView);
        if (listener != null) {
            mInterface = listener;
        }
    }

    /**
     * Sends the event method with its params to the page in front. syncAll is false at every
     * caller.
     */
    public static void notifyWebHandle(String method, String[] params, boolean syncAll) {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_METHOD, method);
            if (params != null) {
                JSONArray array = new JSONArray();
                for (String param : params) {
                    array.put(param);
                }
                data.put(KEY_PARAMS, array);
            }
        } catch (JSONException e) {
            return;
        }
        if (syncAll) {
            for (NotifyWebHandleEvent listener : interfaceMap.values()) {
                listener.onActionCallBack(data);
            }
        } else {
            responseToWeb(data);
        }
    }

    public static void responseToWeb(Object data) {
        if (mInterface != null) {
            mInterface.onActionCallBack(data);
        }
    }

    public static void notifyWebChangeFontSize(int size) {
        notifyWebHandle("changeFontSize", new String[]{String.valueOf(size)}, false);
    }

    /** The nearest of the view and its ancestors, up to depth levels up, that takes web data. */
    public static WebDataBackListener pickWebDataBackListener(View view, int depth) {
        Object current = view;
        for (int i = 0; i <= depth && current != null; i++) {
            if (current instanceof WebDataBackListener) {
                return (WebDataBackListener) current;
            }
            current = current instanceof View ? ((View) current).getParent() : null;
        }
        return null;
    }
}
