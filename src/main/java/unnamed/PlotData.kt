/*
 * Holds one security's indicator field values and can be filled either by Gson or from a raw
 * JSONObject.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class PlotData(@SerializedName(value = "market") val market: String = "",
                    @SerializedName(value = "code") val code: String = "",
                    @SerializedName(value = "field_values") val fieldValues: List<FieldValue>? = null) {
  companion object {
    /**
     * Returns null only for a null object. A missing market or code becomes an empty string
     * through optString, and a missing field_values array leaves the list null. Entries for which
     * FieldValue.parse returns null are skipped, so three entries with one rejected give a
     * two-item list.
     */
    fun fromJson(jsonObject: JSONObject?): PlotData? {
      jsonObject ?: return null
      return PlotData(jsonObject.optString("market"), jsonObject.optString("code"),
        jsonObject.optJSONArray("field_values")?.run {
          arrayListOf<FieldValue>().apply {
            // Inside apply, plain this is the new list, so the JSON array has to be reached
            // through this@run.
            for (index in 0 until this@run.length()) {
              val fieldValue = FieldValue.parse(this@run.optJSONObject(index))
              fieldValue?.let { add(fieldValue) }
            }
          }
        })
    }
  }
}
