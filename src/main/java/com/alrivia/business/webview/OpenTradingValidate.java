/*
 * Replies to a web page's trading-validation call without checking anything. Both onEventAction
 * overloads let the superclass handle the event, then send errorCode 0 with data.isSuccess "1".
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class OpenTradingValidate extends PrinterJavaScriptInterface {

    public static final String KEY_IS_SUCCESS = "isSuccess";

    // 始终返回成功
    private void tradingValidate() {
        JSONObject result = new JSONObject();
        JSONObject jsonData = new JSONObject();
        try {
            result.put("errorMsg", "success");
            result.put("errorCode", 0);
            // isSuccess is the string "1", not a boolean or number, so page code comparing it has
            // to expect a string.
            jsonData.put(KEY_IS_SUCCESS, "1");
            result.put("data", jsonData);

        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        onActionCallBack(result);
    }




    @Override
    public void onEventAction(WebView webView, String callbackId, String myParam) {
        super.onEventAction(webView, callbackId, myParam);
        tradingValidate();
    }

    @Override
    public void onEventAction(WebView webView, String callbackId, String className, String myParam) {
        super.onEventAction(webView, callbackId, className, myParam);
        tradingValidate();
    }
}
