/*
 * Connects a web page's quote request to CommonGMSQuoteRequestHelper. Both event overloads pass
 * the JSON parameter to doRequest. Each helper result, whether data, a push update or an error,
 * goes back to the page through this interface's onActionCallBack.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONObject;

/**
 * html公用行情请求接口
 */
public class CommonGMSQuoteRequest extends PrinterJavaScriptInterface {

    public void doRequest( WebView mWeb, String jsonData ) {
        // A new helper is made for each call, so the requestId, dataClass and push settings kept
        // in its fields are not shared between requests.
        CommonGMSQuoteRequestHelper helper = new CommonGMSQuoteRequestHelper( new CommonGMSQuoteRequestHelper.GmsCallback() {
            @Override
            public void onActionCallBack( JSONObject result ) {
                CommonGMSQuoteRequest.this.onActionCallBack(result);
            }
        } );
        helper.doRequest( mWeb, jsonData );
    }

    @Override
    public void onEventAction(WebView mWeb, String handler, String jsonData ) {
        super.onEventAction( mWeb, handler, jsonData );
        doRequest( mWeb, jsonData );
    }

    @Override
    public void onEventAction(WebView mWeb, String showFramework, String handler, String jsonData ) {
        super.onEventAction( mWeb, showFramework, handler, jsonData );
        doRequest( mWeb, jsonData );
    }
}
