package com.alrivia.business.quote.rank.repo.request

/**
 * Desc:盘前盘后标识
 */
enum class TradeClass(val value: String) {
    /*盘前*/
    PRE_MARKET("pre_market"),
    /*日内*/
    INTRADAY("intraday"),
    /*盘后*/
    POST_MARKET("post_market"),
}
