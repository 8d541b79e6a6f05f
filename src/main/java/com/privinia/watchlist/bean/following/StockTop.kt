/*
 * Holds one stock's code, market code and increase value.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep

@Keep
data class StockTop(
    val stockCode: String,
    val increase: Double,
    val marketCode: String,
)
