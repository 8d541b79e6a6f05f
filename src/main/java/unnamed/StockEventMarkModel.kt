/*
 * Indexes stock split, report and dividend events under the Int keys that
 * TradeDateUtil.getPeriodDates returns for a given period. create fills a fresh model by expanding
 * each event's date into those keys and appending the event under every key. Each map value keeps
 * events in input order, and one event can appear under several keys.
 */
package unnamed

data class StockEventMarkModel(
    val splitDic: MutableMap<Int, MutableList<StockEventMarkSplit>> = mutableMapOf(),
    val reportDic: MutableMap<Int, MutableList<StockEventMarkReport>> = mutableMapOf(),
    val dividendDic: MutableMap<Int, MutableList<StockEventMarkDividend>> = mutableMapOf()
) {
    companion object {
        fun create(
            data: StockEventResponse.Data,
            timePeriod: String
        ): StockEventMarkModel {
            // An empty period is rejected with a RuntimeException before any map is touched.
            if (timePeriod.isEmpty()) throw RuntimeException("period is empty!")
            val split = data.split
            val report = data.report
            val dividend = data.dividend
            // Splits, reports and dividends go into separate maps, so the order of these three
            // calls does not change the result.
            return StockEventMarkModel().apply {
                addSplits(this, split, timePeriod)
                addReports(this, report, timePeriod)
                addDividends(this, dividend, timePeriod)
            }
        }

        /**
         * Public, so it can also add more events to an existing model. It mutates the passed model
         * instead of returning a new one.
         */
        fun addSplits(
            model: StockEventMarkModel,
            splitList: List<StockEventMarkSplit>,
            timePeriod: String
        ) {
            splitList.forEach { splitItem ->
                TradeDateUtil.getPeriodDates(splitItem.date, timePeriod).forEach { date ->
                    model.splitDic[date]?.let {
                        // Appends to an existing bucket, or else creates one. For example, if
                        // items A then B both map to key k, splitDic[k] becomes [A, B].
                        it.add(splitItem)
                    } ?: run {
                        model.splitDic[date] = mutableListOf(splitItem)
                    }
                }
            }
        }

        fun addReports(
            model: StockEventMarkModel,
            reportList: List<StockEventMarkReport>,
            timePeriod: String
        ) {
            // Reports are keyed by getDeclareDate() rather than by a date field.
            reportList.forEach { reportItem ->
                TradeDateUtil.getPeriodDates(reportItem.getDeclareDate(), timePeriod).forEach {
                    model.reportDic[it]?.let { reportModel ->
                        reportModel.add(reportItem)
                    } ?: run {
                        model.reportDic[it] = mutableListOf(reportItem)
                    }
                }
            }
        }

        fun addDividends(
            model: StockEventMarkModel,
            dividendList: List<StockEventMarkDividend>,
            timePeriod: String
        ) {
            // Dividends use the same append-or-create rule as splits, in their own map.
            dividendList.forEach { dividendItem ->
                TradeDateUtil.getPeriodDates(dividendItem.date, timePeriod).forEach { date ->
                    model.dividendDic[date]?.let {
                        it.add(dividendItem)
                    } ?: run {
                        model.dividendDic[date] = mutableListOf(dividendItem)
                    }
                }
            }
        }
    }
}
