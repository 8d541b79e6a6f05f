/*
 * Answers a web page's request for the status bar height. It measures the height in physical
 * pixels, divides it by the display density to get logical pixels, and returns the value through
 * the bridge callback under the key statusBarHeight. Both onEventAction overloads log the call and
 * run the same lookup; they ignore the string arguments.
 */
package com.alrivia.business.webview;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alrivia.business.common.utils.JsBridgeActionUtils;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.ScreenUtils;

/**
 * 获取状态栏的像素高度
 */
public class GetStatusBarHeight extends PrinterJavaScriptInterface {

    private static final String STATUS_BAR_HEIGHT = "statusBarHeight";
    private static final String TAG = "getStatusBarHeight";

    private void setStatusBarHeight(WebView webView) {
        Activity activity = MiddlewareProxy.getCurrentActivity();
        // With no current activity the method returns before any callback, so the page receives no
        // answer at all.
        if (activity == null) {
            return;
        }
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // 逻辑像素密度
        float densityLog = metrics.density;
        // The height is 0 when ScreenUtils.isUseActivityMetrics() is true; otherwise it is
        // measured in physical pixels. Example: 72 px at density 3.0 gives 72 / 3.0 = 24.0 logical
        // pixels in the response.
        int statusHeight = ScreenUtils.isUseActivityMetrics() ? 0 :
                ScreenUtils.getStatusBarHeight2(webView.getContext(), MiddlewareProxy.getCurrentActivity());
        JSONObject dataObject = new JSONObject();
        // The callback is sent either way with errorCode 0 and errorMsg success; only elkErrorMsg
        // carries the JSON failure text.
        String elkMsg = "";
        try {
            dataObject.put(STATUS_BAR_HEIGHT, statusHeight / densityLog);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            elkMsg = TAG + e.getMessage();
        }
        // 返回 h5 逻辑像素高度
        onActionCallBack(new JsBridgeActionUtils.Builder().errorMsg("success")
                .errorCode(0).data(dataObject).elkErrorCode(0).elkErrorMsg(elkMsg).build());
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setStatusBarHeight(webView);
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setStatusBarHeight(webView);
    }
}
