/*
 * Handles updates for the big-order event mark. It only checks its inputs and returns early when
 * the kline data is null, when the period is neither day_1 nor min_1, or when the code and market
 * are both set and the market is in the tertiary set; any other input just logs a debug line.
 */
package unnamed

/**
 * <pre>
 *     desc   : 大单事件点Mark
 * </pre>
 */
class BigOrderMarkProvider : StockEventMark {

    override fun onMarkUpdate(mark: Mark, klineBasicData: KlineData?, extData: MarkCalcExtData) {
        val tag = "BigOrderMark"
        if (klineBasicData == null) {
            WvbQuoteLogger.debug(tag, "mark id StockEventMarkId kline basic is null!")
            return
        }

        val timePeriod = klineBasicData.timePeriod
        // An empty period fails this test too, so only daily and one-minute klines get past it.
        if (timePeriod.isEmpty() || (timePeriod != "day_1" && timePeriod != "min_1")) {
            WvbQuoteLogger.debug(tag, "mark id StockEventMarkId timePeriod is null or is not day_1 and min_1")
            return
        }

        val stockCode = extData.stockModel.code
        val stockMarket = extData.stockModel.market
        if (stockCode.isNotEmpty() && stockMarket.isNotEmpty() && TradeMarketUtils.isInTertiaryMarkets(stockMarket)) {
            return
        }

        WvbQuoteLogger.debug(tag, "mark id StockEventMarkId code or market is null or is not us market")
    }

    /**
     * Mark names for the kline and timeshare charts, both using BIG_ORDER_POINT.
     */
    companion object {

        @JvmStatic
        val klineMark = MarkName("kline", "BIG_ORDER_POINT")

        @JvmStatic
        val timeshareMark = MarkName("timeshare", "BIG_ORDER_POINT")
    }
}
