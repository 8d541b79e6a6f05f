/*
 * Carries one strategy's fields, including return, net-worth series and top stocks; two getters
 * classify it by strategyType.
 */
package com.privinia.watchlist.bean.following

import androidx.annotation.Keep

@Keep
data class StrategyEntity(
    val strategyType: String?,
    val sourceType: String?,
    var name: String?,
    val desc: String?,
    val ninetyDaysReturn: Double?,
    val strategyId: String,
    val stockCount: Int,
    val status: Int,
    val query: String?,
    val createTime: Long,
    val netWorthList: List<Double>,
    val stockTop2List: List<StockTop>,
    val standardQueryList: List<StandardQuery>
) {
    /**
     * Recomputed on each read as an exact, case-sensitive match, so a null strategyType gives
     * false.
     */
    val isAimeItem get() = strategyType == "OFFICIAL_AIME"
    val isPayItem get() = strategyType == "PAY"
}
