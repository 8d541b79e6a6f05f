package unnamed

/**
 * 交易状态变化
 */
fun interface MarketStatusListener {
    /**
     * 交易状态变化时回调
     */
    fun onMarketStatusChange(tradeStatus: Int?, pullType: Long?)
}
