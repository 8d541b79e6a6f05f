/*
 * Holds one trading phase's begin and end times, whether it has kline data and its phase type,
 * parsed from an org.json object.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class PhaseHours(

    @SerializedName("begin_time")
    val beginTime: Long?,

    @SerializedName("end_time")
    val endTime: Long?,

    @SerializedName("has_kline")
    private val hasKline: Boolean?,

    @SerializedName("trade_phase_type")
    private val tradePhaseType: String?
) {

    companion object {

        /**
         * Returns null only for a null object. Otherwise the four fields are read one by one
         * through the OrNull helpers and passed to the constructor in declaration order.
         */
        fun parse(jsonObject: JSONObject?): PhaseHours? {
            return if (jsonObject != null) {
                val beginTime = jsonObject.getLongOrNull("begin_time")
                val endTime = jsonObject.getLongOrNull("end_time")
                val hasKline = jsonObject.getBooleanOrNull("has_kline")
                val tradePhaseType = jsonObject.getStringOrNull("trade_phase_type")
                PhaseHours(beginTime,
                    endTime,
                    hasKline,
                    tradePhaseType)
            } else {
                null
            }
        }
    }
}
