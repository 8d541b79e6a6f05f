/*
 * Gson-mapped pair of a type string and a Security2 value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionStockSymbol(
    @SerializedName("type")
    private val type: String,

    @SerializedName("value")
    private val value: Security2
)
