/*
 * Holds one option contract's market, code, type and strike price, mapped from JSON keys by Gson;
 * toString prints the same fields under the name Cell.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionCell(
    @SerializedName("market")
    val market: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("option_type")
    val optionType: String,
    @SerializedName("strike_price")
    val strikePrice: Double
) {
    override fun toString(): String =
        "Cell(market=$market, code=$code, optionType=$optionType, strikePrice=$strikePrice)"
}
