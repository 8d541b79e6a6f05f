/*
 * One ranked entry from the response; every field may be null.
 */
package com.alrivia.business.stocksearch.primary.popular.repo

data class SortData(
    val sub_market: String?,
    val code: String?,
    val name: String?,
    val rank_change: Int?,
    val high_light: String?
)
