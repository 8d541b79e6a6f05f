/*
 * Gson response whose data defaults to an empty list when the key is missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionInfoResponse(
    @SerializedName("data") val data: List<OptionInfoData> = listOf()
)
