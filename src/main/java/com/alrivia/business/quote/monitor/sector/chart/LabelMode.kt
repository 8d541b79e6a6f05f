package com.alrivia.business.quote.monitor.sector.chart

/**
 * Picks the AxisLabel range. In-trade mode ignores the trading bucket.
 */
enum class LabelMode {
    LABEL_MODE_IN_TRADE, //盘中 9:30-16:00 不显示 盘前盘后
    LABEL_MODE_ALL_DAY //全天 4:00-20:00
}
