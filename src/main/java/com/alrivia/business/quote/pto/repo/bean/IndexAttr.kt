/*
 * Index attributes whose trade class and time period default to intraday and min_1.
 */
package com.alrivia.business.quote.pto.repo.bean

data class IndexAttr(
    val trade_class: String = "intraday",  // 成交类型
    val time_period: String = "min_1" // 时间周期参数
)
