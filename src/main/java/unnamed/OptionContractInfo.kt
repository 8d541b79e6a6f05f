package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * 期权合约信息: the contract part of OptionInfoData. The watchlist and quote views read the same
 * values under several names (name/displayName, type/optionType, date/expireDate,
 * daysLeft/remainDays/remainingDays); those are views of the fields below.
 */
data class OptionContractInfo(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("market")
    val market: String = "",
    @SerializedName("name")
    val name: String = "",
    /** call or put */
    @SerializedName("type")
    val type: String = "",
    /** 到期日, yyyy-MM-dd */
    @SerializedName("date")
    val date: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("strike_price")
    val strikePrice: String = "",
    /** 距到期天数; negative once the contract has expired */
    @SerializedName("days_left")
    val daysLeft: Int = 0
) {
    val displayName: String get() = name

    val optionType: String get() = type

    val expireDate: String get() = date

    val remainDays: Int get() = daysLeft

    val remainingDays: Int get() = daysLeft

    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("code", code)
        put("market", market)
        put("name", name)
        put("type", type)
        put("date", date)
        put("time", time)
        put("strike_price", strikePrice)
        put("days_left", daysLeft)
    }
}
