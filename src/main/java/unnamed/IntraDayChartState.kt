/*
 * Builds the time-axis ticks and price range for an intraday quote chart from server data.
 * setTimeAxis expands session time ranges into timestamps at the period's minute step, records
 * which indexes belong to pre-market, intraday and post-market, and caches the session boundary
 * indexes. getTimeTicks picks tick indexes for the current ChartPeriod from those boundaries, from
 * hourly or 360-minute steps, or from the scheduler. It thins them in portrait when the view
 * model's intraday flag is set. parseData separately keeps the high/low range and the market time
 * zone.
 */
package unnamed

import android.util.Log
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.min

open class IntraDayChartState {
    private var chartPeriod: ChartPeriod? = null
    private var allSession = false

    private var viewModel: CurveViewModel? = null
    private var timeZone = DeviceLocale.timeZone
    private var timeAxisData: ChartTimeScale.TimeScale? = null
    private var priceRange: PriceRange? = null

    // temp list valid from timeAxisData generated.
    private var timeIndexList: List<Int>? = null

    private val dimens: TimeIndexScheduler = TimeIndexScheduler(90, 60)

    /**
     * Minute step between timestamps, set by setTimeAxis; every tick generator divides by it to
     * turn minutes into index counts.
     */
    private var intervalMinutes: Int = 1 // 1min default

    fun getChartPeriod() = chartPeriod

    open fun getDimens(): TimeIndexScheduler = dimens

    fun getTimeAxisData() = timeAxisData

    fun getTimeTicks(timeIndexRange: IntRange, market: String): List<GridState> {
        val ticks = when (chartPeriod) {
            ChartPeriod.INTRA_DAY_PRE, ChartPeriod.INTRA_DAY_POST -> getMinuteTicks(timeIndexRange)
            ChartPeriod.INTRA_DAY -> if (TradeMarketUtils.isUdcMarket(market))
                getHourTicks(timeIndexRange)
            else getTicksFromTimeAxis(timeIndexRange)
            ChartPeriod.INTRA_DAY_ALL -> timeIndexList ?: listOf(
                timeIndexRange.first,
                timeIndexRange.last
            )
            else -> {
                DateFormatter.logMessage(TAG, "unexpected period $chartPeriod")
                emptyList()
            }
        }
        // The boolean in each GridState is false for the first and last tick. For INTRA_DAY_ALL
        // with all sessions shown, it is false at positions 0, 2 and 3 of the boundary list
        // instead.
        return ticks.mapIndexed { i, value ->
            GridState(
                value,
                if (getChartPeriod() == ChartPeriod.INTRA_DAY_ALL && isAllSession()) {
                    i != 0 && i != 2 && i != 3
                } else {
                    i != 0 && i != ticks.lastIndex
                }
            )
        }
    }

    fun getTimeZone2() = timeZone

    fun isAllSession() = allSession

    /**
     * Reads each entry's values under "8" and "9" as high and low, skipping entries where either
     * is missing, NaN or zero, and merges the rest with union. A null input or no valid entry
     * leaves priceRange null. The time zone changes only when the input carries a non-empty zone
     * ID.
     */
    fun parseData(klineBasicData: KlineData?) {
        if (klineBasicData == null) {
            WvbQuoteLogger.warn(TAG, "parseData klineBasicData is null")
        }
        var range: PriceRange? = null
        if (klineBasicData?.data != null) {
            for (dataMap in klineBasicData.data) {
                val high = dataMap["8"] as? Double
                val low = dataMap["9"] as? Double
                if (high == null || high.isNaN() || low == null || low.isNaN() || high == 0.0) continue
                if (low == 0.0) continue

                val newRange = PriceRange(minValue = min(low, high), maxValue = kotlin.math.max(low, high))
                range = range?.union(newRange) ?: newRange
            }
        }
        if (klineBasicData != null) {
            if (klineBasicData.timeZone.isEmpty()) {
                WvbQuoteLogger.warn(TAG, "setTimeShareData timeZoneString is empty")
            } else {
                TimeZone
                    .getTimeZone(klineBasicData.timeZone)
                    .also { setTimeZone(it) }
            }
        }
        priceRange = range
        Log.d(TAG, "parseData: priceRange = $priceRange")
    }


    /**
     * Returns the number after the first "_", so a second part of "5" gives 5; a null string, no
     * "_" or a non-numeric part gives 1.
     */
    fun parsePeriodMinutes(timePeriod: String?): Int {
        return timePeriod?.split("_")?.getOrNull(1)?.toIntOrNull() ?: 1
    }


    /**
     * Example with a 1-minute step: a range from T to T+5 min adds 6 timestamps at indexes 0..5.
     * If the next range starts at T+5 min, that stamp is not added twice, so the next range begins
     * at index 6. A range longer than two days aborts the call, leaving the previous axis and
     * boundaries although intervalMinutes has already changed.
     */
    fun setTimeAxis(timeAxisArray: Array<TimeRange2>, timePeriod: String?) {
        val tList = mutableListOf<Long>()
        var preRange = IntRange(0, 0)
        var inRange = IntRange(0, 0)
        var postRange = IntRange(0, 0)

        // 根据传入的分钟或者小时乘法
        intervalMinutes = parsePeriodMinutes(timePeriod)
        val slot = intervalMinutes * 60000L

        for (timeRange in timeAxisArray) {
            var current = timeRange.beginTime
            val firstIndex = tList.lastIndex + 1
            if (timeRange.endTime - current > 172800000L) {
                // 超过两天
                return
            }
            while (current <= timeRange.endTime) {
                if (!tList.contains(current)) {
                    tList.add(current)
                }
                current += slot
            }

            val lastIndex = tList.lastIndex
            // A session range is recorded only when it added at least two new timestamps;
            // otherwise it stays 0..0, so index 0 shows up among the boundaries.
            if (lastIndex > firstIndex) {
                when (timeRange.tradeClass) {
                    "pre_market" -> preRange = firstIndex..lastIndex
                    "intraday" -> inRange = firstIndex..lastIndex
                    "post_market" -> postRange = firstIndex..lastIndex
                }
            }
        }
        timeAxisData = ChartTimeScale.TimeScale(
            timeScale = tList,
            preMarketIndexRange = preRange,
            intraDayIndexRange = inRange,
            postMarketRange = postRange
        )
        timeIndexList = computeTimeIndexes()
    }


    fun setViewModel(viewModel: CurveViewModel?) {
        this.viewModel = viewModel
    }

    fun setAllSession(allSession: Boolean) {
        this.allSession = allSession
    }

    fun setChartPeriod(chartPeriod: ChartPeriod?) {
        this.chartPeriod = chartPeriod
    }

    //通过timeAxis 分布计算option中的 timeTicks 的位置
    private fun computeTimeIndexes(): List<Int> {
        // Holds the start of each session and the end of post-market, deduplicated and sorted, so
        // there are at most four indexes.
        val t = timeAxisData ?: return emptyList()
        val list = mutableListOf<Int>()
        list.addIfAbsent(t.getPreMarketRange().first)
        list.addIfAbsent(t.getIntraDayRange().first)
        list.addIfAbsent(t.getPostMarketRange().first)
        list.addIfAbsent(t.getPostMarketRange().last)
        list.sort()
        return list
    }

    fun setTimeZone(timeZone: TimeZone) {
        this.timeZone = timeZone
    }

    private fun MutableList<Int>.addIfAbsent(item: Int) {
        if (!contains(item)) {
            add(item)
        }
    }

    // size 大于4 且不是横屏
    // 只保留首尾和 index (size /2) 处的时间
    private fun trimTicks(ticks: MutableList<Int>) {
        // Thins only with more than four ticks, a view model that is not horizontal and an
        // intraday flag that is true; a null view model skips it.
        if (ticks.size > 4 && !(viewModel?.isHorizontal() == true) && viewModel?.intraDayFlag?.value == true) {
            val middle = ticks.size / 2
            // Walking downward keeps lower positions, middle included, pointing at their original
            // elements. Example: seven ticks with middle 3 lose positions 5, 4, 2 and 1, keeping
            // the first, fourth and last.
            for (i in ticks.lastIndex - 1 downTo 1) {
                if (i != middle)
                    ticks.removeAt(i)
            }
        }
    }

    /**
     * use time point instate, 1min interval by default.
     */
    private fun getTicksFromTimeAxis(timeIndexRange: IntRange): List<Int> =
        getDimens().buildTimeIndexes(timeIndexRange, intervalMinutes).toMutableList().also { trimTicks(it) }

    // 以 360 分钟为间隔生成刻度
    private fun getHourTicks(it: IntRange): List<Int> {
        val ticks = mutableListOf<Int>()
        var startIndex = 0
        // With a 1-minute step, ticks sit at index 359 and then every 360 indexes; 0 is added only
        // when the range reaches past 359. Example: last index 1000 gives 0, 359, 1000, while last
        // index 300 gives only 300.
        val startTick = 360 - intervalMinutes
        val interval = 360 / intervalMinutes
        if (it.last > startTick / intervalMinutes) {
            ticks.add(0)
            startIndex = startTick / intervalMinutes
        }
        while (startIndex <= it.last - interval) {
            ticks.add(startIndex)
            startIndex += interval
        }
        ticks.add(it.last)
        trimTicks(ticks)
        return ticks
    }

    private fun getMinuteTicks(it: IntRange): List<Int> {

        val ticks = mutableListOf<Int>()
        var startIndex = 0
        val startAmp = timeAxisData?.getTimeScale()?.getOrNull(0)
            ?.let { Calendar.getInstance().also { c -> c.timeInMillis = it } }
        // The first gap runs to the next full hour of the first timestamp, read in the device's
        // default zone by Calendar.getInstance, and every later gap is an hour. Example: a first
        // stamp at minute 30, a 1-minute step and last index 150 give ticks 0, 30, 90, 150.
        var interval = startAmp?.let { (60 - it.get(Calendar.MINUTE)) / intervalMinutes }
            ?: (60 / intervalMinutes)
        // 第一个间隔到下一个整点，之后按小时间隔

        while (startIndex <= it.last - interval) {
            ticks.add(startIndex)
            startIndex += interval
            interval = 60 / intervalMinutes
        }
        ticks.add(it.last)

        trimTicks(ticks)
        return ticks
    }

    companion object {
        private const val TAG = "IntraDayChartState"
    }
}
