/*
 * Maps each StockModule to fixed string keys and decides whether a Module belongs to the stock
 * rankings. Each mapping is an exhaustive when expression, so a new StockModule constant fails
 * compilation until every function gets a branch.
 */
package com.alrivia.business.quote.rank.stock

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module

fun StockModule.toAimeAnchor() = when (this) {
    StockModule.MARKET_MOVERS -> "MarketStockMarketMovers"
    StockModule.TRENDING -> "MarketStockTrendingStocks"
    StockModule.GLOBAL_MOVERS -> "MarketStockGlobalMovers"
}

/**
 * Puts the caller's child name between a module prefix and DetailPage; for example, MARKET_MOVERS
 * with Gainers gives MarketMoversGainersDetailPage.
 */
fun StockModule.toDetailPageAimeAnchor(childModule: String) = when (this) {
    StockModule.MARKET_MOVERS -> "MarketMovers" + childModule + "DetailPage"
    StockModule.TRENDING -> "TrendingStocks" + childModule + "DetailPage"
    StockModule.GLOBAL_MOVERS -> "GlobalMovers" + childModule + "DetailPage"

}

fun StockModule.toCbas() = when (this) {
    StockModule.MARKET_MOVERS -> "mob_marketmover"
    StockModule.TRENDING -> "mob_trending"
    StockModule.GLOBAL_MOVERS -> "mob_globalmover"
}

fun StockModule.toTabCbas() = when (this) {
    StockModule.MARKET_MOVERS -> "mob_stock_marMover"
    StockModule.TRENDING -> "mob_stock_Trend"
    StockModule.GLOBAL_MOVERS -> "mob_stock_globalmovers"
}

/**
 * Recurses through ChildModule parents until a StockModule matches (true) or a module is neither
 * (false); GlobalStrategy.JAPAN resolves through GLOBAL_MOVERS to true.
 */
fun Module.isStock(): Boolean = when {
    `is`(StockModule::class.java) -> true
    `is`(ChildModule::class.java) -> `as`(ChildModule::class.java).parent.isStock()
    else -> false
}
