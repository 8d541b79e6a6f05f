/*
 * Gson model of an option card's settings: stock identity, an event id prefix, a reset-on-resume
 * flag and three area objects. Every parameter has a default, so Kotlin generates a no-arg
 * constructor, and keys absent from the JSON keep these defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * OptionCardProps类
 *      [stockCode]：股代码
 *      [marketId]：市场id
 *      [stockName]：股票名称
 *      [eventIdPrefix]：事件id前缀
 *      [resumeNeedResetTable]：resume时是否需要重置表格
 *      [accessContentArea]：内容区域相关参数
 *      [strikeArea]：行权价区域相关参数
 *      [conditionArea]：筛选区域相关参数
 */
data class OptionCardProps(
    @SerializedName("stockCode")
    val stockCode: String = "",

    @SerializedName("marketId")
    val marketId: String = "",

    @SerializedName("stockName")
    val stockName: String = "",

    @SerializedName("eventIdPrefix")
    val eventIdPrefix: String = "",

    @SerializedName("resumeNeedResetTable")
    val resumeNeedResetTable: Boolean = false,

    @SerializedName("accessContentArea")
    val accessContentArea: AccessContentArea = AccessContentArea(),

    @SerializedName("strikeArea")
    val strikeArea: StrikeArea = StrikeArea(),

    @SerializedName("conditionArea")
    val conditionArea: ConditionArea = ConditionArea()
) {
    /**
     * Valid only when both stockCode and marketId are non-empty. stockName and the areas are not
     * checked, so JSON that lacks either key gives an invalid card.
     */
    fun isValid(): Boolean {
        return stockCode.isNotEmpty() && marketId.isNotEmpty()
    }

    /**
     * Replaces the data class default output with the HXOptionCardProps prefix; the areas print
     * through their own toString.
     */
    override fun toString(): String {
        return "HXOptionCardProps(stockCode=$stockCode, marketId=$marketId, stockName=$stockName, eventIdPrefix=$eventIdPrefix, resumeNeedResetTable=$resumeNeedResetTable, accessContentArea=$accessContentArea, strikeArea=$strikeArea, conditionArea=$conditionArea)"
    }
}
