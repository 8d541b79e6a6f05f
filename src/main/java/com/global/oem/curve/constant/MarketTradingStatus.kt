package com.global.oem.curve.constant

/**
 * 交易状态
 */
enum class MarketTradingStatus(val status: String) {
    /** 盘前*/
    PRE_MARKET("pre_market"),
    /** 交易中*/
    MARKET_TRADING("intraday"),
    /** 盘后*/
    AFTER_MARKET("post_market"),
    /** 已休盘*/
    MARKET_CLOSED("closed");
}
