/*
 * Reports login information to the page. Each event replies with type "1" and the value of
 * getTransLatedLoginType as text. It also stores the instance in a static field, so that
 * notifyWebSendLoginCbas can later push a type "2" message with a given value. The four-argument
 * event form forwards to the three-argument one.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各种登陆操作
 */
public class LoginOperation extends PrinterJavaScriptInterface {

    private static final String TYPE_LOGIN = "1";
    private static final String TYPE_CBAS = "2";
    private static final String TYPE_STR = "type";
    private static final String VALUE_STR = "value";

    /**
     * 回传当前登录类型
     */
    @Override
    public void onEventAction(WebView webView,String jsEvent, String params) {
        super.onEventAction(webView,jsEvent, params);
        JSONObject json = new JSONObject();
        try {
            json.put(TYPE_STR,TYPE_LOGIN);
            json.put(VALUE_STR, String.valueOf(getTransLatedLoginType()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored before the reply so the static sender targets the instance that last handled an
        // event.
        LoginOperation.instance = this;
        onActionCallBack(json);
    }

    @Override
    public void onEventAction(WebView webView,String jsEvent,String callbackId, String params) {
        super.onEventAction(webView,jsEvent,callbackId, params);
        onEventAction(webView, jsEvent, params);
    }

    /**
     * Set on every event and never cleared here; until the first event, notifyWebSendLoginCbas
     * does nothing.
     */
    private static LoginOperation instance;

    /**
     * 将cbas值传至前端
     */
    public static void notifyWebSendLoginCbas(String value) {
        // An empty value is not sent.
        if (instance != null && !TextUtils.isEmpty(value)) {
            JSONObject json = new JSONObject();
            try {
                json.put(TYPE_STR,TYPE_CBAS);
                json.put(VALUE_STR,value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            instance.onActionCallBack(json);
        }
    }

    /**
     * Always returns -1, so the page receives "-1".
     */
    public static int getTransLatedLoginType() {
        return -1;
    }
}
