/*
 * Lists the trading-session buckets and maps each one to its matching TradeClass constant.
 */
package com.alrivia.idea

import androidx.annotation.RestrictTo
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

@RestrictTo(RestrictTo.Scope.LIBRARY)
enum class TradingTimeBucket(val tradeClass: TradeClass) {
    NON_TRADING(TradeClass.CLOSED),
    PRE_TRADING(TradeClass.PRE_MARKET),
    TRADING(TradeClass.INTRADAY),
    POST_TRADING(TradeClass.POST_MARKET),
    ALL_TRADING(TradeClass.ALL);
}
