/*
 * JSON-mapped cell with an optional index and string value, both defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ValueCell(
    @SerializedName("idx")
    val idx:Int? = null,
    @SerializedName("value")
    val value:String? = null,
)
