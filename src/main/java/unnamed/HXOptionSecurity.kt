package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 期权标的
 */
internal data class HXOptionSecurity(
    @SerializedName("code")
    val code: String,
    @SerializedName("marketId")
    val marketId: String,
    @SerializedName("name")
    val name: String
)
