/*
 * Chooses the rank factory that matches a module's strategy type and defines the contract each
 * factory follows: hold one strategy value and produce a preset RanksAccession.Builder from it.
 * of() tests the module against each strategy class in turn and hands the converted strategy to
 * the matching factory. Only the stock trending factory also receives the Context.
 */
package com.alrivia.business.quote.rank.repo

import android.content.Context
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.stock.GlobalStrategy
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import kotlin.jvm.JvmStatic

abstract class RanksAccessionFactory<T>(
    val strategy: T
) {

    companion object {
        @JvmStatic
        fun of(context: Context, module: Module): RanksAccessionFactory<*> {
            return when {
                // Checks run in order and the first match wins; stock and ETF strategies with the
                // same simple names are told apart by fully qualified class names.
                module.`is`(MarketStrategy::class.java) -> {
                    StockMarketFactory(module.`as`(MarketStrategy::class.java))
                }
                module.`is`(TrendingStrategy::class.java) -> {
                    StockTrendingFactory(context, module.`as`(TrendingStrategy::class.java))
                }
                module.`is`(GlobalStrategy::class.java) -> {
                    StockGlobalFactory(module.`as`(GlobalStrategy::class.java))
                }
                module.`is`(com.alrivia.business.quote.rank.etf.MarketStrategy::class.java) -> {
                    ETFMarketFactory(module.`as`(com.alrivia.business.quote.rank.etf.MarketStrategy::class.java))
                }
                module.`is`(com.alrivia.business.quote.rank.etf.TrendingStrategy::class.java) -> {
                    ETFTrendingFactory(module.`as`(com.alrivia.business.quote.rank.etf.TrendingStrategy::class.java))
                }
                module.`is`(ActiveManagementStrategy::class.java) -> {
                    ActiveManagementFactory(module.`as`(ActiveManagementStrategy::class.java))
                }
                module.`is`(ThematicStrategy::class.java) -> {
                    ThematicFactory(module.`as`(ThematicStrategy::class.java))
                }
                module.`is`(CategoryStrategy::class.java) -> {
                    CategoryFactory(module.`as`(CategoryStrategy::class.java))
                }
                else -> {
                    // A module that matches none of the eight strategy types is rejected with an
                    // exception naming the module.
                    throw IllegalArgumentException("Unknown module: $module")
                }
            }
        }
    }

    /**
     * Returns a builder holding the strategy's presets; callers may still change it, for example
     * through RanksAccession.of(builder) { ... }, before build().
     */
    abstract fun newBuilder(): RanksAccession.Builder
}
