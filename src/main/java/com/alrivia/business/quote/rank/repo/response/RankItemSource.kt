/*
 * Holds one ranked entry as an immutable data class with no logic of its own. Every property is
 * nullable, so callers must handle any field being absent. Some numeric-looking values are typed
 * as String (for example pe_ttm and market_cap), while others are Double, such as price and
 * change_pc.
 */
package com.alrivia.business.quote.rank.repo.response

import androidx.annotation.Keep

@Keep
data class RankItemSource(
    val industry_name: String?,
    val code: String?,
    val high_price: Double?,
    val range: Double?,
    val fundamental_analysis: String?,
    val tsid: String?,
    val industry_name_zh: String?,
    val pb_mrq: String?,
    val sub_market: String?,
    val volume: Double?,
    val market: String?,
    val ps_ttm: String?,
    val market_cap: String?,
    val turnover_rate: Double?,
    val price: Double?,
    val name: String?,
    val magic_signal: String?,
    val pe_ttm: String?,
    val avg_4w_vol: String?,
    val roe_ttm: String?,
    val dividend_yield: String?,
    val low_price: Double?,
    val turnover: Double?,
    val change_pc: Double?,
    val aum: String?,
    val industry: String?,
    val expense_rate: Double?,
    val listed_date: String?,
    val etf_type: String?,
    val etf_type_zh: String?,
    val high_light: String?,
    val rank_change: Int?,
    val etf_theme: String?,
    val etf_theme_zh: String?,
    val etf_dividend_yield: Double?
)
