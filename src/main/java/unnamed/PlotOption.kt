/*
 * Holds plotting options read either by Gson through the SerializedName keys or by fromJson from
 * an org.json object; both paths use the same keys. Equality and hash cover all four nullable
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

class PlotOption(
    @SerializedName("title")
    private var title: String? = null,
    @SerializedName("style")
    private var style: String? = null,
    @SerializedName("line_width")
    private var lineWidth: Int? = null,
    @SerializedName("plot_type")
    private var plotType: String? = null
) {

    companion object {
        /**
         * Returns null for a null object; otherwise each field comes from the matching key through
         * the OrNull helpers.
         */
        fun fromJson(jsonObject: JSONObject?): PlotOption? {
            if (jsonObject == null) return null
            val title = jsonObject.getStringOrNull("title")
            val style = jsonObject.getStringOrNull("style")
            val lineWidth = jsonObject.getIntOrNull("line_width")
            val plotType = jsonObject.getStringOrNull("plot_type")
            return PlotOption(title, style, lineWidth, plotType)
        }
    }

    fun getLineWidth(): Int? {
        return lineWidth
    }

    fun getPlotType(): String? {
        return plotType
    }

    fun getStyle(): String? {
        return style
    }

    fun getTitle(): String? {
        return title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlotOption) return false

        if (title != other.title) return false
        if (style != other.style) return false
        // lineWidth is a boxed Int, compared by value through Kotlin ==.
        if (lineWidth != other.lineWidth) return false
        if (plotType != other.plotType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with multiplier 31, counting a null field as 0,
        // consistent with equals; e.g. all fields null gives 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (lineWidth?.hashCode() ?: 0)
        result = 31 * result + (plotType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlotOption(title=$title, style=$style, lineWidth=$lineWidth, plotType=$plotType)"
    }


}
