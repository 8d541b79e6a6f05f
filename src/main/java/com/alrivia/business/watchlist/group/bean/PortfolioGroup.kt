/*
 * One portfolio group: name, manual id, sync time and its stock entries.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class PortfolioGroup(//投资组合
    val group_name: String?,
    val manual_id: Int?,
    val sync_time: Long?,
    val stock_info: List<StockInfo>?
)
