/*
 * Implements MarketStatusService by passing listener and trading-state calls to the
 * StockStateManager singleton and stock status data to StockStatusManager. It also opens the quote
 * detail page by building a middleware action. Regular and delayed-market listeners are registered
 * through separate manager methods, and removal is split the same way. Each call fetches the
 * singleton again, so the class holds no state.
 */
package com.alrivia.business.quote.service

import android.content.Context
import com.alrivia.business.common.managers.StockStatusManager
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.idea.Stock
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.ActionFactory
import unnamed.MarketStatusListener
import unnamed.MarketStatusService

@RouterService
class QuoteServiceImpl : MarketStatusService {

    /**
     * This delayed-listener overload takes no isSendCurrent flag and calls the manager's
     * one-argument add. The overload further down forwards the flag.
     */
    override fun addDelayMarketStatusListener(listener: MarketStatusListener?) {
        StockStateManager.getInstance().addDelayMarketStatusListener(listener)
    }

    override fun addMarketStatusListener(listener: MarketStatusListener?, isSendCurrent: Boolean) {
        StockStateManager.getInstance().addMarketStatusListener(listener, isSendCurrent)
    }

    override fun addStockStatusDatas(datas: List<EQBasicStockInfo?>?) {
        StockStatusManager.getInstance().addStockStatusDatas(datas)
    }

    override val delayTradingState: Int
        get() = StockStateManager.getInstance().delayTradingState

    override val tradingState: Int
        get() = StockStateManager.getInstance().tradingState

    /**
     * This method has no override modifier, so callers reach it only through QuoteServiceImpl
     * itself, not through MarketStatusService.
     */
    fun isDelayMarketTrading(): Boolean {
        return StockStateManager.getInstance().isDelayMarketTrading
    }

    override fun removeDelayMarketStatusListener(listener: MarketStatusListener?) {
        StockStateManager.getInstance().removeDelayMarketStatusListener(listener)
    }

    override fun removeMarketStatusListener(listener: MarketStatusListener?) {
        StockStateManager.getInstance().removeMarketStatusListener(listener)
    }

    override fun addDelayMarketStatusListener(
        listener: MarketStatusListener?,
        isSendCurrent: Boolean
    ) {
        StockStateManager.getInstance().addDelayMarketStatusListener(listener, isSendCurrent)
    }

    /**
     * Builds the stock info from the name, code and market, wraps it in a goto parameter, and
     * attaches it to an action created for the stock's market. It then sets the stack flags and
     * passes the action to MiddlewareProxy to run.
     */
    override fun startQuoteDetailPage(stock: Stock, context: Context) {
        // The stock name is resolved against the given context to produce the display string
        // stored in the info.
        val info =
            EQBasicStockInfo(
                stock.name.resolve(context), stock.code, stock.marketId
            )
        val action = ActionFactory.createAction(
            2378, stock.marketId
        )
        val param: EQRunTimeParam = EQGotoParam(1, info)
        // The parameter is marked with setUsedForAll before it is attached to the action.
        param.setUsedForAll()
        // The three flags and the parameter are all set before executorAction runs, so the
        // dispatched action carries them.
        action.addToStackDirect = true
        action.reAddToStackDirect = true
        action.singleNewPage = true
        action.setParam(param)
        MiddlewareProxy.executorAction(action)
    }

}
