package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 拆股信息
 */
data class StockSplit(
    /**
     * 除权基数
     */
    @SerializedName("denominator")
    val denominator: String,
    /**
     * 除权分子
     */
    @SerializedName("numerator")
    val numerator: String,
    /**
     * 历史除权信息标识
     */
    @SerializedName("priorSplitBackTest")
    val priorSplitBackTest: String
)
