/*
 * Builds buy and sell markers for a K-line chart. onMarkUpdate checks the bar data and the stock,
 * then assembleMark fetches raw point JSON from the trade bridge and parses it. It aligns each
 * point's timestamp to the chart's period and files the point under the bar whose interval
 * contains it. The result is stored on the mark as two lists of buckets, indexed like the bar
 * times.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.bs.BsPointModel
import java.util.Calendar
import java.util.TimeZone

class BsPointCalculator : StockEventMark {
    companion object {
        val bsPointMarkType = MarkName("kline", "BS_POINT")
    }

    /**
     * Looked up once per instance; when it is null, every mark gets empty buy and sell buckets.
     */
    private val bsPointService: StockTradeBridge? =
        ServiceLocator3.getService(StockTradeBridge::class.java)

    /**
     * Any failed check logs and returns without touching mark.data, so the mark keeps whatever it
     * held before.
     */
    override fun onMarkUpdate(mark: Mark, klineBasicData: KlineData?, extData: MarkCalcExtData) {
        if (klineBasicData == null) {
            WvbQuoteLogger.error("BSPointCal", "mark id StockEventMarkId kline basic is null!")
            return
        }
        val timePeriod = klineBasicData.timePeriod
        if (timePeriod.isEmpty()) {
            WvbQuoteLogger.error("BSPointCal", "mark id StockEventMarkId timePeriod is null!")
            return
        }
        if (extData.stockModel.code.isEmpty() || extData.stockModel.market.isEmpty()) {
            WvbQuoteLogger.error("BSPointCal", "mark id StockEventMarkId code or market is null!")
            return
        }
        // The bar count sets how many buckets each side gets.
        assembleMark(mark, extData.stockModel, klineBasicData.times.size, klineBasicData)
    }


    private fun assembleMark(
        mark: Mark,
        stock: StockModel,
        size: Int,
        klineBasicData: KlineData
    ): Mark {
        // Each entry is a JSON string for one point; the third argument is passed empty.
        val points = bsPointService?.getBSPointData(stock.market, stock.code, "")
        val timeZone = TimeZone.getTimeZone(klineBasicData.timeZone)
        WvbQuoteLogger.debug("BSPointCal", "assembleMark timeZone = ${klineBasicData.timeZone}")

        val period = klineBasicData.timePeriod
        WvbQuoteLogger.debug("BSPointCal", "assembleMark period = $period")
        // Only periods starting with min_ or hour_ count as intraday; any other period, such as a
        // daily or weekly one, has its point times cut to midnight.
        val isAfterDayPeriod = !(period.startsWith("min_") || period.startsWith("hour_"))

        // A parse error on any entry discards the whole list, so all buckets stay empty rather
        // than partly filled.
        val parserResult = runCatching {
            points?.map {
                GsonUtil4.fromJsonClass(it, BsPointModel::class.java)
            }?.onEach {
                val timestamp = it.time
                it.matchTimeStamp =
                    timestamp.truncateToDay(isAfterDayPeriod, timeZone)
            }
        }
        parserResult.exceptionOrNull()?.let {
            WvbQuoteLogger.error("BSPointCal", "assembleMark GsonUtils error. content= $it")
        }
        val bsPoints = parserResult.getOrNull()

        WvbQuoteLogger.debug("BSPointCal", "assembleMark bsPoints = $bsPoints")

        // One bucket per bar, so bucket i lines up with klineBasicData.times[i].
        val buyList = List(size) { mutableListOf<BsPointModel>() }
        val sellList = List(size) { mutableListOf<BsPointModel>() }

        if (!bsPoints.isNullOrEmpty()) {
            // The loop starts at 1 because each bar needs a preceding time, so bucket 0 always
            // stays empty.
            if (size > 0) {
                (1 until size).forEach { position ->
                    addPointsToLists(klineBasicData, position, bsPoints, sellList, buyList)
                }
            }
        }
        // Consumers read the buckets under these two keys.
        val value = mapOf("BS_POINT_BUY" to buyList, "BS_POINT_SELL" to sellList)
        mark.data = value
        WvbQuoteLogger.debug("BSPointCal", "assembleMark buyList = ${buyList.size}")
        WvbQuoteLogger.debug("BSPointCal", "assembleMark sellList = ${sellList.size}")
        return mark
    }

    /**
     * Adds to bucket position each point whose aligned time t satisfies pre < t <= current.
     * Example: with times [1000, 2000, 3000], t of 2000 goes to bucket 1 and 2500 to bucket 2,
     * while 1000 or less matches nothing. Types 2 and 4 go to sell, 1 and 3 go to buy, and other
     * types are dropped.
     */
    private fun addPointsToLists(
        klineBasicData: KlineData,
        position: Int,
        bsPoints: List<BsPointModel>,
        sellList: List<MutableList<BsPointModel>>,
        buyList: List<MutableList<BsPointModel>>
    ) {
        val current = klineBasicData.times[position]
        val pre = klineBasicData.times[position - 1]
        bsPoints.forEach { point ->
            point.matchTimeStamp?.let { timeStamp ->
                if (timeStamp <= current && timeStamp > pre) {
                    if (point.type == "2" || point.type == "4") {
                        sellList[position].add(point)
                    } else if (point.type == "1" || point.type == "3") {
                        buyList[position].add(point)
                    }
                }
            }
        }
    }

    /**
     * For day-or-longer periods returns midnight of the timestamp's day in the chart's time zone,
     * so a point at 14:30 becomes 00:00 of that day. Otherwise, or when the value is null, it
     * returns the value unchanged. A null result leaves the point unmatched.
     */
    private fun Long?.truncateToDay(isDatePeriod: Boolean, timeZone: TimeZone): Long? {
        if (this != null && isDatePeriod) {
            val instance = Calendar.getInstance(timeZone)
            instance.timeInMillis = this
            instance.set(Calendar.HOUR_OF_DAY, 0)
            instance.set(Calendar.MINUTE, 0)
            instance.set(Calendar.SECOND, 0)
            instance.set(Calendar.MILLISECOND, 0)
            return instance.timeInMillis
        }
        return this
    }

}
