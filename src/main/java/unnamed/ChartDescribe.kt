/*
 * Holds a chart description made of a data field name, an optional profile, plot options,
 * horizontal lines and raw input maps. The Gson annotations map the snake_case JSON keys for
 * reflective parsing. Factory.fromJson builds the same object by hand from an org.json object
 * instead.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class ChartDescribe(
    @SerializedName("data_field")
    val dataField: String,
    @SerializedName("profile")
    val profile: Profile?,
    @SerializedName("plot_options")
    val plotOptions: List<PlotOption>?,
    @SerializedName("hlines")
    val hlines: List<HLine>?,
    @SerializedName("inputs")
    private val inputs: List<Map<String, Any>>?
) {

    override fun toString(): String =
        "Describe(dataField=$dataField, profile=$profile, plotOptions=$plotOptions, hlines=$hlines, inputs=$inputs)"

    companion object Factory {
        /**
         * Returns null only for a null argument; a missing "data_field" becomes optString's
         * default, and an absent array key leaves that list null, while a present but empty array
         * gives an empty list.
         */
        fun fromJson(jsonObject: JSONObject?): ChartDescribe? {
            jsonObject ?: return null

            val dataField = jsonObject.optString("data_field")
            val profileJson = jsonObject.optJSONObject("profile")
            val profile = Profile.fromJson(profileJson)

            val plotOptions = jsonObject.optJSONArray("plot_options")?.run {
                val result = arrayListOf<PlotOption>()
                val size = length()
                // The size guard keeps the do-while from calling optJSONObject(0) on an empty
                // array.
                if (size > 0) {
                    var index = 0
                    do {
                        // Entries that are not objects, or that PlotOption.fromJson turns into
                        // null, are dropped, so a 3-element array with one bad entry yields a
                        // 2-element list.
                        val plotOption = PlotOption.fromJson(optJSONObject(index++))
                        if (plotOption != null) result.add(plotOption)
                    } while (index < size)
                }
                result
            }

            val hlines = jsonObject.optJSONArray("hlines")?.run {
                val result = arrayListOf<HLine>()
                val size = length()
                if (size > 0) {
                    var index = 0
                    do {
                        // HLine entries follow the same skip rule as plot options.
                        val hLine = HLine.parse(optJSONObject(index++))
                        if (hLine != null) result.add(hLine)
                    } while (index < size)
                }
                result
            }

            val inputs = jsonObject.optJSONArray("inputs")?.run {
                val result = arrayListOf<Map<String, Any>>()
                val size = length()
                if (size > 0) {
                    var index = 0
                    do {
                        val map = optJSONObject(index++)?.let {
                            // The map from jsonToMap is cast unchecked to Map<String, Any>;
                            // non-object entries give null here and are skipped below.
                            jsonToMap(it, true) as Map<String, Any>
                        }
                        if (map != null) result.add(map)
                    } while (index < size)
                }
                result
            }

            return ChartDescribe(
                dataField = dataField,
                profile = profile,
                plotOptions = plotOptions,
                hlines = hlines,
                inputs = inputs,
            )
        }
    }

}
