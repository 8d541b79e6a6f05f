package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The option of one big order, as BigOrderModel's "option_attr" carries it: its name, strike and
 * expiry date, whether it is a call, and whether the order's wording names the strike (a call's
 * rise to it, a put's fall to it).
 */
data class OptionAttr(
    @SerializedName("name")
    val name: String,
    @SerializedName("strike")
    val strike: Double,
    @SerializedName("exp_date")
    val expDate: String,
    @SerializedName("is_call")
    val isCall: Boolean,
    @SerializedName("is_reached")
    val isReached: Boolean,
    @SerializedName("is_fall")
    val isFall: Boolean,
)
