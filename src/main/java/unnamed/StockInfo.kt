package unnamed

/**
 * Code and market are always required, but the name may be null.
 */
data class StockInfo(
    val stockCode: String,
    val stockMarket: String,
    val stockName: String?,
)
