/*
 * Holds the trading status of one market code and builds it from an org.json object; the Gson
 * names on the fields match the keys that parse reads.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class CodesStatus(
    @SerializedName("code")
    val code: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("trade_date")
    var tradeDate: Int? = null,
    @SerializedName("trade_period")
    var tradePeriod: String? = null,
    @SerializedName("trade_time")
    var tradeTime: Long? = null,
    @SerializedName("time_zone")
    var timeZone: String? = null,
    @SerializedName("trade_status")
    val tradeStatus: String? = null,
) {
    companion object {
        /**
         * A null object yields null. A missing code or market becomes an empty string through
         * optString, while the optional fields come from the getXOrNull helpers. Arguments are
         * passed by position, so tradeStatus goes last to match the constructor order.
         */
        fun parse(jsonObject: JSONObject?): CodesStatus? {
            jsonObject ?: return null
            val code = jsonObject.optString("code")
            val market = jsonObject.optString("market")
            val tradeStatus = jsonObject.getStringOrNull("trade_status")
            val tradeDate = jsonObject.getIntOrNull("trade_date")
            val tradePeriod = jsonObject.getStringOrNull("trade_period")
            val tradeTime = jsonObject.getLongOrNull("trade_time")
            val timeZone = jsonObject.getStringOrNull("time_zone")
            return CodesStatus(code, market, tradeDate, tradePeriod, tradeTime, timeZone, tradeStatus)
        }
    }
}
