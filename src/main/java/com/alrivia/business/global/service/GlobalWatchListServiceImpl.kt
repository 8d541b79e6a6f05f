/*
 * Implements WatchListManager2 on top of StockSelfChangeManager and the group query service of
 * WatchListManager. Add and delete both wrap the market and code in an EQBasicStockInfo and hand
 * it to stockSelfChange. On success they re-read membership and report the outcome to the optional
 * callback, posted through HandlerUtils. isInWatchList answers synchronously from the same query
 * service and changes nothing.
 */
package com.alrivia.business.global.service

import android.content.Context
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.StockSelfChangeManager
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.router.annotation.RouterService
import com.landevex.entities.EQBasicStockInfo
import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.StockInfoCallback
import unnamed.WatchListManager2

@RouterService
class GlobalWatchListServiceImpl : WatchListManager2 {

    private val logger = Logger18.ofAndroid()

    private companion object {
        private const val TAG = "GlobalWatchListService"
    }

    /**
     * The callback gets true when, after the change succeeds, the stock is in the watchlist.
     * Membership is checked with the code and market of the stockInfo passed to onSuccess, not
     * with this method's arguments.
     */
    override fun addWatchList(
        context: Context,
        stockMarket: String,
        stockCode: String,
        mStockName: String?,
        function: ((Boolean) -> Unit)?
    ) {
        val stockInfo = EQBasicStockInfo()
        stockInfo.mStockCode = stockCode
        stockInfo.mMarket = stockMarket
        stockInfo.mStockName = mStockName
        StockSelfChangeManager.stockSelfChange(
            context,
            stockInfo,
            object : StockInfoCallback {
                override fun onSuccess(stockInfo: EQBasicStockInfo) {
                    val inWatchlist = WatchListManager.groupQueryService.isInWatchlist(
                        Security.create(
                            stockInfo.mStockCode,
                            stockInfo.mMarket
                        )
                    )
                    HandlerUtils.post { function?.invoke(inWatchlist) }
                }

                // A failure is only logged, so function is never invoked and a caller waiting on
                // it gets no answer.
                override fun onFail(code: Int, e: Exception) {
                    logger.e(TAG, "addWatchList failed code = $code stockInfo=$stockInfo", e)
                }
            }
        )
    }

    /**
     * Unlike addWatchList, this sets no name, and the callback's value is inverted: true means the
     * stock is no longer in the watchlist.
     */
    override fun deleteWatchList(
        context: Context,
        stockMarket: String,
        stockCode: String,
        stockName: String?,
        function: ((Boolean) -> Unit)?
    ) {
        val stockInfo = EQBasicStockInfo()
        stockInfo.mStockCode = stockCode
        stockInfo.mMarket = stockMarket
        StockSelfChangeManager.stockSelfChange(
            context,
            stockInfo,
            object : StockInfoCallback {
                override fun onSuccess(stockInfo: EQBasicStockInfo) {
                    // Membership here uses this method's own stockCode and stockMarket, not the
                    // onSuccess argument.
                    val inWatchlist = WatchListManager.groupQueryService.isInWatchlist(
                        Security.create(
                            stockCode,
                            stockMarket
                        )
                    )
                    HandlerUtils.post { function?.invoke(!inWatchlist) }
                }

                override fun onFail(code: Int, e: Exception) {
                    logger.e(TAG, "deleteWatchList failed code = $code stockInfo=$stockInfo", e)
                }
            }
        )
    }

    override fun isInWatchList(stockMarket: String, stockCode: String): Boolean {
        // Security.create takes the code before the market, the reverse of this method's parameter
        // order.
        return WatchListManager.groupQueryService.isInWatchlist(
            Security.create(
                stockCode,
                stockMarket
            )
        )
    }
}
