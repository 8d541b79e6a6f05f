/*
 * Lets a page set its own title. A JSON payload with a non-empty "title" is passed to the
 * WebView's OnReceiveWebPageTitleListener. A null view, empty input or missing title is ignored.
 * Malformed JSON is logged and reported to ELK with code 60003 and the raw message.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.trade.inquire.LhWebView;
import com.evtanix.android.component.Browser;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class ChangeWebViewTitle extends PrinterJavaScriptInterface {
    private static final String TAG = "changeWebViewTitle";
    private static final String TITLE = "title";

    private void changeTitle(final String title, final WebView webView) {
        // View.post queues the update on the view's UI thread message queue, so the listener is
        // called there.
        webView.post(() -> {
            // Only LhWebView instances are updated. The listener gets an empty first argument and
            // the title as the second.
            if (webView instanceof LhWebView) {
                final Browser webView1 = (Browser) webView;
                final Browser.OnReceiveWebPageTitleListener listener = webView1.getOnReceiveWebPageTitleListener();
                if (listener != null) {
                    listener.onReceiveWebPageTitle("", title);
                }
            }
        });
    }

    private void handleMessage(WebView webView, String message) {
        if (webView == null || TextUtils.isEmpty(message)) {
            return;
        }
        LogUtil2.info("AM_SHARE", "ChangeWebViewTitleJSInterface onEventAction message=" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String title = jsonObject.optString(TITLE);
            if (!TextUtils.isEmpty(title)) {
                changeTitle(title, webView);
            }
        } catch (JSONException e) {
            ELKUtils.sendErrorElk(60003, "changeWebViewTitle error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS, message);
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * The payload is source in the four-argument form and action in the three-argument form.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(webView, source);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(webView, action);
    }
}
