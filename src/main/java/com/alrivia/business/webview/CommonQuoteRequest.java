/*
 * Lets a web page start a quote request over the socket layer. Both event overloads pass the JSON
 * to paresToJson. It wraps the whole request object in a CommonQuoteClient bound to the WebView,
 * marks the client alive, and registers it with H5TcpClientManager under the page's requestId.
 * Nothing is replied here, and malformed JSON is only logged, so in that case the page gets no
 * answer.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.tcpclients.CommonQuoteClient;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

/**
 * JSB: 用于H5页面主动行情请求
 */
public class CommonQuoteRequest extends PrinterJavaScriptInterface {

    private static final String TAG = "CommonQuoteRequest";
    private static final String KEY_REQUEST_ID = "requestId";

    private void paresToJson( WebView mWeb, String jsonData ) {
        try {

            JSONObject jsonObject = new JSONObject(jsonData);
            String requestId = jsonObject.optString(KEY_REQUEST_ID);
            // A new client is made for each call. requestId is "" when the page omits it, and the
            // client is still registered under that key.
            CommonQuoteClient commonQuoteClient = new CommonQuoteClient(mWeb);
            commonQuoteClient.setAlive(true);
            commonQuoteClient.setRequestParam(jsonObject);
            H5TcpClientManager.getInstance().registerClient( mWeb, requestId, commonQuoteClient );
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public void onEventAction(WebView mWeb, String handler, String jsonData ) {
        super.onEventAction( mWeb, handler, jsonData );
        paresToJson(mWeb, jsonData);
    }

    @Override
    public void onEventAction(WebView mWeb, String showFramework, String handler, String jsonData ) {
        super.onEventAction( mWeb, showFramework, handler, jsonData );
        LogUtil2.debug("Light_Horse_WebView", TAG + "_message=" + jsonData);
        paresToJson(mWeb, jsonData);
    }
}
