/*
 * Gson model of a market and code pair. isValid needs both to be non-empty, and toString prints
 * under the Security name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Security2(
        @SerializedName("market")
        val market: String,

        @SerializedName("code")
        val code: String
) {

internal fun isValid(): Boolean {
    return market.isNotEmpty() && code.isNotEmpty()
}

override fun toString(): String {
    return "Security(market=$market, code=$code)"
}
}
