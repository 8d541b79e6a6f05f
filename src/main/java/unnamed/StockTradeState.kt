/*
 * Mutable holder pairing a stock with its time bucket and status string.
 */
package unnamed

import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket

class StockTradeState (
    var stock: Stock,
    var timeBucket: TradingTimeBucket,
    var tradeStatus: String
)
