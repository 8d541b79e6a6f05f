/*
 * Maps an integer code to a TradingTimeBucket: 2, 3 and 5 pick specific buckets, 1, 6 and 7 mean
 * non-trading, and anything else, including null, gives null.
 */
package unnamed

import com.alrivia.idea.TradingTimeBucket

object TradingStatusMapper {
    fun toTradingTimeBucket(extendedTradingTime: Int?): TradingTimeBucket? = when (extendedTradingTime) {
        2 -> TradingTimeBucket.PRE_TRADING
        3 -> TradingTimeBucket.TRADING
        5 -> TradingTimeBucket.POST_TRADING
        1, 6, 7 -> TradingTimeBucket.NON_TRADING
        else -> null
    }
}
