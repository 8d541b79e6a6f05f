package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One security row of a hurricane response: its "market:code" key and its indicator cells.
 */
data class HurricaneItem(
    @SerializedName("code")
    val securityCode: String? = null,
    @SerializedName("values")
    val values: List<ValueCell>? = null,
)
