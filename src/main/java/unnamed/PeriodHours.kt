/*
 * Holds one trading period's name and its phase time ranges, with a parser that builds it from an
 * org.json object.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class PeriodHours(
    @SerializedName("trade_period")
    val tradePeriod: String?,

    @SerializedName("phase_hours")
    val phaseHours: List<PhaseHours>?
) {

    companion object {

        /**
         * Returns null for a null object. A missing phase_hours array leaves phaseHours null. A
         * present array yields a list that skips entries PhaseHours.parse returns null for, so
         * [{}, 5] gives one entry.
         */
        fun parse(jsonObject: JSONObject?): PeriodHours? {
            return if (jsonObject != null) {
                var phaseList: ArrayList<PhaseHours>? = null

                val tradePeriod = jsonObject.getStringOrNull("trade_period")

                jsonObject.optJSONArray("phase_hours")?.let {array ->
                    phaseList = arrayListOf()
                    for (ix in 0 until array.length()) {
                        PhaseHours.parse(array.optJSONObject(ix))?.let {
                            phaseList?.add(it)
                        }
                    }
                }

                PeriodHours(tradePeriod, phaseList)
            } else {
                null
            }
        }
    }
}
