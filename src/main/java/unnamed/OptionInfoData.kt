package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 期权合约信息数据
 */
data class OptionInfoData(
    @SerializedName("market")
    val market: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("option_info")
    val optionInfo: OptionContractInfo = OptionContractInfo()
)
