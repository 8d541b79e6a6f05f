/*
 * Starts a market-state query for a page. getMarketsState reads marketId from the JSON message,
 * hands it to a new H5CurrentMarketClient bound to the WebView and registers that client with
 * H5TcpClientManager. No reply is sent from here, and a parse error is only logged.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.tcpclients.H5CurrentMarketClient;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;

public class GetCurrentMarketState extends PrinterJavaScriptInterface {
    private static final String TAG = "getCurrentMarketState";
    private static final String KEY_MARKET_ID = "marketId";


    @Override
    public void onEventAction(WebView webv,String url,String handlerName, String params){
        super.onEventAction(webv,url,handlerName,params);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        getMarketsState(webv, params);
    }

    @Override
    public void onEventAction(WebView webv, String url, String params) {
        super.onEventAction(webv, url, params);
        LogUtil2.debug("Light_Horse_WebView",TAG);
        getMarketsState(webv, params);
    }

    private void getMarketsState(WebView webv, String params){
        try {
            JSONObject paramJson = new JSONObject(params);
            // A missing marketId becomes an empty string and is still set on the client.
            String marketId = paramJson.optString(KEY_MARKET_ID);

            H5CurrentMarketClient client = new H5CurrentMarketClient(webv);
            client.setMarket(marketId);
            // Registered with a null requestId, so this registration carries no request key.
            H5TcpClientManager.getInstance().registerClient(webv, null, client);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

}
