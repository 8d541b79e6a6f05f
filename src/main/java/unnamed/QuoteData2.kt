package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One security's K-line quote in a GMS kline reply (KlineData3.quoteData): the field keys and the
 * rows of values in that column order, with the prices StockQuoteBodyModel.buildQuoteModel copies.
 */
data class QuoteData2(
    @SerializedName("code")
    val code: String?,

    @SerializedName("market")
    val market: String?,

    @SerializedName("time_zone")
    val timeZone: String?,

    @SerializedName("data_fields")
    val fieldKeys: List<String?>?,

    @SerializedName("value")
    val rawData: List<List<Any>?>?,

    @SerializedName("pre_close_price")
    val preClosePrice: Double?,

    @SerializedName("open_price")
    val openPrice: Double?
) {
    companion object {
        /**
         * Null for a null object. A missing array stays null; a row that is not an array is kept
         * as null so row positions match the reply.
         */
        fun JSONObject?.parse(): QuoteData2? {
            if (this == null) return null
            val keys = optJSONArray("data_fields")?.let { array ->
                List(array.length()) { array.opt(it) as? String }
            }
            val rows = optJSONArray("value")?.let { array ->
                List(array.length()) { index -> array.optJSONArray(index)?.let { jsonArrayToList(it, true) } }
            }
            return QuoteData2(
                code = getStringOrNull("code"),
                market = getStringOrNull("market"),
                timeZone = getStringOrNull("time_zone"),
                fieldKeys = keys,
                rawData = rows,
                preClosePrice = getDoubleOrNull("pre_close_price"),
                openPrice = getDoubleOrNull("open_price")
            )
        }
    }
}
