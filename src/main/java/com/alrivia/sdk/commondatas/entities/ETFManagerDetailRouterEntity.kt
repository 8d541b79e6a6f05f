package com.alrivia.sdk.commondatas.entities

import com.landevex.entities.EQBasicStockInfo

/***
 * ETF管理人详情界面路由对象
 */
data class ETFManagerDetailRouterEntity(
    /**
     * ETF基本信息
     */
    val stockInfo: EQBasicStockInfo?,
    /**
     * 管理人id
     */
    val managerId: String?
)
