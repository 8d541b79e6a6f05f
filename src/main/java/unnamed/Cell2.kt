/*
 * Holds one record whose JSON keys are numeric field ids and builds it from an org.json object.
 * The SerializedName annotations serve Gson mapping, while parse reads the same keys by hand, so
 * both must change together when a field is added.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * A data cell parsed from JSON; its keys are numeric field ids.
 */
data class Cell2(
    @SerializedName("1") val time: Long? = null,
    @SerializedName("56") val serialNo: Long? = null,
    @SerializedName("65558") val tradeDate: Long? = null,
    @SerializedName("65541") val tradeClass: String? = null,
    @SerializedName("plot_value") val plotValue: List<Map<String, Any?>>? = null
) {
    /**
     * The printed text uses the name Cell, not Cell2.
     */
    override fun toString(): String =
        "Cell(time=$time, serialNo=$serialNo, tradeDate=$tradeDate, tradeClass=$tradeClass, plotValue=$plotValue)"

    companion object {
        /**
         * Returns null only for a null input. Scalar keys are read through getLongOrNull and
         * getStringOrNull into nullable fields.
         */
        fun parse(jsonObject: JSONObject?): Cell2? {
            if (jsonObject == null) return null
            val time = jsonObject.getLongOrNull("1")
            val serialNo = jsonObject.getLongOrNull("56")
            val tradeDate = jsonObject.getLongOrNull("65558")
            val tradeClass = jsonObject.getStringOrNull("65541")
            val plotValueArray = jsonObject.optJSONArray("plot_value")
            // If plot_value is absent or is not an array, the field stays null. An empty array
            // gives an empty list.
            val plotValue = if (plotValueArray != null) {
                val plotValueMapList = ArrayList<Map<String, Any>>()
                var i = 0
                val len = plotValueArray.length()
                // This guard is needed because a do-while body runs once even when len is 0.
                if (len > 0) {
                    do {
                        val itemJsonObject = plotValueArray.optJSONObject(i)
                        // Entries that are not JSON objects give null and are skipped, so [{...},
                        // 5, {...}] yields a two-element list.
                        val itemMap = itemJsonObject?.let { jsonToMap(it, true) as Map<String, Any> }

                        if (itemMap != null) {
                            plotValueMapList.add(itemMap)
                        }
                        i++
                    } while (i < len)
                }
                plotValueMapList
            } else {
                null
            }
            return Cell2(
                time,
                serialNo,
                tradeDate,
                tradeClass,
                plotValue
            )
        }
    }
}
