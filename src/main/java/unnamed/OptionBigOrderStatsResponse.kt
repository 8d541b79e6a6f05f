package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 期权大单统计接口响应
 */
data class OptionBigOrderStatsResponse(
    @SerializedName("data") val data: OptionBigOrderStatsWrap
)
