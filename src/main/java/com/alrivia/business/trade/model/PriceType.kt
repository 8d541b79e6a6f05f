/*
 * Price source choices; TradeExtKt maps them to cbas labels and an index.
 */
package com.alrivia.business.trade.model

enum class PriceType {
    MANUAL_INPUT,
    LAST,
    BID,
    ASK,
    CUSTOM,
}
