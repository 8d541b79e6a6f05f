package com.alrivia.business.quote.rank.list

import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.MarketStrategy as EtfMarketStrategy
import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.etf.TrendingStrategy as EtfTrendingStrategy
import com.alrivia.business.quote.rank.etf.toDetailPageAimeAnchor as toEtfDetailPageAimeAnchor
import com.alrivia.business.quote.rank.stock.GlobalStrategy
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.rank.stock.toDetailPageAimeAnchor as toStockDetailPageAimeAnchor

/**
 * Returns the detail-page anchor for this module based on its parent. Stock parents are checked
 * before ETF parents. Any other parent, or any exception during the lookup, yields "". The returns
 * inside runCatching exit toAnchor directly because runCatching is inline.
 */
fun ChildModule.toAnchor(): String {
    runCatching {
        when {
            parent.`is`(StockModule::class.java) -> return toStockDetailPageAimeAnchor(parent.`as`(StockModule::class.java), toDetail())
            parent.`is`(EtfModule::class.java) -> return toEtfDetailPageAimeAnchor(parent.`as`(EtfModule::class.java), toDetail())

            else -> Unit
        }
    }
    // Reached only when no branch returned, either because the parent type was unmatched or
    // because the lookup threw.
    return ""
}

/**
 * Maps a strategy constant to its label. Stock and ETF constants can share a label (e.g.
 * "Gainers"), so the label alone does not say which list it came from. Unlisted modules give "".
 */
fun ChildModule.toDetail(): String {
    return when (this) {
        // Stocks
        MarketStrategy.MOVERS -> "Movers"
        MarketStrategy.GAINERS -> "Gainers"
        MarketStrategy.LOSERS -> "Losers"
        MarketStrategy.ACTIVE -> "Active"
        // Both the trending and the market 52-week-high entries deliberately produce the same
        // "52WHigh" label.
        TrendingStrategy.NEW_HIGH_LAST_52_WEEKS,
        MarketStrategy.NEW_HIGH_LAST_52_WEEKS -> "52WHigh"

        MarketStrategy.TURNOVER_RATE -> "Turnover"
        MarketStrategy.MARKET_CAP -> "MarketCap"
        TrendingStrategy.HOT_LAST_24_HOURS -> "24HHot"
        GlobalStrategy.CHINA -> "China"
        GlobalStrategy.INDIA -> "India"
        GlobalStrategy.CANADA -> "Canada"
        GlobalStrategy.UK -> "UK"
        GlobalStrategy.EU -> "EU"
        GlobalStrategy.JAPAN -> "Japan"
        GlobalStrategy.KOREA -> "Korea"
        GlobalStrategy.BRAZIL -> "Brazil"
        GlobalStrategy.ARGENTINA -> "Argentina"

        // Etf
        EtfMarketStrategy.GAINERS -> "Gainers"
        EtfMarketStrategy.LOSERS -> "Losers"
        EtfMarketStrategy.NEW_HIGH_LAST_52_WEEKS -> "52WHigh"
        EtfMarketStrategy.NEW_LOW_LAST_52_WEEKS -> "52WLow"

        EtfTrendingStrategy.TODAY -> "Today"
        EtfTrendingStrategy.WEEKLY -> "Weekly"
        EtfTrendingStrategy.MONTHLY -> "Monthly"

        ActiveManagementStrategy.AUM -> "AUM"
        ActiveManagementStrategy.HIGH_DIVIDEND -> "HighDividened"
        ActiveManagementStrategy.YTD_PERFORMANCE -> "YTDPerformance"

        ThematicStrategy.ALL -> "All"
        ThematicStrategy.DIGITAL_ECONOMY -> "Digital"
        ThematicStrategy.ROBOTICS_AND_AI -> "Robotics"
        ThematicStrategy.CANNABIS -> "Cannabis"
        ThematicStrategy.BLOCKCHAIN -> "Blockchain"
        ThematicStrategy.BROAD_THEMATIC -> "BoardThematic"
        ThematicStrategy.LOW_CARBON -> "LowCarbon"
        ThematicStrategy.INTERNET -> "Internet"
        ThematicStrategy.CONSUMER -> "Consumer"
        ThematicStrategy.MOBILITY -> "Mobility"
        ThematicStrategy.RENEWABLE_ENERGY -> "RenewableEnergy"
        ThematicStrategy.INFRASTRUCTURE -> "Infrastructure"
        ThematicStrategy.BROAD_TECHNOLOGY -> "BroadTechnology"
        ThematicStrategy.CYBER_SECURITY -> "Cybersecurity"
        ThematicStrategy.FIN_TECH -> "FinTech"

        CategoryStrategy.PASSIVE -> "Passive"
        CategoryStrategy.LEVERAGE -> "Leverage"
        CategoryStrategy.COMMODITY -> "Commodity"
        CategoryStrategy.REITS -> "REITs"
        CategoryStrategy.EQUITY -> "Equity"
        CategoryStrategy.VOLATILITY -> "Volatility"
        CategoryStrategy.CURRENCY -> "Currency"
        CategoryStrategy.ALTERNATIVES -> "Alternatives"

        else -> ""
    }
}
