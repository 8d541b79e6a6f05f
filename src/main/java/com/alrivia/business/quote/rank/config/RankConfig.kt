/*
 * Holds one ranking strategy: its name, whether dynamic headers apply, its default sort column and
 * direction, and its default columns. A sortDesc of 0 means ascending, and any other value means
 * descending.
 */
package com.alrivia.business.quote.rank.config

import com.alrivia.business.quote.rank.repo.request.Direct

/**
 * 排行榜配置.
 */
data class RankConfig(
    /**策略名称.*/
    var name: String,
    /**是否加载动态表头.*/
    val isLoadDynamicHeader: Int,
    /**默认排序id.*/
    val sortId: String,
    /**升降序.*/
    val sortDesc: Int,
    /**默认承载的表头.*/
    val defaultHeaders: List<Int>
) {
    fun direct(): Direct {
        return if (sortDesc == 0) Direct.ASCEND else Direct.DESCEND
    }
}
