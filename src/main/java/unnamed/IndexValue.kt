/*
 * Gson model that maps the JSON keys side, price and volume to fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IndexValue(
    @SerializedName("side")
    val side: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("volume")
    val volume: Long,
)
