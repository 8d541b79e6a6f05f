package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass

/**
 * Reads a trade period as the code-status answers name it ("pre_market", "intraday",
 * "post_market", "closed", "all") into its TradeClass. Any other text reads as intraday, so it
 * lands in the TRADING bucket, the one findBucket also falls back to.
 */
object TradingTime {

    @JvmStatic
    fun parse(period: String): TradeClass =
        TradeClass.values().firstOrNull { it.value == period } ?: TradeClass.INTRADAY
}
