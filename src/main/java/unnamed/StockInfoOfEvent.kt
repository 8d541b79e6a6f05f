/*
 * Holds a stock's code, market id and name; only code in the same module can construct it.
 */
package unnamed

data class StockInfoOfEvent internal constructor(val stockCode: String, val marketId: String, val stockName: String)
