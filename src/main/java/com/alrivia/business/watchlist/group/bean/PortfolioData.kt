/*
 * Holds a portfolio summary (total asset, daily profit and rate, open profits) and its groups, all
 * nullable.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class PortfolioData(
    val id: String?,
    val total_asset: Double?,
    val day_profit_rate: Double?,
    val day_profit: Double?,
    val open_profits: Double?,
    val groups: List<PortfolioGroup>?
)
