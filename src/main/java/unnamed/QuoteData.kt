/*
 * Holds one instrument's quote, with numeric JSON keys mapped to named fields for Gson and read
 * again by hand in parse from an org.json object. The quote rows stay private behind valueRows,
 * next to lists of field names and extra items.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

data class QuoteData(
    @SerializedName("market")
    val market: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("65558")
    val tradeDate: Long,
    @SerializedName("65541")
    val tradeClass: String,
    @SerializedName("65555")
    val tradeStatus: String?,
    @SerializedName("65554")
    val isMarketOpen: Boolean?,

    @SerializedName("data_fields")
    val dataFields: List<@JvmSuppressWildcards String>?,
    @SerializedName("value")
    private val value: List<List<Any>>?,

    @SerializedName("bid_fields")
    val bidFields: List<String>?,
    @SerializedName("ask_fields")
    val askFields: List<String>?,

    @SerializedName("extend_values")
    val extendValues: List<ExtendItem>?
) {
    companion object Factory {
        /**
         * Returns null only for a null object; missing scalar keys become "" for strings and 0 for
         * tradeDate, while a missing array leaves its field null and an empty array gives an empty
         * list.
         */
        fun parse(jsonObject: JSONObject?): QuoteData? {
            return jsonObject?.run {
                QuoteData(
                    market = optString("market"),
                    code = optString("code"),
                    tradeDate = optLong("65558"),
                    tradeClass = optString("65541"),
                    tradeStatus = this.getStringOrNull("65555"),
                    isMarketOpen = this.getBooleanOrNull("65554"),

                    dataFields = optJSONArray("data_fields")?.run {
                        val dataFields = mutableListOf<String>()
                        // Non-string entries are dropped rather than kept as placeholders, so
                        // ["a", 1, "b"] becomes ["a", "b"] and positions can shift.
                        for (idx in 0 until length()) {
                            (opt(idx) as? String)?.also { dataFields.add(it) }
                        }
                        dataFields
                    },
                    value = optJSONArray("value")?.run {
                        val datas = mutableListOf<List<Any>>()
                        for (idx in 0 until length()) {
                            // Entries that are not arrays, or whose toList(true) result is null,
                            // are skipped, so there can be fewer rows than JSON entries.
                            optJSONArray(idx)?.also {
                                it.toList(true)?.also { datas.add(it) }
                            }
                        }
                        datas
                    },

                    bidFields = optJSONArray("bid_fields")?.run {
                        val fields = mutableListOf<String>()
                        for (idx in 0 until length()) {
                            (opt(idx) as? String)?.also { fields.add(it) }
                        }
                        fields
                    },
                    askFields = optJSONArray("ask_fields")?.run {
                        val fields = mutableListOf<String>()
                        for (idx in 0 until length()) {
                            (opt(idx) as? String)?.also { fields.add(it) }
                        }
                        fields
                    },

                    extendValues = optJSONArray("extend_values")?.run {
                        val extendItems = mutableListOf<ExtendItem>()
                        for (idx in 0 until length()) {
                            // optJSONObject yields null for entries that are not objects; anything
                            // ExtendItem.parse returns null for is left out.
                            ExtendItem.parse(optJSONObject(idx))?.also { extendItems.add(it) }
                        }
                        extendItems
                    }
                )
            }
        }
    }

    /**
     * Read-only view of the private rows, null when the JSON had no value array.
     */
    val valueRows: List<List<Any>>? // 分行的报价数据
        get() = value

}
