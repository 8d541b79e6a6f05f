/*
 * Groups a stock's basic info with a nullable sample type and prediction day.
 */
package com.alrivia.sdk.commondatas.entities

import com.landevex.entities.EQBasicStockInfo

data class StockForecastRouteEntity(
    val stockInfo: EQBasicStockInfo,
    val sampleType: String?,
    val predicationDay: String?
)
