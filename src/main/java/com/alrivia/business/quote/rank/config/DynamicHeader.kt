package com.alrivia.business.quote.rank.config

import androidx.annotation.Keep

/**
 * 排行榜动态表头.
 */
@Keep
data class DynamicHeader(
    /**表头类型.*/
    val columnId: Int,
    /**插入的位置.*/
    val columnIndex: Int,
    /**url.*/
    val url: Url
)
