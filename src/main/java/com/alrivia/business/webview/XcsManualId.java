/*
 * Answers any bridge event, whatever its action or argument, with the locally cached id from
 * JianqingcangCacheUtil.getLocalXcsId, wrapped as data.manualId with errorCode 0 and errorMsg
 * "success".
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 获取操作员id
 */
public class XcsManualId extends PrinterJavaScriptInterface {

    private static final String TAG = "XcsManualId";

    @Override
    public void onEventAction(WebView webView, String action, String arg) {
        super.onEventAction(webView, action, arg);
        h5Callback();
    }

    @Override
    public void onEventAction(WebView webView, String action, String action2, String arg) {
        super.onEventAction(webView, action, action2, arg);
        h5Callback();
    }

    /**
     * A callback is always sent. If building the JSON fails, errorCode becomes -1 with the
     * exception message, and any fields already put stay in the reply.
     */
    private void h5Callback() {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        try {

            data.put("manualId", JianqingcangCacheUtil.getLocalXcsId());
            jsonObject.put("data", data);
            jsonObject.put("errorCode", 0);
            jsonObject.put("errorMsg", "success");
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            try {
                jsonObject.put("errorMsg", e.getMessage());
                jsonObject.put("errorCode", -1);
            } catch (JSONException jsonException) {
                LogUtil2.printStackTrace(jsonException);
            }
        }
        LogUtil2.debug(TAG, "res->" + jsonObject.toString());
        onActionCallBack(jsonObject);
    }
}
