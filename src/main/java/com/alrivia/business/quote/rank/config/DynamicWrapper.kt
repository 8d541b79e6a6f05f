package com.alrivia.business.quote.rank.config

import androidx.annotation.Keep

/**
 * 封装从服务端拉取的动态配置
 */
@Keep
data class DynamicWrapper(
    /**表头配置.*/
    val LHStockListDynamicHeader: List<DynamicHeader>
)
