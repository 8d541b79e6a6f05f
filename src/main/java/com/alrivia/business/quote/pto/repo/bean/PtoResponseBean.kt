/*
 * Holds one screener result with win/lose counts, rates and matched stocks, where only label and
 * stock_list are non-null.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class PtoResponseBean(
    val label: Int,
    val trade_date: Int?,
    val win_count: Int?,
    val lose_count: Int?,
    val win_rate: Double?,
    val return_rate: Double?,
    val stock_count: Int?,
    val stock_list: List<PtoStockBean>
)
