/*
 * Connects a web page's keyboard requests to a native keyboard host found among the WebView's
 * ancestors. Each event body goes through onEventAction, which finds the host on first use, keeps
 * it in a field and registers this object as its callback. The JSON "action" then shows or hides
 * the keyboard. Key presses and the shown keyboard's height come back through onKey and
 * onKeyboardShow. They are wrapped as JSON and passed to onActionCallBack.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.WebKeyboardCallback;
import unnamed.WebKeyboardHost;

/**
 * 为 web 页面提供客户端键盘支持。
 */
public class WebKeyboardInterface extends PrivateJavaScriptInterface implements WebKeyboardCallback {
    private static final String ACTION_SHOW = "show";
    private static final String ACTION_HIDE = "hide";
    private static final String ACTION_INPUT = "input";

    private static final String IME_SURE_STRING = "确定";
    private static final String VALUE_SURE = "sure";
    private static final String VALUE_CLOSE = "close";
    private static final String VALUE_DEL = "del";

    /**
     * 数字键盘
     */
    private static final String TYPE_NUMBER = "1";

    /**
     * 向上查找 WebKeyboardHost 的最大层数
     */
    private static final int MAX_TOP_LEVEL = 3;

    /**
     * Cached host. Once found it is never looked up again, so later events from any WebView reuse
     * the first host.
     */
    private WebKeyboardHost onWebKeyboardHandler;

    @Override
    public void onEventAction(WebView webView, String token, String callback, String body) {
        super.onEventAction(webView, token, callback, body);
        preHandlerEventAction(webView, body);
    }

    /**
     * If no host is found, the body is dropped and the field stays null, so the next event repeats
     * the lookup.
     */
    private void preHandlerEventAction(WebView webView, String body) {
        if (onWebKeyboardHandler == null) {
            onWebKeyboardHandler = pickOnWebKeyboardHandler(webView, MAX_TOP_LEVEL);
        }

        if (onWebKeyboardHandler != null) {
            // Registration runs on every event, not only after the first lookup.
            onWebKeyboardHandler.registerWebKeyboardCallback(this);
            handlerKeyboardAction(body);
        }
    }

    /**
     * Expects a body such as {"action":"show","params":{"type":"1"}}. A missing "action" gives an
     * empty string, which matches neither branch. A "show" with any other type does nothing.
     * Malformed JSON is printed and ignored.
     */
    private void handlerKeyboardAction(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            String action = jsonObject.optString("action");
            JSONObject params = jsonObject.optJSONObject("params");
            // Stays empty when "params" is absent, so a "show" without params shows nothing.
            String type = "";
            if (params != null) {
                type = params.optString("type");
            }

            if (ACTION_SHOW.equals(action)) {
                if (TYPE_NUMBER.equals(type)) {
                    // 11: 数字键盘类型
                    onWebKeyboardHandler.showKeyboard(11, IME_SURE_STRING);
                }
            } else if (ACTION_HIDE.equals(action)) {
                onWebKeyboardHandler.hideKeyboard();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Null or empty values are skipped. Otherwise the page receives
     * {"action":"input","result":{"value":val}}.
     */
    private void onInputCallBack(String val) {
        if (TextUtils.isEmpty(val)) {
            return;
        }

        try {
            JSONObject req = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("value", val);

            req.put("action", ACTION_INPUT);
            req.put("result", result);

            onActionCallBack(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从调用方的view开始向父方遍历，找到WebKeyboardHandler,当找不到某个parent为null时停止查找向上查找maxLevel层
     *
     * @param curView  起始的view
     * @param maxLevel 最多向上查找的层数
     * @return 找到的WebKeyboardHandler，找不到时为null
     */
    public static WebKeyboardHost pickOnWebKeyboardHandler(View curView, int maxLevel) {
        // Checks curView itself first, then its ancestors. With maxLevel 3 the loop tests the
        // parent, grandparent and great-grandparent. A null view or a maxLevel of zero or less
        // returns null.
        WebKeyboardHost pickedHandler = null;
        if (curView != null && maxLevel > 0) {
            if (curView instanceof WebKeyboardHost) {
                pickedHandler = (WebKeyboardHost) curView;
            } else {
                ViewParent curParent = curView.getParent();

                for (int i = 0; i < maxLevel; i++) {
                    if (curParent instanceof WebKeyboardHost) {
                        pickedHandler = (WebKeyboardHost) curParent;
                        break;
                    }
                    // The instanceof test above is false for null, so this check stops the walk at
                    // the top of the hierarchy.
                    if (curParent == null) {
                        break;
                    }
                    curParent = curParent.getParent();
                }
            }
        }
        return pickedHandler;
    }

    @Override
    public void onKey(int keyCode) {
        // Three key codes map to the "close", "del" and "sure" values. Any other code is cast to a
        // char and sent as a one-character string, e.g. 49 becomes "1".
        switch (keyCode) {
            case -3: //关闭键盘
                onInputCallBack(VALUE_CLOSE);
                break;
            case -5:
                onInputCallBack(VALUE_DEL);
                break;
            case -101:
                onInputCallBack(VALUE_SURE);
                break;
            default:
                char inputChar = (char) keyCode;
                onInputCallBack(Character.toString(inputChar));
                break;
        }
    }

    /**
     * Tells the page the keyboard height as
     * {"action":"show","result":{"height":realHeight,"safe":false}}. "safe" is always false here.
     */
    @Override
    public void onKeyboardShow(int realHeight) {
        try {
            JSONObject req = new JSONObject();
            JSONObject result = new JSONObject();
            result.put("height", realHeight);
            result.put("safe", false);

            req.put("action", ACTION_SHOW);
            req.put("result", result);

            onActionCallBack(req);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

}
