/*
 * Holds one K-line response and turns it into KlineDataModel values through
 * StockQuoteBodyModel.buildQuoteModel. The companion parse fills it from a JSONObject and drops
 * entries of either array that fail to parse. toFirstQuote and toQuoteList then read the private
 * quote list, giving each quote a trade-hours group along with the shared data class and time
 * period.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class KlineData3(
    @SerializedName("data_class")
    val dataClass: String?,

    @SerializedName("quote_data")
    private val quoteData: List<QuoteData2>?,

    @SerializedName("time_period")
    val timePeriod: String?,

    @SerializedName("trade_hours_group")
    val tradeHoursGroup: List<TradeHoursGroup>?
) {
    /**
     * Null or empty quote data gives null; otherwise only the first quote is built, and it is
     * paired with the first trade-hours group whatever that group's code is.
     */
    fun toFirstQuote(): KlineDataModel? {
        return quoteData?.takeIf { it.isNotEmpty() }?.let {
            StockQuoteBodyModel.buildQuoteModel(
                quoteData = it.first(),
                dataClass = dataClass,
                timePeriod = timePeriod,
                tradeHoursGroup = tradeHoursGroup?.firstOrNull()
            )
        }
    }

    /**
     * Null quote data gives null and an empty list gives an empty list; each quote gets the first
     * group whose codeGroupId equals its code, or null when none matches.
     */
    fun toQuoteList(): List<KlineDataModel>? {
        return quoteData?.map {
            StockQuoteBodyModel.buildQuoteModel(
                quoteData = it,
                dataClass = dataClass,
                timePeriod = timePeriod,
                tradeHoursGroup = tradeHoursGroup?.firstOrNull {th ->
                    th.tradeHours?.codeGroupId == it.code
                }
            )
        }
    }

    override fun toString(): String =
        "KlineData(dataClass=$dataClass, quoteData=$quoteData, timePeriod=$timePeriod, tradeHoursGroup=$tradeHoursGroup)"

    companion object Parser2 {
        /**
         * 将 JSONObject 转换为 KlineData3 对象
         */
        fun parse(jsonObject: JSONObject?): KlineData3? {
            if (jsonObject == null) return null

            // 解析基本字段
            val dataClass = jsonObject.getStringOrNull("data_class")
            val timePeriod = jsonObject.getStringOrNull("time_period")

            // 解析 quote_data 列表
            val jsonArrayQuote = jsonObject.optJSONArray("quote_data")
            // A missing or non-array quote_data leaves the list null, which toQuoteList then
            // passes on as null.
            val quoteDataList = jsonArrayQuote?.let { array ->
                ArrayList<QuoteData2>().apply {
                    for (i in 0 until array.length()) {
                        val      item = array.optJSONObject(i)
                        // 解析失败的条目跳过
                        with(QuoteData2) { item.parse() }?.let { add(it) }
                    }
                }
            }

            // 解析 trade_hours_group 列表
            val jsonArrayTrade = jsonObject.optJSONArray("trade_hours_group")
            val tradeHoursGroupList = jsonArrayTrade?.let { array ->
                ArrayList<TradeHoursGroup>().apply {
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i)
                        // 解析失败的条目跳过
                        with(TradeHoursGroup) { item.parse() }?.let { add(it) }
                    }
                }
            }

            return KlineData3(
                dataClass = dataClass,
                quoteData = quoteDataList,
                timePeriod = timePeriod,
                tradeHoursGroup = tradeHoursGroupList
            )
        }
    }
}
