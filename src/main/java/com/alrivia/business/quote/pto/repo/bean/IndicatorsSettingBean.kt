/*
 * Pairs one filter choice with the list of classifications to display; neither field has a
 * default, so callers must supply both.
 */
package com.alrivia.business.quote.pto.repo.bean

import androidx.annotation.Keep
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.alrivia.business.quote.pto.enums.FilterEnum

@Keep
data class IndicatorsSettingBean(
    val filterEnum: FilterEnum, // 筛选
    val classifyList: List<ClassifyEnum>, // 要显示的分类
)
