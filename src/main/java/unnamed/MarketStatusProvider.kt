/*
 * Declares market status access in two matching sets, current and delayed. Each set has a state
 * read, a trading check and listener add and remove methods; the Boolean overloads take an extra
 * flag.
 */
package unnamed

internal interface MarketStatusProvider {
    fun getTradingState(): Int
    fun addMarketStatusListener(listener: MarketStatusListener)
    fun removeMarketStatusListener(listener: MarketStatusListener)
    fun isMarketTrading(): Boolean
    fun getDelayTradingState(): Int
    fun isDelayMarketTrading(): Boolean
    fun addDelayMarketStatusListener(listener: MarketStatusListener)
    fun addDelayMarketStatusListener(listener: MarketStatusListener, needOnlyStatus: Boolean)
    fun addMarketStatusListener(listener: MarketStatusListener, `val`: Boolean)
    fun removeDelayMarketStatusListener(listener: MarketStatusListener)
}
