/*
 * Gson wrapper for a market and code, with a nullable, mutable list of stats.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionBigOrderStatsWrap(
    @SerializedName("market") val market: String,
    @SerializedName("code") val code: String,
    @SerializedName("value") val value: MutableList<OptionBigOrderStat>?,
)
