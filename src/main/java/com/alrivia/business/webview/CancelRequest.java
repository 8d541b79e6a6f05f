/*
 * Cancels an HTTP request for a page by passing the requestId from the JSON payload to
 * HttpClientCustomer.cancelRequest as its tag, then replies with success.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.lib_http.work.HttpClientCustomer;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 取消指定请求
 */
public class CancelRequest extends PrinterJavaScriptInterface {
    private static final String TAG = "cancelRequest";
    private static final String KEY_REQUEST_ID = "requestId";
    private static final int CODE_SUCCESS = 0;

    private void paresJsonObject(String data) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String tag = jsonObject.optString(KEY_REQUEST_ID);
            // The success reply does not depend on whether any request was cancelled; only a JSON
            // parse failure, which is logged, skips the reply.
            HttpClientCustomer.Companion.cancelRequest(tag);
            JSONObject resultJson = new JSONObject();
            resultJson.put("errorMsg", "success");
            resultJson.put("errorCode", CODE_SUCCESS);
            onActionCallBack(resultJson);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * The four-argument form reads its payload from source, and the three-argument form reads it
     * from action.
     */
    @Override
    public void onEventAction(WebView webView, String data, String action, String source) {
        super.onEventAction(webView, data, action, source);
        paresJsonObject(source);
    }

    @Override
    public void onEventAction(WebView webView, String data, String action) {
        super.onEventAction(webView, data, action);
        paresJsonObject(action);
    }
}
