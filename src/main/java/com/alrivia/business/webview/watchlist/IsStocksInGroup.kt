/*
 * Handles a web page's request to check whether a stock is in any watchlist group. The three
 * onEventAction overloads all lead into the five-argument one. That one parses the message, asks
 * the lazily located WatchListApi service, and sends a success reply through onActionCallBack. Any
 * failure is logged and no reply is sent.
 */
package com.alrivia.business.webview.watchlist

import android.webkit.WebView
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.WatchListApi

class IsStocksInGroup : PrinterJavaScriptInterface() {

    /**
     * Looked up on first use, so the service locator is not touched until a message is handled.
     */
    private val service by lazy { ServiceLocator.getService(WatchListApi::class.java) }

    override fun onEventAction(webView: WebView?, functionName: String?, message: String?) {
        // Passes its functionName as the callBackName argument and null as functionName, with no
        // version.
        onEventAction(webView, functionName, null, message)
    }

    override fun onEventAction(
        webView: WebView?,
        callBackName: String?,
        functionName: String?,
        message: String?
    ) {
        onEventAction(webView, null, callBackName, functionName, message)
    }

    override fun onEventAction(
        webView: WebView?,
        version: String?,
        callBackName: String?,
        functionName: String?,
        message: String?
    ) {
        // The base handler runs first, before any of the checks below, so it sees every call,
        // including those with no view or an empty message.
        super.onEventAction(webView, version, callBackName, functionName, message)
        if (webView != null && message != null && message.isNotEmpty()) {
            Logger.getLogger().d(TAG, "IsStocksInGroup message = $message")
            try {
                val stocks = JSONObject(message).optJSONArray(KEY_STOCKS)

                if (stocks == null || stocks.length() == 0) {
                    Logger.getLogger().w(TAG, "IsStocksInGroup stocks is null or empty")
                    return
                }
                // Only the first stock is checked and further entries are ignored. If that entry
                // is not a JSON object, the lookup below throws and the catch logs it.
                val stockInfo = stocks.optJSONObject(0)

                val isInWatchList = service.isContainInAllGroups(
                    stockInfo.optString(KEY_STOCK_CODE),
                    stockInfo.optString(KEY_MARKET_ID)
                )

                //发送消息
                Logger.getLogger().d(TAG, "stockInfo: $stockInfo, isInWatchList: $isInWatchList")

                val data = JSONObject().apply {
                    put(KEY_IS_IN_GROUP, isInWatchList)
                }
                val result = JSONObject()
                result.put(KEY_ERROR_CODE, 0)
                result.put(KEY_ERROR_MSG, "")
                result.put(KEY_DATA, data)

                Logger.getLogger().d(TAG, "result: $result")
                onActionCallBack(result)
            } catch (t: Throwable) {
                Logger.getLogger().e(TAG, "IsStocksInGroup error", t)
            }
        }
    }

    companion object {
        private const val TAG: String = "IsStocksInGroup"

        private const val KEY_STOCKS: String = "stocks"
        private const val KEY_STOCK_CODE: String = "stockCode"
        private const val KEY_MARKET_ID: String = "marketId"
        private const val KEY_IS_IN_GROUP: String = "isInGroup"

        private const val KEY_ERROR_CODE: String = "errorCode"
        private const val KEY_ERROR_MSG: String = "errorMsg"
        private const val KEY_DATA: String = "data"
    }
}
