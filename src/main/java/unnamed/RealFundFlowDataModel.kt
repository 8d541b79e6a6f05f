package unnamed

data class RealFundFlowDataModel(
    var market: String?,
    var code: String?,
    var tradeDate: Long?,
    var tradeClass: String?
) : BaseDataModel() {

    /**
     * 剩余字段存储在这里(减少不需要的pojo创建)
     */
    var extraData: Map<String, Any>? = null

    companion object {
        fun fromMap(quoteData: Map<String, Any>?): RealFundFlowDataModel {
            // Requires a non-null map with String market, code and 65541 entries and a numeric 65558
            // entry; otherwise the cast throws.
            val market = quoteData?.get("market") as String
            val code = quoteData["code"] as String
            val tradeDate = (quoteData["65558"] as Number).toLong()
            val tradeClass = quoteData["65541"] as String

            return RealFundFlowDataModel(market, code, tradeDate, tradeClass).also {
                // The whole map is kept, including the four keys read above.
                it.extraData = quoteData
            }
        }

    }
}
