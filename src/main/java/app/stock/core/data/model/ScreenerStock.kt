package app.stock.core.data.model

/**
 * One row of a screener result: its 1-based order (renumbered when the list is sorted), the stock
 * code, the stock name (filled from the name cache when empty) and the quote values, any of which
 * may be missing.
 */
class ScreenerStock(
    var order: String?,
    val simpleName: String,
    var stockName: String?,
    val price: Double?,
    val change: Double?,
    val volume: Double?,
    val extra: Any?
)
