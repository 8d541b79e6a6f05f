package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 股票除权除息标记模型
 */
data class StockEventMarkSplit(
    @SerializedName("date")
    val date: String,

    //00-分红 01-赠股 02-配股 03-分割 04-合并
    @SerializedName("type")
    val type: String
)
