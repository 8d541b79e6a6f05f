/*
 * Lists every chart period: four intraday, five multi-day candle and six crypto entries. The
 * period views send cbas as the tracking key when a period is chosen; value is non-empty only for
 * the intraday entries.
 */
package com.alrivia.business.quotechart.gglite.period

// 周期，用于K线图
enum class KlinePeriod(val cbas: String, val value: String) {
    //全部分时
    DAY_PRE("pre", "pre_market"),
    DAY_1("day", "intraday"),
    DAY_POST("after", "post_market"),
    DAY_ALL("all", "all"),
    //K线
    WEEK_1("1w", ""),
    MONTH_1("1m", ""),
    MONTH_3("3m", ""),
    YEAR_1("1y", ""),
    YEAR_5("5y", ""),

    //Crypto
    CRYPTO_LIVE("crypto_live", ""),
    CRYPTO_DAY_1("crypto_day_1", ""),
    CRYPTO_WEEK_1("crypto_week_1", ""),
    CRYPTO_MONTH_1("crypto_month_1", ""),
    CRYPTO_MONTH_3("crypto_month_3", ""),
    CRYPTO_ALL("crypto_all", "");
}
