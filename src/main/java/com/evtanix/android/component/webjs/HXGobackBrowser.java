/*
 * Handles a back request from a web page. The message's type chooses the target. "component"
 * closes the web component by notifying the static listener and running BackAction(1) through a
 * main-looper handler. "webpage" steps back in the WebView history, or takes the component path
 * when there is no history. Requests are acted on only when the UI manager's activity is a Hexin
 * whose lifecycle state is 6; every other case, including bad JSON, gets an error callback.
 */
package com.evtanix.android.component.webjs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackAction;
import unnamed.BaseMenuPresenter;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;

/**
 * 返回上一层主要是技术支持点击返回按钮
 */
public class HXGobackBrowser extends PrinterJavaScriptInterface {
    /**
     * Message key and the two type values it accepts.
     */
    private final static String TYPE = "type";
    private final static String COMPONENT = "component";
    private final static String WEBPAGE = "webpage";

    private static final int RESPONSE_VALUE_OK = 0;
    private static final int RESPONSE_VALUE_ERROR = -1;
    private static final String RESPONSE_MSG = "responsemsg";
    private static final String RESPONSE_CODE = "responsecode";
    private static final String RESPONSE_MSG_OK = "请求成功";
    private static final String RESPONSE_MSG_ERROR = "请求失败";

    private static final int HANDLER_COMPONENT_WHAT = 1;
    /**
     * Bound to the main looper, so the listener and BackAction run on the UI thread whichever
     * thread sends the message.
     */
    private Handler handler = new Handler(
            Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_COMPONENT_WHAT) {
                if (mWebBackComponentListener != null) {
                    mWebBackComponentListener.onWebViewBack();
                }
                MiddlewareProxy.executorAction(new BackAction(1));
            }
        }
    };
    /**
     * Static, so one listener is shared by all instances and stays set until the setter replaces
     * it.
     */
    private static WebBackComponentListener mWebBackComponentListener;


    public static WebBackComponentListener getWebBackComponentListener() {
        return mWebBackComponentListener;
    }

    public static void setWebBackComponentListener(WebBackComponentListener webBackComponentListener) {
        mWebBackComponentListener = webBackComponentListener;
    }


    /**
     * 解析处理返回事件
     */
    @Override
    public void onEventAction(WebView webview, String action, String message) {
        super.onEventAction(webview, action, message);
        LogUtil2.info("HXGobackBrowser", "onEventAction message=" + message);
        dealBackEvent(webview, message);
    }

    /**
     * Same handling as the three-argument form; eventType is not used here.
     */
    @Override
    public void onEventAction(WebView webview, String action, String eventType, String message) {
        super.onEventAction(webview, action, eventType, message);
        dealBackEvent(webview, message);
    }

    /**
     * Success is sent before the back action runs, and each success path returns early. The
     * trailing error callback therefore fires only for unhandled cases, for example type "close",
     * a missing type key, or a Hexin in another lifecycle state.
     */
    private void dealBackEvent(WebView webview, String type) {
        if (webview != null && type != null) {
            try {
                JSONObject jsonObjectType = new JSONObject(type);
                String jsType = jsonObjectType.getString(TYPE);
                BaseMenuPresenter baseMenuPresenter = MiddlewareProxy.getUiManager();
                if (baseMenuPresenter != null) {
                    Activity mActivity = baseMenuPresenter.getActivity();
                    if (mActivity != null && mActivity instanceof Hexin
                            && ((Hexin) mActivity).getLifecycleState() == 6) {
                        if (COMPONENT.equals(jsType)) {
                            callBack(RESPONSE_VALUE_OK, RESPONSE_MSG_OK);
                            // The back action runs later through the WebView's message queue and
                            // then the handler, not inside this call.
                            webview.post(new Runnable() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
                                }
                            });
                            return;
                        } else if (WEBPAGE.equals(jsType)) {
                            callBack(RESPONSE_VALUE_OK, RESPONSE_MSG_OK);
                            goBack(webview);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        callBack(RESPONSE_VALUE_ERROR, RESPONSE_MSG_ERROR);
    }


    /**
     * History is checked and changed on the UI thread. With no history left, the page is treated
     * as the component's first page and the component is closed instead.
     */
    private void goBack(final WebView webview) {
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
                }
            }
        });
    }

    /**
     * Set by the host so it can react just before BackAction(1) is executed.
     */
    public interface WebBackComponentListener {
        void onWebViewBack();
    }


    private void callBack(int responsecode, String responsemsg) {
        JSONObject json = new JSONObject();
        try {
            json.put(RESPONSE_CODE, responsecode);
            json.put(RESPONSE_MSG, responsemsg);
            onActionCallBack(json.toString());
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }


}
