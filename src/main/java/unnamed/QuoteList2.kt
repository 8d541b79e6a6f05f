/*
 * Models one quote-list payload. It is filled either by Gson through the SerializedName keys or by
 * hand from org.json through parse. getFirstKline turns the first quote entry into a KlineData2
 * using dataClass.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

data class QuoteList2(
    @SerializedName("data_class") val dataClass: String?,
    @SerializedName("quote_data") val quoteData: List<QuoteData2>?,
    @SerializedName("time_period") val timePeriod: String?
) {
    fun getFirstKline(): KlineData2? {
        // A null or empty quoteData gives null without calling GmsBaseBodyModel4.fromQuote.
        return quoteData?.takeIf { it.isNotEmpty() }?.let {
            GmsBaseBodyModel4.fromQuote(it.first(), dataClass)
        }
    }

    override fun toString(): String {
        return "QuoteList(dataClass=$dataClass, quoteData=$quoteData, timePeriod=$timePeriod)"
    }

    companion object {
        fun parse(jsonObject: JSONObject?): QuoteList2? {
            if (jsonObject == null) {
                return null
            }
            val dataClass = jsonObject.getStringOrNull("data_class")
            val timePeriod = jsonObject.getStringOrNull("time_period")
            // A missing quote_data array leaves quoteData null, while an array whose entries all
            // fail to parse gives an empty list.
            val quoteData = jsonObject.optJSONArray("quote_data")?.let { quoteArray ->
                return@let mutableListOf<QuoteData2>().apply {
                    for (index in 0 until quoteArray.length()) {
                        // Entries that QuoteData2's parse turns into null are skipped, so
                        // positions in quoteData need not match positions in the JSON array.
                        val rawQuoteData = with(QuoteData2) { quoteArray.optJSONObject(index).parse() }
                        if (rawQuoteData != null) {
                            add(rawQuoteData)
                        }
                    }
                }
            }
            return QuoteList2(dataClass, quoteData, timePeriod)
        }
    }
}
