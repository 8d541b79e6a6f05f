/*
 * Gson-mapped option contract; the call and put flags need an exact lowercase match, so a null or
 * differently cased type makes both false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionContract(
    @SerializedName("code")
    val code: String,

    @SerializedName("marketId")
    val marketId: String,

    @SerializedName("strikePrice")
    val strikePrice: Double? = null,

    @SerializedName("optionType")
    val optionType: String? = null,
) {

    val isCall: Boolean get() = optionType == "call"

    val isPut: Boolean get() = optionType == "put"

    /**
     * Checks only the two ids; strike price and type may still be null.
     */
    val isValid: Boolean get() = code.isNotEmpty() && marketId.isNotEmpty()
}
