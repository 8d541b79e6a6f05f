/*
 * Chooses which snapshot price to use as the reference price, based on the market trading state.
 * The state is read once from the located MarketStatusProvider at construction and then kept
 * current through a registered listener. Reads during pre-market return the newest price. Any
 * other state returns the previous price.
 */
package com.alrivia.business.trade.account

import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import unnamed.Logger18
import unnamed.MarketStatusListener
import unnamed.MarketStatusProvider
import unnamed.ServiceLocator
import unnamed.getNewestPrice
import unnamed.getPrePrice
import java.math.BigDecimal

/**
 * 根据交易状态给出不同的价格
 * 如果是盘前，则价格设置为最新的价格
 * 如果不是盘前，则价格设置为上一日的收盘价
 */
class StockPriceCalculator {

    private val stockStateService: MarketStatusProvider = ServiceLocator.getService(MarketStatusProvider::class.java)
    /**
     * Holds the last reported state code and is updated by the listener between reads.
     */
    private var currentStockState: Int
    private val logger: Logger18 = Logger18.ofDefault()

    private val marketStateListener = object : MarketStatusListener {
        override fun onMarketStatusChange(integer: Int?, l: Long?) {
            // A null status is ignored, so the previous state stays in effect.
            integer?.let {
                currentStockState = it
            }
        }
    }
    // 2.盘前交易
    private val isPreMarket: Boolean
        get() {
            logger.d(TAG, "currentStockState = $currentStockState")
            // Only code 2 counts as pre-market. For example, state 3 returns false and selects the
            // previous price.
            return 2 == currentStockState
        }

    init {
        // The state is read before the listener is added, so isPreMarket has a value from the
        // first call.
        currentStockState = stockStateService.getTradingState()
        stockStateService.addMarketStatusListener(marketStateListener)
    }

    /**
     * Undoes the registration made in init. After this, the state stays at its last value.
     */
    fun clear() {
        stockStateService.removeMarketStatusListener(marketStateListener)
    }

    /**
     * 如果是盘前，则返回最新价格
     * 如果不是盘前，则返回上一日的收盘价
     */
    fun getPreClosePrice(snapShoot: StockSnapShoot): BigDecimal? {
        // Either getter may yield null, which is passed straight through to the caller.
        return if (isPreMarket) {
            snapShoot.getNewestPrice()
        } else {
            snapShoot.getPrePrice()
        }
    }

    companion object {
        private const val TAG = "StockPriceCalculator"
    }
}
