/*
 * Keeps one account's profit/loss current from live quotes. registerQuoteCallback sorts positions
 * into crypto (market id "UDC", case ignored) and other stocks, then observes a quote LiveData for
 * each. Every update writes the latest and previous-close prices into the matching position. A
 * delayed main-thread message then recalculates through TradeAccountRepo, refreshes the shared
 * list totals and increments refreshCounter. A burst of updates folds into one recalculation about
 * a second after the first.
 */
package com.alrivia.trading_account.views

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.common.quote.isCrypto
import com.alrivia.business.trade.account.StockPriceCalculator
import com.alrivia.business.trade.account.TradeAccountListViewModel
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.trading_account.model.BrokerProfitLossInfo
import com.alrivia.trading_account.repo.TradeAccountRepo
import java.math.BigDecimal
import unnamed.Logger18
import unnamed.StockSnapshotProvider
import unnamed.TradeAccountServiceProxy
import unnamed.getPrePrice

class TradeAccountProfitLossViewModel : ViewModel() {

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * Must be set before registerQuoteCallback; its positions are changed in place by quote
     * updates.
     */
    var profitLossInfo: BrokerProfitLossInfo? = null
    /**
     * The handler reads this, so it must be assigned before the first quote arrives.
     */
    lateinit var sharedProfitLossViewModel: TradeAccountListViewModel

    // 使用StockPriceCalculator进行价格相关的计算
    private val stockPriceCalculator by lazy { StockPriceCalculator() }

    /**
     * Starts at -1, and each recalculation adds one, so the first refresh sets it to 0; observers
     * only need to react to the change.
     */
    val refreshCounter = MutableLiveData(-1)
    /**
     * Runs on the main looper, which allows setting LiveData.value directly. It claims only
     * message 1 shl 4 (16) and returns false for any other.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        if (it.what == 1 shl 4) {
            // A null profitLossInfo becomes an empty list rather than skipping the call.
            val dataList = profitLossInfo?.let { listOf(it) } ?: emptyList()
            val marketStatus = sharedProfitLossViewModel.marketStatus
            TradeAccountRepo.calculateProfitLoss(marketStatus, dataList)
            sharedProfitLossViewModel.refreshTotalProfitLossInfo()
            refreshCounter.value = refreshCounter.value!! + 1
            logger.d(
                TAG,
                "start refresh profit loss info, clientId = ${profitLossInfo?.getClientId()}, " +
                        "profitLossMoney = ${profitLossInfo?.getProfitLossMoney()}, " +
                        "profitLossRate = ${profitLossInfo?.getProfitLossRate()}"
            )
            return@Handler true
        }
        return@Handler false
    }

    private fun refreshProfitLossInfo(stock: Stock, stockQuote: StockSnapShoot) {
        // Computed before the null check so the log line includes it.
        val preClosePrice: BigDecimal? = stockPriceCalculator.getPreClosePrice(stockQuote)

        val quote = stockQuote.toStockQuote().quote
        logger.d(
            TAG,
            "refresh profit loss stock = $stock, stockQuote = $quote, preClosePrice = $preClosePrice"
        )
        // Without a quote, nothing is written and no refresh is scheduled.
        if (quote == null) {
            return
        }
        // Only the first position whose code matches is updated; if none matches, the update is
        // dropped.
        val findProfitLossInfo = profitLossInfo?.getPositions()?.find {
            it.stockCode == stock.code
        } ?: return

        findProfitLossInfo.latestPrice = quote.price
        // Crypto takes its previous price from the snapshot's getPrePrice, and other stocks from
        // the calculator; a null result keeps the current close price.
        if (stock.isCrypto()) {
            findProfitLossInfo.closePrice = stockQuote.getPrePrice() ?: findProfitLossInfo.closePrice
        } else {
            findProfitLossInfo.closePrice = preClosePrice ?: findProfitLossInfo.closePrice
        }

        // A refresh is scheduled only when none is pending, so later updates just change prices
        // that the pending recalculation will read.
        if (handler.hasMessages(1 shl 4)) { //拦截连续的调用
            return
        }
        handler.sendEmptyMessageDelayed(1 shl 4, 1000)
    }

    fun registerQuoteCallback(lifecycleOwner: LifecycleOwner) {
        val stockList = arrayListOf<Stock>()
        val cryptoList = arrayListOf<Stock>()
        // With no positions both lists stay empty and nothing is observed.
        profitLossInfo?.getPositions()?.forEach {
            val stock = Stock.of(it.stockMarketId, it.stockCode, Text.of(it.stockName))
            if (it.stockMarketId.contentEquals("UDC", true)) {
                cryptoList.add(stock)
            } else {
                stockList.add(stock)
            }
        }
        logger.d(
            TAG,
            "registerQuoteCallback stockSize = ${stockList.size}, cryptoSize = ${cryptoList.size}, totalSize = ${profitLossInfo?.getPositions()?.size ?: 0}"
        )
        // Stocks are fetched as a batch that yields one LiveData per stock; each is observed for
        // the owner's lifetime.
        val stocksLiveData = StockSnapshotProvider.fetchSnapshots(stockList)
        for ((stock, stockQuoteLiveData) in stocksLiveData) {
            stockQuoteLiveData.observe(lifecycleOwner) {
                logger.d(TAG, "stock: $stock, quote: $it")
                refreshProfitLossInfo(stock, it)
            }
        }
        // Crypto quotes are registered one by one; a null LiveData means that coin is not
        // observed.
        cryptoList.forEach { stock ->
            TradeAccountServiceProxy.registerCryptoQuote(stock)?.observe(lifecycleOwner) {
                logger.d(TAG, "cypto: $stock, quote: $it")
                refreshProfitLossInfo(stock, it)
            }
        }
    }

    /**
     * Drops any pending recalculation so it cannot run after the ViewModel is cleared.
     */
    override fun onCleared() {
        handler.removeMessages(1 shl 4)
        super.onCleared()
    }

    companion object {
        private const val TAG = "TradeAccountProfitLossViewModel"
    }
}
