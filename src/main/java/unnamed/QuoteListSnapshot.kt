/*
 * Holds a data class label and a list of quote maps parsed from JSON; the getters turn those maps
 * into LiveQuoteSnapshot objects again on each call.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * 数据实体类
 */
data class QuoteListSnapshot(
        @SerializedName("data_class")
        private val dataClass: String?,
        @SerializedName("quote_data")
        private val quoteData: List<Map<String, Any?>>?
) {
    companion object {
        fun fromJson(jsonObject: JSONObject?): QuoteListSnapshot? {
            jsonObject ?: return null
            val dataClass = jsonObject.getStringOrNull("data_class")
            // A missing quote_data array leaves quoteData null; entries that jsonToMap turns into
            // null are skipped, so list positions can differ from the JSON array.
            val quoteData = jsonObject.optJSONArray("quote_data")?.let { array ->
                ArrayList<Map<String, Any?>>().also { list ->
                    for (i in 0 until array.length()) {
                        jsonToMap(array.optJSONObject(i), true)?.let { list.add(it) }
                    }
                }
            }
            return QuoteListSnapshot(dataClass, quoteData)
        }
    }

    /**
     * Returns null for a null or empty list, otherwise converts only the first map.
     */
    fun getFirstQuote(): LiveQuoteSnapshot? = quoteData?.takeIf { it.isNotEmpty() }?.first()?.let {
        LiveQuoteSnapshot.fromMap(it)
    }

    fun getQuotes(): List<LiveQuoteSnapshot>? = quoteData?.map {
        LiveQuoteSnapshot.fromMap(it)
    }

}
