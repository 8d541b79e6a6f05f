package com.evtanix.android.finance.chart.model

/**
 * Declaration order fixes each ordinal, so reordering changes any ordinal-based use.
 */
enum class PositionType {
    ABOVE,
    // 顶部
    BELOW,
    // 底部
    CENTER
    // 中心
}
