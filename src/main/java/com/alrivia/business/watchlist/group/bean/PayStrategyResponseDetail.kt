/*
 * Strategy detail whose list of StrategyStock entries is non-null, while every other field may be
 * null.
 */
package com.alrivia.business.watchlist.group.bean

import androidx.annotation.Keep

@Keep
data class PayStrategyResponseDetail(
    val selectType: String?,
    val value: Int?,
    val strategyName: String?,
    val list: List<StrategyStock>,
    val type: String?,
    val orderType: String?
)
