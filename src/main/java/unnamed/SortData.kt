/*
 * Holds sort paging values (begin, count, total), the sort field, a trade class stored under key
 * "65541", and a list of orders. It can be filled by Gson through the SerializedName keys, or by
 * hand from an org.json object through FACTORY.parse, which reads the same keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class SortData(
    @SerializedName("sort_begin")
    var sortBegin: Int,
    @SerializedName("sort_count")
    var sortCount: Int,
    @SerializedName("sort_total")
    var sortTotal: Int,
    @SerializedName("sort_field")
    var sortField: String,
    @SerializedName("65541")
    var tradeClass: String,
    @SerializedName("orders")
    var orders: List<Order2>?,
) {
    override fun toString(): String {
        return "SortData(sortBegin=$sortBegin, sortCount=$sortCount, sortTotal=$sortTotal, sortField=$sortField, tradeClass=$tradeClass, orders=$orders)"
    }

    companion object FACTORY {

        /**
         * Returns null only for a null input. Missing keys fall back to 0 from optInt and an empty
         * string from optString, so a partly filled object still parses.
         */
        fun parse(jsonObject: JSONObject?): SortData? {
            jsonObject ?: return null
            val sortBegin = jsonObject.optInt("sort_begin")
            val sortCount = jsonObject.optInt("sort_count")
            val sortTotal = jsonObject.optInt("sort_total")
            val sortField = jsonObject.optString("sort_field")
            val tradeClass = jsonObject.optString("65541")
            val jsonArray = jsonObject.optJSONArray("orders")
            // orders stays null when the key is absent or not an array, but is an empty list when
            // the array has no parsable entries. Entries for which Order2.fromJson returns null
            // are dropped, e.g. a 3-element array with one bad entry yields 2 orders.
            val orders: List<Order2>? = jsonArray?.let {
                buildList {
                    for (idx in 0..<it.length()) {
                        val order = Order2.fromJson(jsonArray.optJSONObject(idx))
                        if (order != null) {
                            add(order)
                        }
                    }
                }
            }

            return SortData(
                sortBegin = sortBegin,
                sortCount = sortCount,
                sortTotal = sortTotal,
                sortField = sortField,
                tradeClass = tradeClass,
                orders = orders
            )
        }
    }
}
