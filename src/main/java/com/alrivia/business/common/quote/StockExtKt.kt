/*
 * Converts between Stock and EQBasicStockInfo and checks a stock's market id, ignoring case,
 * against one fixed market code. Going to Stock, a null name, code or market becomes an empty
 * string.
 */
@file:JvmName("StockExtKt")

package com.alrivia.business.common.quote

import android.content.Context
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.landevex.entities.EQBasicStockInfo

fun Stock.isCrypto() = marketId.contentEquals("UDC", ignoreCase = true)

fun Stock.toEQBasicStockInfo(context: Context): EQBasicStockInfo {
    return EQBasicStockInfo(
        getDisplayName(context),
        code,
        marketId
    )
}

fun EQBasicStockInfo.toStock(): Stock {
    val market = mMarket ?: ""
    val stockCode = mStockCode ?: ""
    val text: Text = Text.of(mStockName ?: "")
    return Stock.ofWithText(market, stockCode, text)
}
