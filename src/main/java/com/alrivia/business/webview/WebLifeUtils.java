/*
 * Translates native page lifecycle codes into events pushed to the H5 page through the JS bridge.
 * Callers pass a SHOW_*, HIDE_* or SIZE_CHANGE code to callWebLife, which picks an action name and
 * a state value and hands both to callWebJs. callWebJs wraps them as JSON with "action" and
 * "state" keys and sends them with code 0 and "success". Show and hide codes reuse states 0 to 2,
 * so the web side tells them apart only by the action name.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.quotechart.gglite.utils.LhWebViewJsBridgeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 页面生命周期
 */
public final class WebLifeUtils {

    /**
     * State values sent with onShow; SHOW_PAGE_CHANGE, SHOW_FROM_HOME and SHOW_FROM_SCREEN_ON map
     * to these in the same order.
     */
    public static final int JS_SHOW_PAGE = 0;
    public static final int JS_SHOW_HOME = 1;
    public static final int JS_SHOW_SCREEN_LOCK = 2;

    /**
     * State values sent with onHide; HIDE_PAGE_CHANGE, HIDE_TO_HOME and HIDE_BY_SCREEN_OFF (codes
     * 3 to 5) map to 0, 1 and 2 here.
     */
    public static final int JS_HIDE_PAGE = 0;
    public static final int JS_HIDE_HOME = 1;
    public static final int JS_HIDE_SCREEN_LOCK = 2;
    /**
     * Serves both as the lifecycle code and as the state value sent with onSizeChange, so the web
     * receives state 6.
     */
    public static final int SIZE_CHANGE = 6;


    /**
     * 页面回来（页面切换跳转）
     */
    public static final int SHOW_PAGE_CHANGE = 0;
    /**
     * 页面回来（home键切换回来）
     */
    public static final int SHOW_FROM_HOME = 1;
    /**
     * 页面回来（锁屏解锁）
     */
    public static final int SHOW_FROM_SCREEN_ON = 2;

    /**
     * 页面生命周期（页面被切换）
     */
    public static final int HIDE_PAGE_CHANGE = 3;
    /**
     * 页面生命周期（页面被切换home键）
     */
    public static final int HIDE_TO_HOME = 4;
    /**
     * 页面生命周期（锁屏）
     */
    public static final int HIDE_BY_SCREEN_OFF = 5;

    public static final String ACTION_SHOW = "onShow";
    public static final String ACTION_HIDE = "onHide";
    public static final String ACTION_SIZE_CHANGE = "onSizeChange";


    private static final String TAG = "WebLifeUtils";

    private WebLifeUtils() {
    }

    /**
     * 向H5发送页面生命周期事件
     *
     * @param action onHide onShow onSizeChange
     * @param value  状态值
     */
    public static boolean callWebJs(WebView webView, String action, int value) {
        // Returns false without sending when there is no view; a JSONException while building the
        // payload also yields false, after it is logged.
        if (webView == null) {
            return false;
        }

        try {
            JSONObject data = new JSONObject();
            data.put("action", action);
            data.put("state", value);
            LhWebViewJsBridgeUtils.sendClientEventToWeb(webView, action, data, 0, "success");
            LogUtil2.debug(TAG, "web life:" + data.toString());
            return true;
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.error(TAG, e.getMessage());
        }
        return false;

    }

    /**
     * 页面回调
     */
    public static void callWebLife(WebView webView, int lifeType) {
        if (webView == null) {
            return;
        }
        // Example: HIDE_TO_HOME (4) sends action onHide with state JS_HIDE_HOME, giving
        // {"action":"onHide","state":1}. Codes outside 0 to 6 send nothing.
        switch (lifeType) {
            case SHOW_PAGE_CHANGE:
                //页面回来（页面切换跳转）
                callWebJs(webView, ACTION_SHOW, JS_SHOW_PAGE);
                break;
            case SHOW_FROM_HOME:
                //页面回来（home键切换回来）
                callWebJs(webView, ACTION_SHOW, JS_SHOW_HOME);
                break;
            case SHOW_FROM_SCREEN_ON:
                //页面回来（锁屏解锁）
                callWebJs(webView, ACTION_SHOW, JS_SHOW_SCREEN_LOCK);
                break;

            case HIDE_PAGE_CHANGE:
                //页面生命周期（页面被切换）
                callWebJs(webView, ACTION_HIDE, JS_HIDE_PAGE);
                break;
            case HIDE_TO_HOME:
                //页面生命周期（页面被切换home键）
                callWebJs(webView, ACTION_HIDE, JS_HIDE_HOME);
                break;
            case HIDE_BY_SCREEN_OFF:
                //页面生命周期（锁屏）
                callWebJs(webView, ACTION_HIDE, JS_HIDE_SCREEN_LOCK);
                break;
            case SIZE_CHANGE:
                callWebJs(webView, ACTION_SIZE_CHANGE, SIZE_CHANGE);
                break;

            default:
                break;
        }
    }


}
