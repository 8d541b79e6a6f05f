/*
 * Holds a market, a code and a list of key-value records; Gson can fill it through the serialized
 * names, or fromJson builds it by hand from an org.json object.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.response.toMap
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class AppendData (
    @SerializedName("market")
    val market: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("value")
    val value: List<HashMap<String, Any?>>?
){
    companion object {
        fun fromJson(jsonObj: JSONObject?): AppendData? {
            jsonObj ?: return null
            val code: String? = jsonObj.getStringOrNull("code")
            val market: String? = jsonObj.getStringOrNull("market")
            val jsonArray = jsonObj.optJSONArray("value")
            // Stays null when the JSON has no "value" array, so a missing array differs from an
            // empty one.
            var hashMapList: MutableList<HashMap<String, Any?>>? = null
            jsonArray?.let { arr ->
                val items = mutableListOf<HashMap<String, Any?>>()
                for (i in 0 until arr.length()) {
                    val jsonItemObj = arr.optJSONObject(i)
                    // A null or non-object element becomes an empty map, so the list keeps one
                    // entry per array index.
                    val hashMap = jsonItemObj?.toMap<Any?>() ?: HashMap()
                    items.add(hashMap)
                }
                hashMapList = items
            }
            return AppendData(code=code,market=market,value = hashMapList)
        }
    }
}
