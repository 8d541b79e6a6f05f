/*
 * Lets a web page ask the view hierarchy around its WebView to switch into scroll-to-top mode.
 * Each onEventAction overload hands its payload to preHandlerEvent. On first use, preHandlerEvent
 * searches the WebView and up to LEVEL ancestors for a FenShiScrollModeListener and caches the
 * result. When a listener is known, the JSON payload is parsed; the action "scrollToTop" posts a
 * task that calls the listener and, if it accepts, reports back to the page. onInterfaceRemoved
 * clears the cache, so a later attachment searches again.
 */
package com.evtanix.android.component.webjs;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import com.alrivia.business.fenshitab.interfaces.FenShiScrollModeListener;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.ThreadUtils2;

/**
 * 网页通知所在的分时页面滚动到顶部的JS接口
 */
public class FenShiScrollInterface extends PrinterJavaScriptInterface {
    public static final String ACTION_SCROLL_TO_TOP = "scrollToTop";
    /**
     * Besides the WebView itself, up to this many parents are checked, so 6 means at most seven
     * views are tested.
     */
    public static final int LEVEL = 6;

    //滚动模式监听器，从WebView向上查找得到
    private FenShiScrollModeListener mFenShiScrollModeListener;

    /**
     * The page receives {"code":"1"}, with the code as a string, and only after the listener
     * accepted scroll-top mode.
     */
    private void callbackMessage() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", "1");
            onActionCallBack(jsonObject);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * An absent "action" key yields an empty string and is ignored, as is any unknown action; a
     * malformed payload is logged and dropped.
     */
    private void handlerEvent(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String action = jsonObject.optString("action");
            if (ACTION_SCROLL_TO_TOP.equals(action)) {
                scrollToTop();
            }
				
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * The search runs only while nothing is cached, so a failed search is retried on every event,
     * but a found listener is reused until onInterfaceRemoved. Without a listener the payload is
     * never parsed.
     */
    private void preHandlerEvent(View view, String message) {
        if (mFenShiScrollModeListener == null) {
            //先动态持有组件
            mFenShiScrollModeListener = pickScrollModelListener(view, LEVEL);
        }
        if (mFenShiScrollModeListener != null) {
            //有则处理
            handlerEvent(message);
        }
    }

    /**
     * The field is read once inside the posted task, because onInterfaceRemoved may null it
     * between posting and running; the null check and the call then use the same reference.
     */
    private void scrollToTop() {
        ThreadUtils2.post(() -> {
            FenShiScrollModeListener listener = mFenShiScrollModeListener;
            if (listener != null && listener.setScrollTopMode()) {
                callbackMessage();
            }
        });
    }
	
    /**
     * 提取滑动监听器，以level级层高为边界，向上寻找
     *
     * @param webView 起始View
     * @param level 向上查找的层数
     * @return 找到的监听器，未找到返回null
     */
    private static FenShiScrollModeListener pickScrollModelListener(View webView, int level) {
        // A null view or a level of zero or less returns null without any search.
        if (webView != null && level > 0) {
            if (webView instanceof FenShiScrollModeListener) {
                return (FenShiScrollModeListener) webView;
            }
            ViewParent viewParent = webView.getParent();
            for (int i = 0; i < level; i++) {
                if (viewParent instanceof FenShiScrollModeListener) {
                    return (FenShiScrollModeListener) viewParent;
                }
                // getParent returns null above the root, so the walk stops early; for example, a
                // listener three parents up is found when i is 2.
                if (viewParent == null) {
                    return null;
                }
                viewParent = viewParent.getParent();
            }
        }
        return null;
    }

    @Override
    public void onEventAction(WebView view, String url, String message) {
        super.onEventAction(view, url, message);
        preHandlerEvent(view, message);
    }

    @Override
    public void onEventAction(WebView view, String url, String controlId, String message) {
        super.onEventAction(view, url, controlId, message);
        preHandlerEvent(view, message);
    }

    /**
     * This overload takes its payload from message2; message1 is only forwarded to super.
     */
    @Override
    public void onEventAction(WebView view, String url, String controlId, String message1, String message2) {
        super.onEventAction(view, url, controlId, message1, message2);
        preHandlerEvent(view, message2);
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        // Dropping the cached listener makes the next event search again instead of reusing a view
        // from an earlier attachment.
        mFenShiScrollModeListener = null;
    }
}
