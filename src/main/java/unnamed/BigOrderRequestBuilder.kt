package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Builds the body of the daily big-order stats request (BigOrderKlineDataProvider): the option
 * map of one security, the same big-order indexes the intraday request asks for, and one page of
 * day times.
 */
object BigOrderRequestBuilder {

    fun build(security: Security2, timeRange: OptionTimeRange): DayStatsRequest =
        DayStatsRequest(OptionStockSymbol("option_map", security), timeRange = timeRange)

    data class DayStatsRequest(
        @SerializedName("symbol")
        val symbol: OptionStockSymbol,

        @SerializedName("indexes")
        val indexes: List<String> = listOf(
            "ext_mover_opt_call_block_buy",
            "ext_mover_opt_call_block_sell",
            "ext_mover_opt_call_block_unknown",
            "ext_mover_opt_put_block_buy",
            "ext_mover_opt_put_block_sell",
            "ext_mover_opt_put_block_unknown"
        ),

        @SerializedName("period")
        val period: String = "day_1",

        @SerializedName("time_range")
        val timeRange: OptionTimeRange
    )
}
