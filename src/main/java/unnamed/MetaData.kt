/*
 * Gson-mapped metadata for one data id, with a status string and a list of market entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MetaData (
    // data id
    @field:SerializedName("data_id")
    internal val dataId: String? = null,

    // data status
    @field:SerializedName("status")
    private val status: String? = null,

    // market list
    @field:SerializedName("markets")
    internal val markets: List<MarketInfoUnit>? = null
) {

    internal fun isInvalid(): Boolean {
        return "invalid" == status
    }

    val firstMarketName: String?
        get() {
            // A null or empty market list gives null; otherwise the result is the first entry's
            // timestamp, which is also null if that entry is null.
            if (markets == null || markets.isEmpty()) {
                return null
            }
            return markets[0]?.timestamp
        }
}
