/*
 * Holds a code, a market and an optional value. It can be filled by Gson through the serialized
 * names or built from an org.json JSONObject.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class Order2(
    @SerializedName("code")
    var code: String,
    @SerializedName("market")
    var market: String,
    @SerializedName("value")
    var value: Double?
) {
    companion object {
        /**
         * A null input gives null. A missing code or market becomes an empty string through
         * optString.
         */
        fun fromJson(jsonObject: JSONObject?): Order2? {
            if (jsonObject == null) {
                return null
            }
            return Order2(
                jsonObject.optString("code"),
                jsonObject.optString("market"),
                jsonObject.getDoubleOrNull("value")
            )
        }
    }

    override fun toString(): String {
        // The output is labelled "Order" rather than the class name.
        return "Order(code=$code, market=$market, value=$value)"
    }

}
