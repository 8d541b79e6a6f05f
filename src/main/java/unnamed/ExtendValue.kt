/*
 * Holds one data field, one time period and an optional numeric value, read from a JSONObject by
 * fromJson, which returns null for a null object.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * 数据实体类
 */
data class ExtendValue(
        @SerializedName("data_field")
        private val dataField: String,
        @SerializedName("time_period")
        private val timePeriod: String,
        @SerializedName("value")
        private val value: Double?
) {
    companion object {
        fun fromJson(jsonObject: JSONObject?): ExtendValue? {
            jsonObject ?: return null
            // The two text fields use optString, while the value goes through getDoubleOrNull, so
            // only value can end up null.
            return ExtendValue(jsonObject.optString("data_field"), jsonObject.optString("time_period"), jsonObject.getDoubleOrNull("value"))
        }
    }
}
