/*
 * Opens the quick-order trade screen as a side effect of getEQParam instead of navigating to a
 * page. It builds a Stock from the name, code and market params, calls FlashTradeLauncher, and
 * returns null, as getEQAction also does.
 */
package com.alrivia.sdk.lhroute

import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.evtanix.app.event.param.EQGotoParam
import unnamed.FlashTradeLauncher
import unnamed.GotoFrameAction

/**
 * Describe:快捷下单
 *
 */
class FlashOrderRouteModule : RouteModule() {

    /**
     * Maps the orderType param to the transaction code passed to openTrade; an unknown or missing
     * orderType gives 0.
     */
    private val orderTypeCodes = mapOf(
        "buy" to 1,
        "sell" to 2,
        "cancel" to 3,
    )

    override fun getNativeUrl(): String {
        return "lh://Trading/flashOrder"
    }

    override fun getPageId(): Int {
        return 0
    }

    override fun getEQAction(): GotoFrameAction? {
        return null
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam? {
        val stockName = paramMap["stockName"]
        val stockCode = paramMap["stockCode"]
        val stockMarket = paramMap["stockMarket"]
        val orderType = paramMap["orderType"]
        // Only a tradeKind of exactly 1 sets the last openTrade flag; a value of "2", a
        // non-numeric value or no value all give false.
        val tradeKind = paramMap["tradeKind"]?.toIntOrNull() ?: 0
        val transactionType = orderTypeCodes[orderType] ?: 0
        val stock = Stock.of(
            stockMarket ?: "", stockCode ?: "", Text.of(stockName ?: "")
        )
        FlashTradeLauncher.openTrade(stock, transactionType, tradeKind == 1)

        return null
    }
}
