package com.evtanix.android.biz_securities_indicator_fetcher_model

import java.io.Serializable

/**
 * @param colorScheme 字体颜色策略
 * @param colorBaseline 数值大小判定颜色指标数，数值小于baseline显示绿色，大于baseline显示为红色，等于baseline显示为黑色
 * @param defaultColor 默认的文字颜色
 * @param positiveColor 如果数值大于baseline则显示为红色（加指标色）
 * @param negativeColor 如果数值小于baseline则显示为绿色（跌指标色）
 * @param textFormat 结果字符串的最终输出格式
 */
class DataFormatter @JvmOverloads constructor(
    val colorScheme: ColorScheme = ColorScheme.ColorSchemeNone,
    val colorBaseline: Int = 0,
    val defaultColor: Int = -0x1000000,
    val positiveColor: Int = 0xFF2436,
    val negativeColor: Int = 0x07AB4B,
    val textFormat: String? = null,
    val language: LANGUAGE = LANGUAGE.Chinese
) : Serializable {
    /**
     * An empty companion still lets code declare extensions callable as DataFormatter.name().
     */
    companion object
}
