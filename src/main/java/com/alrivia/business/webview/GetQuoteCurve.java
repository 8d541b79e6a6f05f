/*
 * Starts a quote-curve request for a page. setQuoteCurveData uses Gson to turn the message into a
 * QuoteCurve, gives it to a new H5StockQuoteCurveClient and registers that client with
 * H5TcpClientManager under the QuoteCurve's requestId. An empty message is answered with an error
 * through LhEventToWebManager.sendQuoteCurve.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import com.alrivia.business.common.managers.H5TcpClientManager;
import com.alrivia.business.common.managers.LhEventToWebManager;
import com.alrivia.business.common.tcpclients.H5StockQuoteCurveClient;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONObject;

import unnamed.LogUtil2;

public class GetQuoteCurve extends PrinterJavaScriptInterface {
    private static final String TAG = "GetQuoteCurve";


    @Override
    public void onEventAction(WebView webv, String url, String handlerName, String params) {
        super.onEventAction(webv, url, handlerName, params);
        setQuoteCurveData(webv, params);
    }

    @Override
    public void onEventAction(WebView webv, String url, String params) {
        super.onEventAction(webv, url, params);
        setQuoteCurveData(webv, params);
    }

    private void setQuoteCurveData(WebView webv, String params) {
        LogUtil2.debug("Light_Horse_WebView", TAG);
        try {
            Gson gson = new Gson();
            // Gson returns null for null or empty input instead of throwing, and the check below
            // handles that case. Malformed JSON throws JsonSyntaxException, which is only logged,
            // with no reply to the page.
            QuoteCurve quoteCurve = gson.fromJson(params, new TypeToken<QuoteCurve>() {
            }.getType());
            if (quoteCurve == null) {
                JSONObject errObj = LhJsonUtils.getH5ResponseJsonObj(null, 1, "参数错误");
                LhEventToWebManager.getInstance().sendQuoteCurve(webv, errObj);
                return;
            }
            H5StockQuoteCurveClient client = new H5StockQuoteCurveClient(webv);
            client.setParam(quoteCurve);

            H5TcpClientManager.getInstance().registerClient(webv, quoteCurve.getRequestId(), client);
        } catch (JsonSyntaxException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
