package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

/**
 * 财报业绩接口数据模型
 */
@Keep
data class Earning(
    //财报类型
    val reportType : String?,
    //实际发生利润
    val actualRev: String?,

    //报告年度
    val reportYear: String?,       //业绩报告年份

    val hasSnapshots: Boolean?,    // 是否有“数据解读”报告

    val forecastRev: String?,

    // 实际每股收益
    val actualValue: String?,

    // 预测每股收益
    val forecastValue: String?,

    // 预约财报时间
    val disclosureTimeType: String?,

    val noticeId: String?
    )
