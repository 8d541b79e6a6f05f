/*
 * One statistic value for a year and reporting period; every field may be null.
 */
package com.alrivia.business.common.components

data class StockStatisticsBean(
    val id: String?,
    val value: String?,
    val year: String?,
    val period: String?

)
