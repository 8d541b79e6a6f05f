package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The "profile" of an indicator's ChartDescribe: the unit of its values, a note and the source of
 * its data, which TechDetail shows beside the chart. Missing keys stay null.
 */
data class Profile(
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("source")
    val source: String? = null,
) {
    companion object {
        /** Null input gives null. */
        fun fromJson(jsonObject: JSONObject?): Profile? {
            jsonObject ?: return null
            return Profile(
                unit = jsonObject.getStringOrNull("unit"),
                note = jsonObject.getStringOrNull("note"),
                source = jsonObject.getStringOrNull("source"),
            )
        }
    }
}
