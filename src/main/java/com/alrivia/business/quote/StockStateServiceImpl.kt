/*
 * Passes each MarketStatusProvider call straight to the StockStateManager singleton, which is
 * fetched again on every call. It keeps two parallel sets: the real-time market status and a
 * delayed one, each with a trading flag, an integer trading state and its own listener add and
 * remove methods. A listener added through a delay method is removed through
 * removeDelayMarketStatusListener, and a real-time one through removeMarketStatusListener. The
 * boolean overloads forward their flag unchanged, so what it does is decided in StockStateManager.
 */
package com.alrivia.business.quote

import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.MarketStatusListener
import unnamed.MarketStatusProvider

@RouterService
class StockStateServiceImpl : MarketStatusProvider {
    override fun addMarketStatusListener(listener: MarketStatusListener) {
        StockStateManager.getInstance().addMarketStatusListener(listener)
    }

    override fun removeMarketStatusListener(listener: MarketStatusListener) {
        StockStateManager.getInstance().removeMarketStatusListener(listener)
    }

    override fun isMarketTrading(): Boolean {
        return StockStateManager.getInstance().isMarketTrading
    }

    override fun getTradingState(): Int {
        return StockStateManager.getInstance().tradingState
    }

    override fun getDelayTradingState(): Int {
        return StockStateManager.getInstance().delayTradingState
    }

    override fun isDelayMarketTrading(): Boolean {
        return StockStateManager.getInstance().isDelayMarketTrading
    }

    override fun addDelayMarketStatusListener(listener: MarketStatusListener) {
        StockStateManager.getInstance().addDelayMarketStatusListener(listener)
    }

    override fun addDelayMarketStatusListener(
        listener: MarketStatusListener,
        needOnlyStatus: Boolean,
    ) {
        // needOnlyStatus is forwarded as given, with no default applied here.
        StockStateManager.getInstance().addDelayMarketStatusListener(listener,
            needOnlyStatus)
    }

    /**
     * The parameter name needs backticks because val is a Kotlin keyword; its value is forwarded
     * unchanged.
     */
    override fun addMarketStatusListener(listener: MarketStatusListener, `val`: Boolean) {
        StockStateManager.getInstance().addMarketStatusListener(listener, `val`)
    }

    override fun removeDelayMarketStatusListener(listener: MarketStatusListener) {
        StockStateManager.getInstance().removeDelayMarketStatusListener(listener)
    }

}
