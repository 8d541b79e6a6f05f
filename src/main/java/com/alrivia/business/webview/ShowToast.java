/*
 * Shows a toast a page asks for. Both overloads call the base handler, log, then handleToast reads
 * content and duration from the JSON params. When the view's context is a WebViewActivity, the
 * toast goes through ToastUtils4 with the raw duration. Otherwise it is posted through the current
 * activity, cast to Hexin, with the duration multiplied by 1000.
 */
package com.alrivia.business.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.components.WebViewActivity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.ToastUtils4;

/**
 *
 * @description: 显示toast提示
 **/
public class ShowToast extends PrinterJavaScriptInterface {

    private static final String TAG = "showToast";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_DURATION = "duration";
    /**
     * Factor applied to the page's duration before postToast; for example, 2 becomes 2000.
     */
    private static final int MILL = 1000;

    private void handleToast(String jString, WebView view) {
        try {
            Activity activity = MiddlewareProxy.getCurrentActivity();
            // A missing current activity, empty or null params, or a null view each end without a
            // toast.
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(jString)) {
                return;
            }
            JSONObject json = new JSONObject(jString);
            String content = json.optString(KEY_CONTENT);
            // A missing duration reads as 0 and a missing content as an empty string.
            int duration = json.optInt(KEY_DURATION);
            if (view != null) {
                Context context = view.getContext();
                // The view's context picks the path. The other branch uses the current activity,
                // which need not be the view's context.
                if (context instanceof WebViewActivity) {
                    ToastUtils4.showToast(context, content, duration);
                } else {
                    ((Hexin) activity).postToast(content, duration * MILL);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; no toast is shown.
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleToast(params, view);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleToast(params, view);
    }
}
