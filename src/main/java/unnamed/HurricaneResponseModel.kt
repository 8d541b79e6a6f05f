/*
 * Gson response body holding index info, the item list and the total count, each null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HurricaneResponseModel(
    @SerializedName("indexes")
    val indexes: List<IndexInfo2>? = null,
    @SerializedName("data")
    val data: List<HurricaneItem>? = null,
    @SerializedName("total")
    val total: Int? = null,
)
