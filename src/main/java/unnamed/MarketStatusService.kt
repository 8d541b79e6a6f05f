/*
 * Tracks live and delayed trading state and registers listeners for each. It also takes stock
 * status data and opens a quote detail page.
 */
package unnamed

import android.content.Context
import com.alrivia.idea.Stock
import com.landevex.entities.EQBasicStockInfo

interface MarketStatusService {

    val tradingState: Int

    val delayTradingState: Int


    fun addMarketStatusListener(listener: MarketStatusListener?, downloadFlag: Boolean = false)

    fun removeMarketStatusListener(listener: MarketStatusListener?)

    fun addDelayMarketStatusListener(listener: MarketStatusListener?)

    /**
     * When a call passes only the listener, Kotlin picks the one-argument overload above, not this
     * defaulted one.
     */
    fun addDelayMarketStatusListener(listener: MarketStatusListener?, downloadFlag: Boolean = false)

    fun removeDelayMarketStatusListener(listener: MarketStatusListener?)


    fun addStockStatusDatas(stockList: List<EQBasicStockInfo?>?)

    fun startQuoteDetailPage(stock: Stock, from: Context)
}
