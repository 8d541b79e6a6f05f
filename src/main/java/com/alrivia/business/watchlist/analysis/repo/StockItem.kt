/*
 * One security, named by market and code, used in both requests.
 */
package com.alrivia.business.watchlist.analysis.repo

import androidx.annotation.Keep

@Keep
data class StockItem(
    val market: String,
    val code: String
)
