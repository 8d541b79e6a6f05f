/*
 * Covers the trading calendar, simulator-only mode, observing account changes and starting a real
 * buy or sell.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.math.BigDecimal

interface TradingApi {

    fun isOnlySimulator(): Boolean

    /**
     * A null time is passed through to the implementation, which chooses its own reference time.
     */
    fun getLastTradeDate(dateTimeMill: Long? = null): Long

    fun getTradeDateOffset(dateTimeMill: Long? = null, offset: Int): Long

    /**
     * 是否是交易时间 true-是交易 false-不是交易
     */
    fun isTradeOpen(): Boolean

    fun tradeAccountChangeListener(lifecycleOwner: LifecycleOwner,  observe: Observer<Any>)

    /**
     * The isBuy flag is nullable, so a caller may leave the trade direction unset.
     */
    fun realTrading(context: Context, stockMarket: String, stockCode: String, stockName: String?, price: BigDecimal?, isBuy: Boolean?)
}
