/*
 * Tells a web page whether a route URI is registered natively. Both onEventAction overloads pass
 * the event parameter to handleUri, which reads "uri" from the JSON and looks it up in
 * WebRouteManager. It always replies through onActionCallBack with errorCode 0 and a data object
 * holding isValid. Null input and bad JSON give isValid false rather than an error code.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.WebRouteManager;

//html判断是否已注册相关模块
public class CheckNativeViewControllerValid extends PrinterJavaScriptInterface {

    private static final String TAG  = "CheckNativeViewControllerValid";
    private static final String URI  = "uri";

    /**
     * isVaild stays false for null input, for malformed JSON, and for a missing "uri" key, because
     * getString throws JSONException in that case. The error path also reports code 60010 to ELK.
     * For example, input "abc" produces {"errorCode":0,"errorMsg":"","data":{"isValid":false}}.
     */
    private void handleUri(String jsonData ) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        boolean isVaild = false;
        if(jsonData != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                String uri = jsonObject.getString(URI);
                isVaild = WebRouteManager.getInstance().hasRouteModule(uri);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
                ELKUtils.sendErrorElk(60010, "openViewController error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS);
                isVaild = false;
            }
        }
        LogUtil2.debug(TAG, jsonData + "-----" + isVaild);
        JSONObject dataObj = null;
        try {
            dataObj = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("isValid", isVaild);
            dataObj.put("errorCode", 0);
            dataObj.put("errorMsg", "");
            dataObj.put("data", data);
            // The reply is sent only if every put succeeds; a JSONException here is logged and the
            // page gets nothing.
            onActionCallBack(dataObj);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView webView, String eventName, String eventParam) {
        super.onEventAction(webView, eventName, eventParam);
        handleUri( eventParam);
    }

    @Override
    public void onEventAction(WebView webView, String showFramework, String eventName, String eventParam) {
        super.onEventAction(webView, showFramework, eventName, eventParam);
        handleUri( eventParam);
    }
}
