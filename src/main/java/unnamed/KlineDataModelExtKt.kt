/*
 * Converts a KlineDataModel, whose rows are maps keyed by numeric strings, into the chart,
 * indicator, series and time-axis objects that other code draws from. The chart builders read x
 * values from key "1" and y values from key "56", and hand rows to transfer functions held in
 * ConfigHolder.instance.config, so that config must be set before any of them runs. The time-axis
 * path runs toTimeRanges, buildTimeRangesForClass, buildTradeClassRanges and then buildTimeRanges,
 * and dedupeTimeRanges can be applied to its result. Any path that reaches periodMillis throws
 * unless the period is MIN_1 or MIN_5.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.wvbcurvedata.dataservice.util.Log
import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * 技术指标（副图）
 */
fun KlineDataModel.toSecondaryTechIndicator(): SegmentedBuffer {
    val indicatorData = SegmentedBuffer()
    val paramData = SearchFilter()
    val holder = ConfigHolder.instance
    // The header comes from curveConfigExtra, while toPrimaryTechIndicator reads curveConfig; each
    // row becomes one slot through that config's plotTransfer.
    paramData.extra = holder.config.curveConfigExtra.curveUnit
    paramData.code = holder.config.curveConfigExtra.curveName
    indicatorData.header = paramData
    val list = this.data
    // When data is null, slots keeps whatever SegmentedBuffer starts with, so the buffer carries
    // only the header.
    if (list != null) {
        val size = list.size
        indicatorData.slots = Array(size) { i ->
            holder.config.curveConfigExtra.plotTransfer.invoke(list[i])
        }
    }
    return indicatorData
}

/**
 * 技术指标（主图）
 */
fun KlineDataModel.toPrimaryTechIndicator(): SegmentedBuffer {
    val indicatorData = SegmentedBuffer()
    val paramData = SearchFilter()
    val holder = ConfigHolder.instance
    // This is the same build as the secondary indicator but reads curveConfig; toKlineChartData
    // uses this one.
    paramData.extra = holder.config.curveConfig.curveUnit
    paramData.code = holder.config.curveConfig.curveName
    indicatorData.header = paramData
    val list = this.data
    if (list != null) {
        val size = list.size
        indicatorData.slots = Array(size) { i ->
            holder.config.curveConfig.plotTransfer.invoke(list[i])
        }
    }
    return indicatorData
}

/**
 * KlineDataModel to TechDataWithValue
 */
fun KlineDataModel.toKlineChartData(timePeriod: String): TechDataWithValue {
    val techData = TechDataWithValue()
    techData.timePeriod = timePeriod
    // The zone is chosen in this order: the primary trade hours' zone if it is non-empty, else the
    // model's own timeZone, else "".
    techData.timeZone = this.tradeHoursGroup?.primaryTradeHours?.timeZone?.takeIf {
        it.isNotEmpty()
    } ?: this.timeZone ?: ""
    techData.value = this.preClosePrice
    val chartData = TechDetail()
    // A missing or unparsable "56" becomes -1 here, while buildTechSeries uses 0 for the same
    // case; x values fall back to 0. Both arrays keep one entry per row, so they stay
    // index-aligned.
    chartData.yValues = this.data?.map { it["56"].toLongSafe() ?: -1 }?.toLongArray()
    chartData.subtitle = this.market
    chartData.title = this.code
    chartData.xValues = this.data?.map { it["1"].toLongSafe() ?: 0 }?.toLongArray()
    chartData.category = "kline"
    chartData.points = listOf(this.toPrimaryTechIndicator())
    techData.items = listOf(chartData)
    return techData
}

/**
 * KlineDataModel to TimeshareData
 */
fun KlineDataModel.toTimeShareChartData(tradeClass: TradeClass, timePeriod: KlinePeriod): TimeshareData {
    val timeshareData = TimeshareData()
    timeshareData.timePeriod = timePeriod.toKey()
    // Comes from the last row's "65558"; it is null when data is null or empty.
    val tradeDate = this.lastTradeDate()
    timeshareData.tradeDate = tradeDate?.toLong()
    timeshareData.preClosePrice = this.preClosePrice
    timeshareData.primaryTimeRanges = buildSessionBars(this.tradeHoursGroup?.primaryTradeHours, tradeClass, timePeriod)
    timeshareData.secondaryTimeRanges = buildSessionBars(this.tradeHoursGroup?.secondaryTradeHours, tradeClass, timePeriod)
    timeshareData.minuteWindowType = this.tradeHoursGroup?.primaryTradeHours?.minuteWindowType?:""
    timeshareData.stock = StockModel(this.code ?: "", this.market ?: "")
    // Unlike toKlineChartData, this has no fallback to this.timeZone, so an absent trade-hours
    // zone gives "".
    timeshareData.timeZone = this.tradeHoursGroup?.primaryTradeHours?.timeZone ?: ""
    val rawValue = (this.data?.firstOrNull())?.get("7")
    timeshareData.firstValue = rawValue.toDoubleSafe()
    // TimeShareSummaryData is held as a TechDetail, and its points come from the secondary
    // indicator, not the primary one.
    val chartData: TechDetail = TimeShareSummaryData()
    chartData.yValues = this.data?.map { it["56"].toLongSafe() ?: -1 }?.toLongArray()
    chartData.subtitle = this.market
    chartData.title = this.code
    chartData.xValues = this.data?.map { it["1"].toLongSafe() ?: 0 }?.toLongArray()
    chartData.category = "timeshare"
    chartData.points = listOf(this.toSecondaryTechIndicator())
    timeshareData.items = listOf(chartData)
    return timeshareData
}

/**
 * Builds one TechDetail per id, in the order of techId; an empty list gives empty items.
 */
fun KlineDataModel.toTechData(techId: List<String>): TechData {
    val data = TechData()
    val list = techId.map {
        buildTechSeries(it)
    }
    data.items = list
    return data
}

fun KlineDataModel.buildTechSeries(techId: String): TechDetail {
    val chartData = TechDetail()
    chartData.title = this.code
    chartData.subtitle = this.market
    chartData.category = techId
    // x and y keep one entry per row, and missing values become 0 in both.
    chartData.xValues = this.data?.map { it["1"].toLongSafe() ?: 0L }?.toLongArray()
    chartData.yValues = this.data?.map { it["56"].toLongSafe() ?: 0L }?.toLongArray()
    chartData.points =
        getTechList(techId)
    return chartData
}

private fun KlineDataModel.getTechList(techId: String): List<SegmentedBuffer> {
    val list = this.data ?: emptyList()
    val maps = list.toTypedArray()
    // The whole row list is passed as an array, which is empty when data is null;
    // basicTechTransfer decides what each id yields.
    return ConfigHolder.instance.config.techConfig.basicTechTransfer.invoke(techId, maps)
}

fun KlineDataModel.toSeriesRecords(): KlineData {
    val list = this.data ?: emptyList<HashMap<String, Any>>()
    val xValues = list.map { it["1"].toLongSafe() ?: 0L }
    // Rows missing "65558" get serial 0, which keeps serial aligned with xValues and the rows.
    val serial = list.map { it["65558"].toIntSafe() ?: 0 }
    // The trade hours' zone where the reply has them, else the quote's own (as toKlineChartData reads it).
    val timezone = this.tradeHoursGroup?.primaryTradeHours?.timeZone?.takeIf { it.isNotEmpty() } ?: this.timeZone ?: ""
    return KlineData(list, xValues, timezone, serial, timePeriod ?: "")
}

fun KlineDataModel.toTimeRanges(
    tradeClass: TradeClass,
    period: KlinePeriod
): Array<TimeRange2> {
    // Null data returns an empty array before periodMillis is reached, so an unsupported period
    // only throws once rows of the requested class exist.
    val data = this.data ?: return emptyArray()
    val serials = data.map {
        val str = it["65558"].toLongSafe() ?: 0L
        // Takes the distinct "65558" values in ascending order, so ranges come out grouped by date
        // in date order; unparsable values collapse to 0.
        str
    }.toSet().toList().sorted()
    // Only the model's own timeZone is used here, not the trade-hours zone.
    val timezone: String = this.timeZone ?: ""
    return serials.map { tradeDate ->
        val list = data.filter {
            // Grouping compares text: a row matches only when its raw value prints exactly as the
            // parsed Long does, so a value such as 7.0 for 7 lands in no group.
            val str = it["65558"].toString()
            return@filter str == tradeDate.toString()
        }
        buildTimeRangesForClass(tradeDate, list, tradeClass, timezone, period)
    }.flatten().toTypedArray()
}

private fun buildTimeRangesForClass(
    tradeDate: Long,
    klineDataList: List<Map<String, Any>>,
    tradeClass: TradeClass,
    timezone: String,
    period: KlinePeriod
): List<TimeRange2> {
    val timeRanges = mutableListOf<TimeRange2>()
    // ALL appends pre-market, intraday and post-market ranges in that order; any other class
    // yields an empty list.
    when (tradeClass) {
        TradeClass.ALL -> {
            timeRanges.addAllTradeRanges(tradeDate, klineDataList, timezone, period)
        }
        TradeClass.PRE_MARKET -> {
            timeRanges.addAll(
                buildTradeClassRanges(tradeDate, klineDataList, TradeClass.PRE_MARKET,
                    timezone, period
                )
            )
        }

        TradeClass.INTRADAY -> {
            timeRanges.addAll(
                buildTradeClassRanges(tradeDate, klineDataList, TradeClass.INTRADAY,
                    timezone, period
                )
            )
        }

        TradeClass.POST_MARKET -> {
            timeRanges.addAll(
                buildTradeClassRanges(tradeDate, klineDataList, TradeClass.POST_MARKET,
                    timezone, period
                )
            )
        }

        else -> {

        }
    }
    return timeRanges
}

private fun MutableList<TimeRange2>.addAllTradeRanges(
    tradeDate: Long,
    klineDataList: List<Map<String, Any>>,
    timezone: String,
    period: KlinePeriod
) {
    this.addAll(
        buildTradeClassRanges(tradeDate, klineDataList, TradeClass.PRE_MARKET,
            timezone, period
        )
    )
    this.addAll(
        buildTradeClassRanges(tradeDate, klineDataList, TradeClass.INTRADAY,
            timezone, period
        )
    )
    this.addAll(
        buildTradeClassRanges(tradeDate, klineDataList, TradeClass.POST_MARKET,
            timezone, period
        )
    )
}

private fun buildTradeClassRanges(
    tradeDate: Long,
    klineDataList: List<Map<String, Any>>,
    tradeClass: TradeClass,
    timezone: String,
    period: KlinePeriod
): List<TimeRange2> {
    // An empty group logs an error and returns nothing, so that date contributes no ranges.
    if (klineDataList.isEmpty()) {
        Log.getLogApi().e("KlineDataModelExt", "kline data is empty,time axis calc failed!")
        return emptyList()
    }
    // The match uses equals, so "65541" must hold the same type as tradeClass.value, not just the
    // same text.
    val list = klineDataList.filter { it["65541"] == tradeClass.value }

    val serialNos = list.mapNotNull { it["56"].toLongSafe() }
    val time = list.mapNotNull { it["1"].toLongSafe() }

    // Rows with an unparsable "56" or "1" are dropped. No matching rows, or counts that differ,
    // log an error and yield no ranges.
    if (serialNos.isEmpty() || time.isEmpty() || serialNos.size != time.size) {
        Log.getLogApi().e("KlineDataModelExt", "kline data serialNo or time is error,time axis calc failed!")
        return emptyList()
    }
    return buildTimeRanges(serialNos, time, tradeClass, timezone, tradeDate, period)

}

/**
 * Splits the times into ranges wherever two consecutive serial numbers lie more than one period apart.
 */
fun buildTimeRanges(
    serialNos: List<Long>,
    times: List<Long>,
    tradeClass: TradeClass,
    timezone: String,
    tradeDate: Long,
    period: KlinePeriod
): List<TimeRange2> {
    // Precondition: times is non-empty, because first() throws otherwise, and serialNos has at
    // least as many entries as times.
    val size = times.size
    val breakIndexes = mutableListOf<Int>()
    val periodMillis = period.periodMillis()
    // Pairs (i, i+1) are checked only for i from 1 to size-2, so the step from index 0 to 1 never
    // splits. A break needs consecutive serials exactly one apart and a time step longer than one
    // period.
    for (i in times.indices) {
        if (i == 0 || i >= size - 1) {
            continue
        }
        val current = times[i]
        val next = times[i + 1]

        val serialNoDiff = serialNos[i + 1] - serialNos[i]
        val timeDiff = next - current
        if (serialNoDiff == 1L && timeDiff > periodMillis) {
            breakIndexes.add(i)
        }
    }
    val start = times.first()
    val end = times.last()
    // Holds the start, then each break's own time and the next time, then the end, so its size is
    // 2 + 2 × breaks and always pairs up. Example: with MIN_1 (60000 ms), times in minutes 0, 1,
    // 2, 200, 201 and serials 1..5, the only break is at i=2, so the list is [0, 2, 200, 201] and
    // the ranges are [0, 2] and [200, 201]. A single time gives one range [t, t].
    val rangesList = mutableListOf<Long>()
    rangesList.add(start)
    breakIndexes.forEach { index ->
        rangesList.add(times[index])
        rangesList.add(times[index + 1])
    }
    rangesList.add(end)
    val size1 = rangesList.size
    val ranges = mutableListOf<TimeRange2>()
    for (i in 0 until size1 step 2) {
        ranges.add(
            TimeRange2(
                rangesList[i], rangesList[i + 1],
                tradeClass.value, timezone, tradeDate.toInt()
            )
        )
    }

    return ranges

}

/**
 * The first range seen for each tradeDate has its begin moved one period later, and later ranges
 * of the same date pass through unchanged, so input order decides which range is shifted.
 */
fun dedupeTimeRanges(timeRanges: List<TimeRange2>, period: KlinePeriod): List<TimeRange2> {
    val set = mutableSetOf<Int>()
    val newList = mutableListOf<TimeRange2>()
    timeRanges.forEach { timeRange ->
        if (!set.contains(timeRange.tradeDate)) {
            set.add(timeRange.tradeDate)
            newList.add(offsetTimeRangeStart(timeRange, period))
        } else {
            newList.add(timeRange)
        }
    }
    return newList
}

fun offsetTimeRangeStart(timeRange: TimeRange2, period: KlinePeriod): TimeRange2 {
    // For example, MIN_5 adds 300000 ms to beginTime; endTime and the other fields are copied.
    val plus = timeRange.beginTime + period.periodMillis()
    return TimeRange2(
        plus, timeRange.endTime,
        timeRange.tradeClass, timeRange.timeZone, timeRange.tradeDate
    )
}

/**
 * Reads "65558" from the last row; returns null for null or empty data.
 */
fun KlineDataModel.lastTradeDate(): Int? {
    val list = this.data?.takeIf { it.isNotEmpty() }
    val first = list?.last()?.get("65558")
    return first.toIntSafe()
}

fun KlinePeriod.periodMillis(): Int {
    // Periods are compared via toKey(), so any KlinePeriod whose key equals MIN_1's or MIN_5's is
    // accepted.
    if (this.toKey() == KlinePeriod.MIN_1.toKey()) {
        return 1 * 60 * 1000
    } else if (this.toKey() == KlinePeriod.MIN_5.toKey()) {
        return 5 * 60 * 1000
    } else {
        throw IllegalArgumentException("don't support period!")
    }
}
