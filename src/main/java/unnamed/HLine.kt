/*
 * Holds a value, title, line style, width and color. Gson fills it through the serialized names,
 * or parse builds it from a JSONObject using the same keys. parse returns null for a null object
 * and reads each field through a helper that can yield null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class HLine(
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("line_style")
    val lineStyle: String? = null,
    @SerializedName("line_width")
    val lineWidth: Int? = null,
    @SerializedName("color")
    val color: String? = null,
) {
    companion object {
        fun parse(jsonObject: JSONObject?): HLine? {
            jsonObject ?: return null
            return HLine(
                value = jsonObject.getDoubleOrNull("value"),
                title = jsonObject.getStringOrNull("title"),
                lineStyle = jsonObject.getStringOrNull("line_style"),
                lineWidth = jsonObject.getIntOrNull("line_width"),
                color = jsonObject.getStringOrNull("color"),
            )
        }
    }
}
