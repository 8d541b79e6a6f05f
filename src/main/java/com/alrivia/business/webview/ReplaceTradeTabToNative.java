/*
 * Acknowledges a JavaScript event with a fixed success reply. Both overloads log and call
 * sendAction, which builds {"errorMsg":"success","errorCode":0,"data":{}} and passes it to
 * onActionCallBack. The event content is never read.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class ReplaceTradeTabToNative extends PrinterJavaScriptInterface {
    private static final String TAG = "replaceTradeTabToNative";

    private static final String SUCCESS_MSG = "success";

    @Override
    public void onEventAction(WebView webView, String textJSType, String ref, String content) {
        super.onEventAction(webView, textJSType, ref, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        sendAction();
    }

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        sendAction();
    }

    /**
     * If building the reply throws, the error is logged and sent to ELKUtils, and the reply is
     * rewritten with the exception message and errorCode -1. It reaches onActionCallBack either
     * way.
     */
    private void sendAction() {
        JSONObject returnJson = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            returnJson.put("errorMsg", SUCCESS_MSG);
            returnJson.put("errorCode", 0);
            returnJson.put("data", data);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60006, "replaceTradeTabToNative error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
            try {
                // A second failure is only logged, so the reply may hold partly written fields.
                returnJson.put("errorMsg", e.getMessage());
                returnJson.put("errorCode", -1);
            } catch (JSONException ex) {
                LogUtil2.printStackTrace(ex);
            }
        }
        onActionCallBack(returnJson);
    }
}
