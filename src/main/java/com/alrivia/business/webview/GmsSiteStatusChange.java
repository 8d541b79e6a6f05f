/*
 * Passes the venue code sent by the page to GmsSessionStatusUtil.getSessionResult and returns that
 * JSON object unchanged through the bridge callback. The code comes from s1 in the three-argument
 * overload and from s2 in the four-argument one.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.webview.utils.GmsSessionStatusUtil;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 供 h5 查询 GMS 第三方的站位是否可用
 */
public class GmsSiteStatusChange extends PrinterJavaScriptInterface {

    private static final String TAG = "GmsSiteStatusChange";

    /**
     * Any handling of a null or empty venue code is left to GmsSessionStatusUtil.
     */
    private void setUserData(String venueCode) {
        JSONObject dataObj = GmsSessionStatusUtil.getSessionResult(venueCode);
        onActionCallBack(dataObj);

    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setUserData(s2);
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        setUserData(s1);
    }
}
