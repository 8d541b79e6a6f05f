package unnamed

/**
 * Exposes the trading state as an Int, with listener registration for changes.
 */
internal interface MarketStatusProvider {
    fun getTradingState(): Int
    fun addMarketStatusListener(listener: MarketStatusListener)
    fun removeMarketStatusListener(listener: MarketStatusListener)
}
