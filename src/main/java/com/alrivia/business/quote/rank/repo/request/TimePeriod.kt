package com.alrivia.business.quote.rank.repo.request

/**
 * Each value is its name in lowercase and is sent as time_period through Builder.timePeriod.
 */
enum class TimePeriod(val value: String) {
    /*实时*/
    REAL("real"),
    /*最近一分钟*/
    MIN_1("min_1"),
    /*最近五分钟*/
    MIN_5("min_5"),
    /*近一小时*/
    HOUR_1("hour_1"),
    /*近五个交易日*/
    DAY_5("day_5"),
    /* 近一个月*/
    DAY_22("day_22"),
    /* 近三个月*/
    MONTH_3("month_3"),
    /* 近六个月*/
    MONTH_6("month_6"),
    /* 近一年*/
    YEAR_1("year_1"),
    /* 今年以来*/
    YEAR_TO_DATE("year_to_date");
}
