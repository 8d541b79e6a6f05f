package com.alrivia.business.trade.view

/**
 * What a trade targets. Declaration order fixes each entry's ordinal.
 */
enum class TradeTargetEnum {
    STOCK,//股票
    CRYPTO //加密货币
}
