/*
 * Returns the first TradingTimeBucket whose tradeClass matches, or TRADING when none does.
 */
package unnamed

import com.alrivia.idea.TradingTimeBucket
import com.global.oem.servicecomponent.datacenter.constants.TradeClass

fun findBucket(tradeClass: TradeClass): TradingTimeBucket {
    return TradingTimeBucket.values().find {
        it.tradeClass == tradeClass
    } ?: TradingTimeBucket.TRADING
}
