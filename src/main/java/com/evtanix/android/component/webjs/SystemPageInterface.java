/*
 * Receives notification requests from a web page and, for the "jumpSystemNotify" action, asks for
 * the notification permission. Both onEventAction overloads read the "action" field from the
 * message and pass it to handleEventAction.
 */
package com.evtanix.android.component.webjs;

import android.Manifest;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.PermissionManager;

/**
 * 处理H5通知
 */
public class SystemPageInterface extends PrinterJavaScriptInterface {

    public static final String TAG = "SystemPageInterface";

    /**
     * 用Stirng类型表示消息类型
     */
    private static final String KEY_ACTION = "action";

    /**
     * 跳转系统通知
     */
    public static final String ACTION_JUMP_NOFITY = "jumpSystemNotify";

    @Override
    public void onEventAction(WebView webview, String nonBusinessId, String obj) {
        super.onEventAction(webview, nonBusinessId, obj);
        String action = parseMessage(obj);
        handleEventAction(action);
    }

    /**
     * Behaves like the three-argument form; the extra id is only passed on to the superclass.
     */
    @Override
    public void onEventAction(WebView webview, String nonBusinessId, String nonBusinessId2, String obj) {
        super.onEventAction(webview, nonBusinessId, nonBusinessId2, obj);
        String action = parseMessage(obj);
        handleEventAction(action);
    }

    /**
     * Only "jumpSystemNotify" is acted on. It requests POST_NOTIFICATIONS with a null callback and
     * sends nothing back to the page.
     */
    private void handleEventAction(String action) {
        if (ACTION_JUMP_NOFITY.equals(action)) {//系统通知
            PermissionManager.getInstance().requestPermission(Manifest.permission.POST_NOTIFICATIONS, null);
        }
    }

    /**
     * 从json中解析消息
     *
     * @param jsonString json字符串
     * @return 消息
     */
    private String parseMessage(String jsonString) {
        // Starts as an empty string, so invalid JSON or a missing action yields "" and
        // handleEventAction does nothing.
        String nofity = "";
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            nofity = jsonObject.optString(KEY_ACTION);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return nofity;
    }
}
