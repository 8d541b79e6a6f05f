/*
 * Pairs a portfolio group name with its nullable list of detail stocks.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class PortfolioDetail(
    //投资组合名称
    val group_name: String?,
    val stock_info: List<GroupDetailStock>?
)
