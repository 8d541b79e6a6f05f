/*
 * Attaches stock events (splits, reports, dividends) to each bar of a kline series for a chart
 * mark. onMarkUpdate checks the kline data, the period and the stock identity. fillEventData then
 * looks up cached event data for the stock and period, maps each bar's date to a period date and
 * collects that date's events. The result is stored in mark.data as three lists aligned index by
 * index with the bars.
 */
package unnamed

import com.global.oem.wvbcurvedata.finance.mark.util.Log

class StockEventMarkProcessor : StockEventMark {

    companion object {
        /**
         * Name under which this mark is known, matching the id used in its log messages.
         */
        val markId = MarkName("kline", "StockEventMarkId")
    }

    /**
     * Logs and returns without touching mark.data when kline data is missing, the period is empty,
     * or the stock code or market is empty.
     */
    override fun onMarkUpdate(mark: Mark, klineBasicData: KlineData?, extData: MarkCalcExtData) {
        if (klineBasicData == null) {
            Log.getLogApi().e("StockEventMark", "mark id StockEventMarkId kline basic is null!")
            return
        }

        val timePeriod = klineBasicData.timePeriod
        if (timePeriod.isEmpty()) {
            Log.getLogApi().e("StockEventMark", "mark id StockEventMarkId timePeriod is null!")
            return
        }

        if (extData.stockModel.code.isEmpty() || extData.stockModel.market.isEmpty()) {
            Log.getLogApi().e(
                "StockEventMark",
                "mark id StockEventMarkId code or market is null!"
            )
            return
        }
        val dataSize = klineBasicData.times.size
        fillEventData(mark, extData.stockModel, dataSize, klineBasicData, timePeriod)
        return
    }

    fun fillEventData(
        mark: Mark,
        stockModel: StockModel,
        dataSize: Int,
        klineBasicData: KlineData,
        timePeriod: String
    ): Mark {
        // Gives one slot per bar, each starting empty, so bars without events still get an entry
        // and indices stay aligned with klineBasicData.times.
        val splitArray = Array<List<StockEventMarkSplit>>(dataSize) {
            mutableListOf()
        }
        val reportArray = Array<List<StockEventMarkReport>>(dataSize) {
            mutableListOf()
        }
        val dividendArray = Array<List<StockEventMarkDividend>>(dataSize) {
            mutableListOf()
        }

        val stockEventMarkData: StockEventMarkModel? =
            StockDataCache.getKline(
                stockModel.getMarketCode(),
                timePeriod
            )
        // With nothing cached for this stock and period, the mark is returned unchanged and keeps
        // any earlier data.
        if (stockEventMarkData == null) return mark
        val map: MutableMap<String, List<Any>> = mutableMapOf()

        for (index in 0 until dataSize) {
            // Reads the bar date under key 65558 as an int. A missing or non-numeric value gives
            // null, and the bar keeps its empty lists.
            val dataDate =
                (klineBasicData.data[index] as Map<String, Any>)["65558"]
                    .toString()
                    .toIntOrNull()

            if (dataDate != null) {
                // Converts the bar date to the key used by the cached dictionaries for this
                // period, and a null result skips the bar.
                val periodDate = TradeDateUtil.toPeriodDate(dataDate, timePeriod)
                if (periodDate != null) {
                    val stockEventMarkSplitList: List<StockEventMarkSplit>? =
                        stockEventMarkData.splitDic.get(periodDate)
                    if (stockEventMarkSplitList != null) {
                        splitArray[index] = stockEventMarkSplitList
                    }

                    val stockEventMarkReportList: List<StockEventMarkReport>? =
                        stockEventMarkData.reportDic.get(periodDate)
                    if (stockEventMarkReportList != null) {
                        reportArray[index] = stockEventMarkReportList
                    }

                    val divList: List<StockEventMarkDividend>? =
                        stockEventMarkData.dividendDic.get(periodDate)
                    if (divList != null) {
                        dividendArray[index] = divList
                    }
                }

            }

        }

        // Stored under split, report and dividend, each a list of dataSize lists, e.g. 3 bars with
        // a split on the second give [[], [s], []].
        map["split"] = splitArray.toList()
        map["report"] = reportArray.toList()
        map["dividend"] = dividendArray.toList()
        mark.data = map
        return mark
    }
}
