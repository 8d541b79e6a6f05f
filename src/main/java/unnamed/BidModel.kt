/*
 * Holds a bid's price and num, read from keys "24" and "25" to match the Gson names. Null JSON
 * gives null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class BidModel(
    @SerializedName("24") var price: Double?,
    @SerializedName("25") var num: Double?
) {

    companion object {
        fun parse(jsonObject: JSONObject?): BidModel? {
            if (jsonObject == null) {
                return null
            }

            val price = jsonObject.getDoubleOrNull("24")
            val num = jsonObject.getDoubleOrNull("25")
            return BidModel(price, num)
        }
    }
}
