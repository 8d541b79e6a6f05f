/*
 * Turns a stock or ETF module into its ordered list of sub-tab strategies, which the fragment uses
 * as page titles and page types. Any other module, or an unlisted value, gives an empty list.
 */
package com.alrivia.business.quote.rank.list.marketmover

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.etf.TrendingStrategy
import com.alrivia.business.quote.rank.stock.GlobalStrategy
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.summary.ABTest

internal class MenuWrapper(val businessName: Module) {

    /**
     * Recomputed on every read, so the A/B flag is checked again each time. The fragment reads it
     * once while setting up the pager.
     */
    val titles: List<ChildModule>
        get() {
            // The tabs follow each enum's `values()` order, so a tab's pager position matches its
            // declaration order once filtering is done.
            val modules: List<ChildModule> = when {
                businessName.`is`(StockModule::class.java) ->
                    when (businessName.`as`(StockModule::class.java)) {
                        StockModule.MARKET_MOVERS -> MarketStrategy.values().toList()
                        StockModule.GLOBAL_MOVERS -> GlobalStrategy.values().toList()
                        else -> listOf()
                    }

                businessName.`is`(EtfModule::class.java) ->
                    when (businessName.`as`(EtfModule::class.java)) {
                        EtfModule.MARKET_MOVERS -> com.alrivia.business.quote.rank.etf.MarketStrategy.values().toList()
                        EtfModule.TRENDING -> TrendingStrategy.values().toList()
                        EtfModule.ACTIVE_MANAGEMENT -> ActiveManagementStrategy.values().toList()
                        EtfModule.THEMATIC -> ThematicStrategy.values().toList()
                        EtfModule.CATEGORY -> CategoryStrategy.values().toList()
                        else -> listOf()
                    }

                else -> listOf()
            }

            return if (ABTest.needMovers()) {
                modules
            } else {
                // Removes only the stock `MarketStrategy.MOVERS`; the ETF `MarketStrategy` is a
                // different type and is never filtered. If MOVERS came first, every later tab
                // moves down one position.
                modules.filter { it != MarketStrategy.MOVERS }
            }
        }
}
