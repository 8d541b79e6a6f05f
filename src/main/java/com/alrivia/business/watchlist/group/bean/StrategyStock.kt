/*
 * Holds one stock of a followed strategy combination and converts it to a Stock, with each null
 * field replaced by an empty string first.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep
import com.alrivia.idea.Stock
import com.alrivia.idea.Text

/**
 * 关注-策略组合 -- 股票bean
 */
@Keep
data class StrategyStock(
    val stockCode: String?,
    val stockName: String?,
    val subMarket: String?,
) {
    fun convertToStock(): Stock =
        Stock.ofWithText(subMarket ?: "", (stockCode ?: "").formatStock(), Text.of(stockName ?: ""))
}
