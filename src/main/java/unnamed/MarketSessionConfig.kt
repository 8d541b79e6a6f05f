/*
 * Gson model pairing a sessionId with a list of market ids, read by their serialized names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MarketSessionConfig(
    @SerializedName("sessionId") var sessionId: String,
    @SerializedName("marketIdList") var marketIdList: List<String>,
)
