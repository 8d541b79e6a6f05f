/*
 * Records a page-behaviour tracking event requested by a web page. Both overloads hand the JSON
 * content to handleMessage. handleMessage can rename the current page from "targId", then passes
 * the "object" name and "toStockCode" to sendFunctionActionCbas. That method prefixes the object
 * with the runtime page tag when one exists and sends it through CbasTracker.trackStock. Malformed
 * JSON is logged and sent to ELKUtils together with the raw content.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.landevex.entities.EQBasicStockInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CbasTracker;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.StockPageState;

public class SendBehaviorLog extends PrinterJavaScriptInterface {
    private static final String TAG = "sendBehaviorLog";
    private static final String KEY_OBJECT = "object";
    private static final String KEY_STOCK_CODE = "toStockCode";
    private static final String KEY_TARGID = "targId";

    @Override
    public void onEventAction(WebView webView, String textJSType, String content) {
        super.onEventAction(webView, textJSType, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(content);
    }

    @Override
    public void onEventAction(WebView webView, String textJSType, String ref, String content) {
        super.onEventAction(webView, textJSType, ref, content);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        handleMessage(content);
    }


    private void handleMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String object = jsonObject.optString(KEY_OBJECT);
            String stockCode = jsonObject.optString(KEY_STOCK_CODE);
            String targetId = jsonObject.optString(KEY_TARGID);
            // An empty or missing targId leaves the current page name unchanged.
            if(!TextUtils.isEmpty(targetId)) {
                PageStatHelper.updateCurrentPageName(targetId);
            }
            sendFunctionActionCbas(object, stockCode);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(60007, "sendBehaviorLog error:" + e.getMessage(), ELKEnum.ELKBusinessType.JS, content);
        }
    }

    /**
     * 发送CBAS打点
     */
    private void sendFunctionActionCbas(String object, String stockCode) {
        // Without a stock code no stock info is built, so null goes to the tracker.
        EQBasicStockInfo stockInfo = null;
        if (!TextUtils.isEmpty(stockCode)) {
            stockInfo = new EQBasicStockInfo("", stockCode);
        }
        String webCBASPrefix = getWebCBASPrefix();
        // E.g. tag "quote" and object "buy" give "quote.buy" with a last argument of false; with
        // no tag the object goes unchanged and the last argument is true.
        if (!TextUtils.isEmpty(webCBASPrefix)) {
            object = webCBASPrefix + "." + object;
        }
        CbasTracker.trackStock(1, object, stockInfo, TextUtils.isEmpty(webCBASPrefix));
    }

    /**
     * Returns an empty string when no runtime data manager exists; otherwise whatever getTag
     * returns is passed through unchanged.
     */
    private String getWebCBASPrefix() {
        String prefix = "";
        StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
        if (runtimeDataManager != null) {
            prefix = runtimeDataManager.getTag();
        }
        return prefix;
    }
}
