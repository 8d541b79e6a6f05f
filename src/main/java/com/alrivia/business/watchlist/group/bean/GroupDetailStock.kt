/*
 * Holds one stock of a group. toStock gives null unless symbol and market are both set, and uses
 * empty text when stock_name is missing.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep
import com.alrivia.idea.Stock
import com.alrivia.idea.Text

@Keep
data class GroupDetailStock(
    val symbol: String?,
    val market: String?,
    val stock_name: String?
)

fun GroupDetailStock.toStock() = if (symbol != null && market != null) {
    Stock.ofWithText(market, symbol, Text.of(stock_name ?: ""))
} else {
    null
}
