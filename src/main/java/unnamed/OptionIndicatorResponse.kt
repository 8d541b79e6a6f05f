package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped response whose JSON "data" array fills dataList.
 */
data class OptionIndicatorResponse(
    @SerializedName("data")
    val dataList: List<DataItem2>
)
