package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * 字体颜色策略
 */
enum class ColorScheme {
    /**
     * 不设置颜色，使用默认的黑色
     */
    ColorSchemeNone,

    /**
     * 如果数值大于baseline则显示为红色（加指标色），如果数值等于baseline则显示为黑色，否则为绿色（跌指标色）
     */
    ColorSchemeTriColor,

    /**
     * 强制指定数值颜色
     */
    ColorSchemePure
}
