/*
 * Stock entry within a portfolio group: its name and assets, both strings.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class StockInfo(
    //股票名称
    val stock_name: String?,
    val stock_assets: String?
)
