/*
 * Lets a page turn pull-to-refresh on or off. Both overloads call the base handler, then
 * handleRefreshAction reads isEnable from the JSON params and applies it to an AlriviaWebview
 * found a fixed number of levels above the WebView. Malformed JSON is only logged and leaves the
 * setting as it was.
 */
package com.alrivia.business.webview;

import android.view.ViewParent;
import android.webkit.WebView;

import com.alrivia.business.pages.AlriviaWebview;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 *
 * @description: 设置H5是否可以下拉刷新
 **/
public class SetEnableRefresh extends PrinterJavaScriptInterface {

    private static final String TAG = "SetEnableRefresh";

    private void handleRefreshAction(WebView view, String jString) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject json = new JSONObject(jString);
            // optBoolean yields false when isEnable is missing, so an empty object {} disables
            // refresh.
            boolean isEnable = json.optBoolean("isEnable");
            ViewParent parent = view.getParent();

            // The AlriviaWebview is expected exactly three levels above the WebView. Any other
            // nesting leaves the setting unchanged.
            ViewParent p = parent.getParent().getParent();
            if (p != null && p instanceof AlriviaWebview) {
                ((AlriviaWebview)p).setEnableRefresh(isEnable);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView view, String string, String params) {
        super.onEventAction(view, string, params);
        handleRefreshAction(view, params);
    }

    @Override
    public void onEventAction(WebView view, String string, String extra, String params) {
        super.onEventAction(view, string, extra, params);
        handleRefreshAction(view, params);
    }
}
