package unnamed

/**
 * Data class: equality and hashing cover all five fields, stockModel included.
 */
data class CodeStateEntity(
    val tradeDate : Int,    //交易日期
    val tradeClass : String,    //交易所阶段
    val timeZone : String,    //交易时区
    val tradeTime : Long, //当前时间
    val stockModel: StockModel  //股票代码
)
