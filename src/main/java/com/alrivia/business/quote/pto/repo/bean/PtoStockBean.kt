/*
 * Describes one matched stock, with prices and changes arriving as nullable strings while win and
 * filter are required.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

@Keep
data class PtoStockBean(
    val code: String?,
    val name: String?,
    val market: String?,
    val open_price: String?,
    val last_price: String?,
    val intraday_change: String?,
    val intraday_change_perc: String?,
    val win: Int,
    val filter: List<Int>
)
