/*
 * Turns a JSON message from the web page into a call that opens a stock's detail screen. The
 * numeric market field is translated into a market sign first.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import unnamed.AppLog;
import a.j.a.r.MarketCodes;

import android.webkit.WebView;

import com.ellevik.stockscreener.webjs.AbsJsInterface;
import com.ellevik.stockscreener.webjs.BaseJavaScriptInterface;
import com.ellevik.stockscreener.webjs.NativeCallIns;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenStockDetail extends AbsJsInterface {
    @Override
    public void parseMessage(WebView webView, String mGetParpams) {
        try {
            AppLog.debug(BaseJavaScriptInterface.TAG, "data = " + mGetParpams);
            JSONObject jsonObject = new JSONObject(mGetParpams);
            String stockName = jsonObject.getString("stockName");
            String stockCode = jsonObject.getString("stockCode");
            // getInt needs a value readable as an integer; a missing key or any other value throws
            // JSONException, and the catch then skips opening.
            int stockMarket = jsonObject.getInt("stockMarket");
            // The market number becomes its decimal string before the lookup, so market 1 is
            // looked up as "1".
            String stockCodeSign = MarketCodes.marketCodes.get(String.valueOf(stockMarket));
            AppLog.debug(BaseJavaScriptInterface.TAG, "stockName = " + stockName +
                    ", stockCode = " + stockCode +
                    ", stockMarket = " + stockCodeSign);
            NativeCallIns.getInstance().openStockDetail(stockCode, stockCodeSign, stockName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
