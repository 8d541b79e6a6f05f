/*
 * Handles a web page request to add stocks to the watchlist. Both event entry points pass a JSON
 * string to parseStringToJson. It parses the string into WatchlistParams, accepts only the stock
 * type with a non-empty stock list, converts the entries to EQBasicStockInfo and hands them to
 * AddOrRemoveStockUtils. The listener's result, or any thrown exception, goes back to the page
 * through onActionCallBack as success or error data.
 */
package com.alrivia.business.webview

import android.webkit.WebView
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils
import com.alrivia.business.watchlists.dialog.add.AddStockDialogListener
import com.alrivia.business.webview.bean.Stock
import com.alrivia.business.webview.bean.WatchlistParams
import com.alrivia.business.webview.utils.MessageUtils
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.landevex.entities.EQBasicStockInfo
import unnamed.GsonUtil2
import unnamed.Logger18

class AddStocksToWatchlistAlert : PrinterJavaScriptInterface() {
    companion object {
        const val STOCK = "stock"
        const val CRYPTO = "crypto"
        const val THEME = "theme"



        const val  TAG = "AddStocksToWatchlistAlert"
    }

    override fun onEventAction(
        webview: WebView?,
        eventName: String?,
        data: String?,
        extra: String?
    ) {
        super.onEventAction(webview, eventName, data, extra)
        // The four-argument form carries the payload in extra, not data.
        parseStringToJson(extra)
    }

    override fun onEventAction(
        webview: WebView?,
        action: String?,
        callBack: String?
    ) {
        super.onEventAction(webview, action, callBack)
        // In this overload the payload arrives in callBack.
        parseStringToJson(callBack)
    }


    private fun parseStringToJson(data: String?) {

        Logger18.ofDefault().i(TAG, "parseStringToJson:$data")
        try {

            val model = GsonUtil2.fromJson(data, WatchlistParams::class.java)
            // These early returns only log, so the page gets no callback for a null model, an
            // unsupported type or an empty list.
            if (model == null) {
                Logger18.ofDefault().e(TAG, "model is null")
                return
            }

            if (!isSupportType(model.type)) {
                Logger18.ofDefault().e(TAG, "type is error")
                return
            }
            val stocks: List<Stock>? = model.stocks
            if (stocks.isNullOrEmpty()) {
                Logger18.ofDefault().e(TAG, "stock is empty")
                return
            }
            // Entries without marketId or stockCode are dropped, so the list passed on can be
            // empty even when stocks was not.
            val eqBasicStockInfo = stockToEQBasicStockInfo(stocks)
            AddOrRemoveStockUtils.addSomeStock(eqBasicStockInfo, object : AddStockDialogListener {
                override fun onDone() {
                    onActionCallBack(MessageUtils.buildSuccessData())
                }

                override fun onFail() {
                    onActionCallBack(MessageUtils.buildErrorData())
                }

            })
        } catch (e: Exception) {
            // Any exception from parsing or from addSomeStock becomes an error callback carrying
            // the exception message.
            onActionCallBack(MessageUtils.buildErrorData(e.message))
            Logger18.ofDefault().e(TAG, "parseStringToJson error", e)
        }

    }

    private fun stockToEQBasicStockInfo(stocks: List<Stock>): List<EQBasicStockInfo> {

        val stockList = stocks.filter {
            !it.marketId.isNullOrEmpty() && !it.stockCode.isNullOrEmpty()
        }
        return stockList.map { EQBasicStockInfo(it.stockName ?: "", it.stockCode, it.marketId) }
    }

    private fun isSupportType(type: String?): Boolean {
        // Only STOCK is accepted; CRYPTO, THEME and null are all rejected.
        return STOCK == type
    }
}
