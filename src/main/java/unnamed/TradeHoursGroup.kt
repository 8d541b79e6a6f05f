package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The trade hours of one code group in a GMS kline reply (KlineData3.tradeHoursGroup): the primary
 * session hours and, where the market has them, the secondary ones. A quote is matched to its
 * group by the primary hours' code group id.
 */
data class TradeHoursGroup(
    @SerializedName("primary_trade_hours")
    val primaryTradeHours: TradeHours?,

    @SerializedName("secondary_trade_hours")
    val secondaryTradeHours: TradeHours?
) {
    val tradeHours: TradeHours?
        get() = primaryTradeHours

    companion object {
        fun JSONObject?.parse(): TradeHoursGroup? {
            if (this == null) return null
            return TradeHoursGroup(
                primaryTradeHours = TradeHours.fromJson(optJSONObject("primary_trade_hours")),
                secondaryTradeHours = TradeHours.fromJson(optJSONObject("secondary_trade_hours"))
            )
        }
    }
}
