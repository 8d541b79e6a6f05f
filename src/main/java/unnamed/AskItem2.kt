package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * One ask (sell) level of a snapshot: price under key "30", lots under key "31", the keys that the
 * GMS snapshot's AskItem carries. The bid side is BidModel.
 */
data class AskItem2(
    @SerializedName("30") var price: Double?,
    @SerializedName("31") var num: Double?
) {

    companion object {
        /** Null input gives null; a missing key leaves its value null. */
        fun fromJson(jsonObject: JSONObject?): AskItem2? {
            if (jsonObject == null) {
                return null
            }
            return AskItem2(jsonObject.getDoubleOrNull("30"), jsonObject.getDoubleOrNull("31"))
        }
    }
}
