/*
 * Gson-mapped trade-hours message. Only nextTradeHours is publicly accessible; the other four
 * nullable properties are private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TradeHoursSubscribeData(
        @SerializedName("data_class") private var dataClass: String?,
        @SerializedName("code") private var code: String?,
        @SerializedName("market") private var market: String?,
        @SerializedName("current_trade_hours") private var currentTradeHours: TradeHours?,
        @SerializedName("next_trade_hours") var nextTradeHours: TradeHours?
)
