/*
 * Trading sessions plus an all option, each carrying its string value.
 */
package com.global.oem.servicecomponent.datacenter.constants

// 交易场
enum class TradeClass(val value: String) {
    INTRADAY("intraday"),
    PRE_MARKET("pre_market"),
    POST_MARKET("post_market"),
    CLOSED("closed"),
    ALL("all");
}
