package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler "changeWebViewButton": the page that calls it last hears which of the title bar buttons
 * set by SetTitleBarJsImpl was tapped, as a reply {"buttonName": name}.
 */
public class ChangeWebViewButtonJSInterface extends PrinterJavaScriptInterface {

    public static ChangeWebViewButtonJSInterface mInterface;

    @Override
    public void onEventAction(WebView view, String callBackId, String message) {
        super.onEventAction(view, callBackId, message);
        mInterface = this;
    }

    @Override
    public void onEventAction(WebView view, String callBackId, String handlerName, String message) {
        super.onEventAction(view, callBackId, handlerName, message);
        mInterface = this;
    }

    @Override
    public void onInterfaceRemoved() {
        if (mInterface == this) {
            mInterface = null;
        }
        super.onInterfaceRemoved();
    }

    /**
     * Does nothing while no page listens.
     */
    public static void notifyWebClickEvent(String buttonName) {
        ChangeWebViewButtonJSInterface listener = mInterface;
        if (listener == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("buttonName", buttonName);
        } catch (JSONException e) {
            return;
        }
        listener.onActionCallBack(data);
    }
}
