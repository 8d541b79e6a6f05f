package com.global.oem.curve.feature.quotetitle

/**
 * 股票交易状态。
 */
enum class StockTradingStatus(val tradingStatus: String) {

    /**
     * 常规交易。
     */
    Trading("trading"),

    /**
     * 停牌。
     */
    Suspend("suspended"),

    /**
     * 休市。
     */
    Halted("halted"),

    /**
     * 退市。
     */
    Delisted("delisted"),

    /**
     * 待上市。
     */
    Upcoming("upcoming")
}
