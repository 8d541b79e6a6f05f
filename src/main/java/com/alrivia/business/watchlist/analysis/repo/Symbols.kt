/*
 * Holds the stocks whose counts the summary call returns.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep

@Keep
data class Symbols(
    val values: List<StockItem>
)
