/*
 * Holds per-instrument status entries and builds them from an org.json object. A null object gives
 * null, a missing array gives an empty list, and entries that CodesStatus.parse cannot turn into
 * an item are skipped, keeping the order of the rest.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class CodesDataModel(
    /**
     * 标的状态
     */
    @SerializedName("codes_status")
    var codesStatus: List<CodesStatus>
) {
    companion object {
        fun parseFromJson(jsonObject: JSONObject?): CodesDataModel? {
            if (jsonObject == null) return null
            val list = jsonObject.optJSONArray("codes_status")
            val codesStatus = mutableListOf<CodesStatus>()
            list?.let { array ->
                val length = array.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        val status = array.optJSONObject(i)
                        val item = CodesStatus.parse(status)
                        item?.let {
                            codesStatus.add(it)
                        }
                    }
                }
            }
            return CodesDataModel(codesStatus)
        }
    }
}
