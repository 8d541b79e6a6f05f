/*
 * Holds one log field, with Gson serialized names for binding and a manual parser that reads from
 * a JSONObject.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class FieldValue(
    @SerializedName("data_field") val dataField: String? = null,
    @SerializedName("cells") val cells: List<Cell2>? = null,
    @SerializedName("input_params") val inputParams: Map<String, Any>? = null,
) {
    companion object {
        fun parse(jsonLog: JSONObject?): FieldValue? {
            if (jsonLog == null) {
                return null
            }
            // Cells that Cell2.parse turns into null are dropped by mapNotNull. A missing cells
            // array leaves cells null rather than empty.
            return FieldValue(
                dataField = jsonLog.getStringOrNull("data_field"),
                cells = jsonLog.optJSONArray("cells")?.let { cellsArray ->
                    (0 until cellsArray.length()).mapNotNull { Cell2.parse(cellsArray.optJSONObject(it)) }
                },
                inputParams = jsonToMap(jsonLog.optJSONObject("input_params"), true),
            )
        }
    }
}
