package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 个股事件接口响应数据模型
 */

/**
 * 响应体
 */
data class StockEventResponse(
    @SerializedName("status_code")
    val code: Int,
    @SerializedName("status_msg")
    val msg: String?,
    @SerializedName("data")
    val data: Data
) {
    /**
     * 是否请求成功
     */
    val isSuccess: Boolean get() = code == 0

    /**
     * 个股事件数据
     */
    data class Data(
        @SerializedName("split")
        val split: List<StockEventMarkSplit> = emptyList(),
        @SerializedName("report")
        val report: List<StockEventMarkReport> = emptyList(),
        @SerializedName("dividend")
        val dividend: List<StockEventMarkDividend> = emptyList()
    )
}
