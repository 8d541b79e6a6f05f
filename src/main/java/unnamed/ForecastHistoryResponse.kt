package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The forecast's history accuracy reply (http_forecast_history_url), as ForecastTopHeadLayout
 * reads it: one record per forecast period, in the order of the period labels (5, 20 and 60
 * days). The keys are taken from the row's field names (ForecastHistoryItem); no server sample
 * is at hand.
 */
class ForecastHistoryResponse(private val records: List<Record>) {

    class Record(val accuracyRate: String, val correctCount: String, val totalCount: String)

    fun getRecords(): List<Record> = records

    /** Fills the placeholder rows in order; a row without a record keeps its "--". */
    fun fillItems(records: List<Record>, items: List<ForecastHistoryItem>) {
        items.forEachIndexed { index, item ->
            val record = records.getOrNull(index) ?: return@forEachIndexed
            item.accuracyRate = record.accuracyRate
            item.correctCount = record.correctCount
            item.totalCount = record.totalCount
        }
    }

    companion object {
        /** Null when the text is empty or not such a reply. */
        @JvmStatic
        fun parse(json: String?): ForecastHistoryResponse? {
            if (json.isNullOrEmpty()) return null
            return try {
                val root = JSONObject(json)
                val array: JSONArray = root.optJSONArray("data")
                    ?: root.optJSONObject("data")?.optJSONArray("records")
                    ?: return null
                val records = (0 until array.length()).mapNotNull { i ->
                    array.optJSONObject(i)?.let {
                        Record(
                            it.optString("accuracyRate", "--"),
                            it.optString("correctCount", "--"),
                            it.optString("totalCount", "--")
                        )
                    }
                }
                ForecastHistoryResponse(records)
            } catch (e: Exception) {
                null
            }
        }
    }
}
