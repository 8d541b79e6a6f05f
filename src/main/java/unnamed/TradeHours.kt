/*
 * Describes a trading day's hours: window type, code group, time zone, trade date and a list of
 * PeriodHours, with value equality. It can be filled by Gson through the SerializedName keys, or
 * built by fromJson from an org.json object that uses the same keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class TradeHours(
    @SerializedName("minute_window_type")
    val minuteWindowType: String?,

    @SerializedName("code_group_id")
    val codeGroupId: String?,

    @SerializedName("time_zone")
    val timeZone: String?,

    @SerializedName("trade_date")
    val tradeDate: Int?,

    @SerializedName("period_hours")
    val periodHours: List<PeriodHours>?
) {
    /**
     * Compares all five fields with ==, so two period lists match only when they hold equal
     * PeriodHours in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeHours) return false
        val meta = other
        if (minuteWindowType != meta.minuteWindowType) return false
        if (codeGroupId != meta.codeGroupId) return false
        if (timeZone != meta.timeZone) return false
        if (tradeDate != meta.tradeDate) return false
        if (periodHours != meta.periodHours) return false
        return true
    }

    override fun hashCode(): Int {
        var result = minuteWindowType?.hashCode() ?: 0
        result = 31 * result + (codeGroupId?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (tradeDate?.hashCode() ?: 0)
        result = 31 * result + (periodHours?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TradeHours(minuteWindowType=$minuteWindowType, codeGroupId=$codeGroupId, timeZone=$timeZone, tradeDate=$tradeDate, periodHours=$periodHours)"
    }


    companion object {
        /**
         * Returns null only for a null input. Each scalar is read with the OrNull helpers, so any
         * field of the result may be null.
         */
        fun fromJson(jsonObject: JSONObject?): TradeHours? {
            if (jsonObject == null) return null
            val minuteWindowType = jsonObject.getStringOrNull("minute_window_type")
            val codeGroupId = jsonObject.getStringOrNull("code_group_id")
            val timeZone = jsonObject.getStringOrNull("time_zone")
            val tradeDate = jsonObject.getIntOrNull("trade_date")
            // optJSONArray gives null when the key is missing or is not an array, which leaves
            // periodHours null. A present but empty array gives an empty list.
            val periodHoursArray = jsonObject.optJSONArray("period_hours")
            val periodHours = if (periodHoursArray == null) {
                null
            } else {
                mutableListOf<PeriodHours>().also {
                    // Entries for which PeriodHours.parse returns null are dropped, and the rest
                    // keep their order. For example, a 3-element array with one such entry gives a
                    // 2-item list.
                    for (i in 0 until periodHoursArray.length()) {
                        PeriodHours.parse(periodHoursArray.optJSONObject(i))?.let { res ->
                            it.add(res)
                        }
                    }
                }
            }
            return TradeHours(
                minuteWindowType = minuteWindowType,
                codeGroupId = codeGroupId,
                timeZone = timeZone,
                tradeDate = tradeDate,
                periodHours = periodHours
            )
        }
    }
}
