/*
 * Answers a JavaScript bridge request with the stock codes the portfolio model currently holds.
 * They go as a JSON array to the inherited success callback, and the message text is ignored.
 */
package com.ellevik.stockscreener.webjs.InterfaceImpls;

import android.webkit.WebView;

import org.json.JSONArray;

import com.ellevik.stockscreener.mvp.model.PortfolioModel;
import com.ellevik.stockscreener.webjs.AbsJsInterface;

/**
 * 获取当前行情页面股票code
 */

public class GetCurrentCode extends AbsJsInterface {

    @Override
    public void parseMessage(WebView webView, String s) {
        JSONArray stockCode = PortfolioModel.getInstance().getCurrentCodes();

        callbackSuccessOld(stockCode);
    }
}
