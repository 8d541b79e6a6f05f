/*
 * Parses the page's JSON parameter into a JsStockInfo. When the result is not null, it creates an
 * H5StockInfoClient bound to the WebView and registers it with H5TcpClientManager under the
 * request id. A null result is reported back through LhEventToWebManager with code 1. Malformed
 * JSON is only logged, so the page then gets no reply. The three-argument overload reads the
 * parameter from s1, the four-argument one from s2.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.managers.LhEventToWebManager;
import com.alrivia.business.common.tcpclients.H5StockInfoClient;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.sdk.commondatas.entities.JsStockInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * 获取股票行情数据
 */
public class GetStockInfo extends PrinterJavaScriptInterface {

    private static final String TAG = "GetStockInfo";

    private void setStockInfo(WebView webView, String jsonTxt) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            Gson gson = new Gson();
            JsStockInfo jsStockInfo;
            // 解析 参数
            jsStockInfo = gson.fromJson(jsonTxt, new TypeToken<JsStockInfo>() { }.getType());
            // Gson returns null for null or empty input, so those cases land here rather than in
            // the catch.
            if (null == jsStockInfo) {
                String msg = "参数错误";
                JSONObject responseJsonObj = LhJsonUtils.getH5ResponseJsonObj(null, 1, msg);
                LhEventToWebManager.getInstance().sendStockInfo(webView, responseJsonObj);
                return;
            }
            // 创建 H5 TcpClient
            H5StockInfoClient tcpClient = new H5StockInfoClient(webView);
            tcpClient.setParam(jsStockInfo);
            // The client gets its parameters before registration; it is keyed by both the WebView
            // and the request id taken from the parsed parameter.
            H5TcpClientManager.getInstance().registerClient(webView, jsStockInfo.getRequestId(), tcpClient);
        } catch (JsonSyntaxException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        setStockInfo(webView, s1);
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        setStockInfo(webView, s2);
    }

}
