package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep

/**
 * 更新订阅状态参数
 */
@Keep
data class UpdateSettingParam(
    val topicList: List<String>,
    val status: String,
    val businessId: String = "ovse_strategy_pre_market_strategy"
)
