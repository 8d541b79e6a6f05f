/*
 * Keeps one indicator's series and markers on a chart in sync with data from an
 * IndicatorRepository. The repository hands each TechData to refreshTechData. That method caches
 * it and, once both a time axis and a ChartApi are present, sends every line of the first item by
 * its style code to a line, histogram or candle series, or to shape markers. Series are kept by
 * title in two maps, so later refreshes reuse them. seriesTitleList and valueLabels are rebuilt in
 * step on each refresh and drive the legend and crosshair texts. Nothing is drawn until
 * setChartApi has been called.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MainChartFragment
import com.global.oem.curve.feature.quotecurve.chart.helper.PlotDataToChartData
import com.global.oem.curve.feature.quotecurve.indicator.data.IndicatorRepository
import com.global.oem.servicecomponent.global_business_transfer.bean.SignalType
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition
import unnamed.ChartMarkerData
import unnamed.ChartValueSource
import unnamed.ColoredEntry
import unnamed.ColoredValue
import unnamed.IndexedTimeValue
import unnamed.IndicatorTexts
import unnamed.OtherLayerItem
import unnamed.PriceScaleOptions
import unnamed.QuoteColorHelper
import unnamed.SegmentedBuffer
import unnamed.SignalMarker
import unnamed.StockModel
import unnamed.TimestampBase
import unnamed.WvbQuoteLogger
import java.math.BigDecimal

class IndicatorUIState(
    val indicator: Indicator,
    private val stockModel: StockModel,
    private val period: ChartPeriod,
    private var fullTimeAxis: List<Long>?,
    private val mainChartFragment: MainChartFragment,
    private val requestPeriod: String?,
    private val initRequestOffset: Long,
    private val isKline: Boolean,
) {
    /**
     * Stays null until setChartApi is called; refreshTechData returns early while it is null, so
     * no drawing happens before then.
     */
    var chartApi: ChartApi? = null
        private set
    /**
     * Last non-empty payload, kept so setChartApi and setFullTimeAxis can redraw without a new
     * request.
     */
    private var techData: TechData? = null

    /**
     * Holds every series this state created, so removeIndicator and toggleVisible can reach all of
     * them.
     */
    private val seriesTitles = mutableMapOf<ChartValueSource<TimestampBase>, String>()
    /**
     * Reverse lookup that lets a redraw reuse the series for a title instead of adding a duplicate
     * to the chart.
     */
    private val titleToSeries = mutableMapOf<String, ChartValueSource<TimestampBase>>()
    /**
     * Titles in the order of the latest refresh; each position matches the same position in
     * valueLabels.
     */
    private val seriesTitleList = mutableListOf<String>()

    // 记录每个系列的颜色
    private val valueLabels = mutableListOf<String?>()

    /**
     * The callback sends every payload from the repository into refreshTechData.
     */
    private var repository = IndicatorRepository(
        period,
        stockModel,
        indicator,
        requestPeriod,
        isKline,
        { refreshTechData(it) }
    )

    /** 是否可见 */
    var visible = true
        private set

    /**
     * A different ChartApi instance drops all series caches, because those series belong to the
     * old chart. clearData forces a fresh subscription instead of replaying cached data.
     */
    fun setChartApi(chartApi: ChartApi, clearData: Boolean = false) {
        if (this.chartApi != chartApi) {
            seriesTitles.clear()
            titleToSeries.clear()
            seriesTitleList.clear()
            valueLabels.clear()
            this.chartApi = chartApi
        }
        if (clearData) {
            this.techData = null
        }

        // The local copy lets the null check smart-cast a mutable property.
        val techData = this.techData
        if (techData != null) {
            refreshTechData(techData)
        } else {
            loadInitialData()
        }
    }

    fun stopRepository() {
        repository.pause()
    }

    fun removeIndicator() {
        seriesTitles.forEach { entry ->
            chartApi?.removeSeries(entry.key)
        }

        mainChartFragment.onOverlapIndicatorRemove(indicator)

        seriesTitles.clear()
        titleToSeries.clear()
        seriesTitleList.clear()
        stopRepository()
    }

    /**
     * 填充幻影信标标记
     */
    private fun addSignalMarker(
        item: OtherLayerItem,
        signalMarkers: MutableList<SignalMarker>,
        marker: ChartMarkerData
    ) {
        try {
            // Both value checks and the parse sit inside the try, so a null or unparsable value
            // only logs a warning and adds no signal entry. The chart marker has already been
            // added by the caller at that point. Any direction other than UP counts as DOWN.
            val signalType = if (BigDecimal(item.value!!) == BigDecimal("-1")) {
                SignalType.NO_PERMISSION
            } else if (item.direction == ColorDirection.UP.direction) {
                SignalType.UP
            } else {
                SignalType.DOWN
            }
            signalMarkers.add(SignalMarker(signalType, marker))
        } catch (e: Exception) {
            WvbQuoteLogger.warn(TAG, "magic signal value error: ${item.value}")
        }
    }

    /**
     * 填充幻影信标标记
     */
    private fun fillMagicSignalMarker(
        item: OtherLayerItem,
        color: String,
        position: SeriesMarkerPosition,
        time: Long,
        markers: MutableList<ChartMarkerData>,
        signalMarkers: MutableList<SignalMarker>
    ) {
        // 值为 -1 时标记为无权限数据
        var finalPosition = position
        var finalColor = color
        // A value of exactly -1 is drawn inside the bar with a fixed color instead of the
        // direction-based position.
        if (BigDecimal(item.value!!) == BigDecimal("-1")) {
            WvbQuoteLogger.debug(TAG, "magic signal no value")
            finalPosition = SeriesMarkerPosition.IN_BAR
            finalColor = "#F39041"
        }
        // The marker's vertical anchor is the mean of high, low and close. For example, high 12,
        // low 9 and close 9 give (12+9+9)/3 = 10.
        val marker = ChartMarkerData(
            time = time,
            position = finalPosition,
            shape = "magic_signal",
            color = finalColor,
            text = "magic_signal",
            label = "",
            plotType = 2,
            props = mapOf("time" to time),
            open = true,
            highLowCalc = { values ->
                // 取最高、最低、收盘价的均值，用于纵坐标定位
                (values[PlotRowValueIndex.High.index] + values[PlotRowValueIndex.Low.index] + values[PlotRowValueIndex.Close.index]) / 3
            }
        )
        markers.add(marker)
        // The same marker instance goes into both lists, so the text signal refers to the drawn
        // marker.
        addSignalMarker(item, signalMarkers, marker)
    }

    /**
     * 填充标记点和信号标记
     *
     * @param item 技术数据
     * @param times 时间戳列表
     * @param index 当前数据点索引
     * @param markers 标记点列表，用于展示点、线类标记信号
     * @param signalMarkers 信号标记列表，用于展示信号列表的文字信号
     */
    private fun fillSignalMarker(
        item: OtherLayerItem,
        times: List<Long>,
        index: Int,
        markers: MutableList<ChartMarkerData>,
        signalMarkers: MutableList<SignalMarker>
    ) {
        // 如果方向为空，返回
        val direction = item.direction ?: return
        // The index comes from slots, whose size the caller has already matched against times.
        val time = times[index]
        // 方向为下跌，标记在K线上方
        val position = if (direction == ColorDirection.DOWN.direction) {
            SeriesMarkerPosition.ABOVE_BAR
        } else if (direction == ColorDirection.UP.direction) {
            // 方向为上涨，标记在K线下方
            SeriesMarkerPosition.BELOW_BAR
        } else {
            // 方向为其它，标记在K线下方
            SeriesMarkerPosition.BELOW_BAR
        }
        // Only MAGIC_SIGNAL produces markers; shape lines of other indicators add nothing.
        when (indicator) {
            Indicator.MAGIC_SIGNAL -> {
                fillMagicSignalMarker(item, direction, position, time, markers, signalMarkers)
            }

            else -> {}
        }
    }

    /**
     * 构建图例值
     */
    fun buildLegendValues(): IndicatorTexts {
        // Walks the titles in draw order. A non-null valueLabels entry at the same index (set only
        // for line series) overrides the entry's own color. A title is dropped if its series is
        // missing, its latest visible value is not a ColoredEntry, or the value list is empty.
        val texts = seriesTitleList.mapIndexedNotNull { index, title ->
            val seriesValue = titleToSeries[title]
            val entry = if (seriesValue != null) {
                when (val latest = seriesValue.latestVisibleValue()) {
                    is ColoredEntry -> {
                        // 记录系列颜色
                        val color = valueLabels.getOrNull(index) ?: latest.color
                        // 获取系列最新值
                        val value = latest.value.firstOrNull()
                        if (value != null) {
                            ColoredValue(title, value, color)
                        } else null
                    }

                    else -> null
                }
            } else null
            entry
        }
        return IndicatorTexts(indicator, texts.toMutableList())
    }

    /**
     * 构建十字线值
     */
    fun buildCrossHairValues(crossHairMap: Map<ChartValueSource<TimestampBase>, IndexedTimeValue>): IndicatorTexts {
        // Same rules as buildLegendValues, but the value comes from the crosshair map; a series
        // absent from the map gives no text.
        val texts = seriesTitleList.mapIndexedNotNull { index, title ->
            val seriesValue = titleToSeries[title]
            val entry = if (seriesValue != null) {
                when (val latest = crossHairMap[seriesValue]) {
                    is ColoredEntry -> {
                        // 记录系列颜色
                        val color = valueLabels.getOrNull(index) ?: latest.color
                        // 获取系列值
                        val value = latest.value.firstOrNull()
                        if (value != null) {
                            ColoredValue(title, value, color)
                        } else null
                    }

                    else -> null
                }
            } else null
            entry
        }
        return IndicatorTexts(indicator, texts.toMutableList())
    }

    /**
     * 根据标题获取系列
     */
    fun getSeriesByTitle(title: String): ChartValueSource<TimestampBase>? {
        return titleToSeries[title]
    }

    /**
     * Stops the current repository and swaps in a new one with the same parameters; this method
     * does not call startSubscribeIndicatorData itself.
     */
    fun recreateRepository() {
        repository.stop()
        repository = IndicatorRepository(
            period,
            stockModel,
            indicator,
            this.requestPeriod,
            isKline,
            { refreshTechData(it) }
        )
    }

    private fun refreshTechData(techData: TechData) {
        // Empty payloads are ignored and do not replace the cached data.
        if (techData.items.isEmpty()) {
            WvbQuoteLogger.warn(TAG, "refreshTechData: techData is empty")
            return
        }
        // Cached before the axis and chart checks, so a later setFullTimeAxis or setChartApi can
        // replay it.
        this.techData = techData
        // Only the first item is drawn.
        val ts1 = techData.items[0]
        val lines = ts1.points
        val times = fullTimeAxis
        // The first item's xValues are passed as the odds argument of dispatchLineStyles, next to
        // the full time axis.
        val odds = ts1.xValues?.toList()
        if (times == null || odds == null) {
            WvbQuoteLogger.info(TAG, "refreshTechData: times is null")
            return
        }
        if (chartApi == null) {
            WvbQuoteLogger.warn(TAG, "chartApi is not initialized")
            return
        }
        // After all lines are drawn, the fragment is asked to refresh the legend from the latest
        // values.
        dispatchLineStyles(lines, times, odds, ts1.rows)
        mainChartFragment.setLatestValueToLegendUpdate()
    }

    fun loadEarlier(startTime: Long) {
        repository.requestHistoryData(startTime)
    }

    fun loadLater(endTime: Long) {
        repository.requestFutureData(endTime)
    }

    /**
     * 加载初始数据
     */
    fun loadInitialData() {
        // With a time axis, the offset is minus its size: 200 points give -200. Without one, the
        // double negation yields initRequestOffset itself: 300 gives 300.
        val offset = -(fullTimeAxis?.size?.toLong() ?: -initRequestOffset)
        repository.startSubscribeIndicatorData(offset)
    }

    fun setFullTimeAxis(fullTimeAxis: List<Long>) {
        this.fullTimeAxis = fullTimeAxis
        // Replays cached data against the new axis; does nothing if no data has arrived yet.
        techData?.let { refreshTechData(it) }
    }

    fun reload() {
        // Only stops the repository; nothing here restarts a subscription.
        repository.stop()
    }

    fun toggleVisible() {
        visible = !visible
        // Applies to every series this state created; markers sent to the fragment are not
        // touched.
        seriesTitles.forEach {
            it.key.setConfig(PriceScaleOptions(visible = visible))
        }
    }

    private fun dispatchLineStyles(
        lines: List<SegmentedBuffer>,
        times: List<Long>,
        odds: List<Long>,
        params: List<Map<String, Any>>
    ) {
        // Only the legend lists are reset; the series maps persist, so existing series are updated
        // in place.
        seriesTitleList.clear()
        valueLabels.clear()
        for ((index, line) in lines.withIndex()) {
            // Skipping a headerless line still advances index, so params and the color index keep
            // matching each line's position.
            val header = line.header ?: continue

            // For ids listed in codeToName, the title gets the row's N1 parameter appended. For
            // example, label "MA" with N1 5 gives "MA5". params needs an entry for every line
            // index.
            val title = if (codeToName.containsKey(indicator.id)) {
                "${header.label}${params[index]["N1"] ?: ""}"
            } else {
                header.label
            } ?: "unknown title"

            // Histogram and columns share one renderer. Shape lines create markers only, so they
            // add no title to the legend lists.
            when (header.code) {
                "style_line" -> drawLineSeries(title, line, index, odds, times)
                "style_histogram" -> drawHistogramSeries(title, line, odds, times)
                "style_columns" -> drawHistogramSeries(title, line, odds, times)
                "style_shape" -> updateShapeMarkers(line, odds)
                "style_candle" -> drawCandleSeries(title, line, odds, times)
                "style_none" -> WvbQuoteLogger.debug(TAG, "refreshTechData: style_none")
                else -> WvbQuoteLogger.warn(TAG, "refreshTechData: unknown linestyle = ${header.code}")
            }
        }
    }

    /**
     * 绘制线图
     */
    private fun drawLineSeries(
        title: String,
        line: SegmentedBuffer,
        lineIndex: Int,
        times: List<Long>,
        odds: List<Long>
    ) {
        // Lines sharing a title share one series.
        val series = if (titleToSeries[title] != null) {
            titleToSeries[title]!!
        } else {
            // The non-null assertion relies on refreshTechData having checked chartApi before
            // dispatching.
            val aChartApi = chartApi!!
            aChartApi.addSeries("Line").apply {
                setConfig(PriceScaleOptions(isPriceScaleMaxMin = false))
            }.also {
                seriesTitles[it] = title
                titleToSeries[title] = it
            }
        }
        val data = line.values
        seriesTitleList.add(title)
        // A label is added for every drawn line, even when the data is skipped below, so legend
        // indices stay aligned.
        valueLabels.add(QuoteColorHelper.getIndicatorColor(indicator, lineIndex))
        // On a size mismatch the series keeps whatever data it already had.
        if (data.size == times.size) {
            val list = PlotDataToChartData.transformLine(odds, times, data) {
                QuoteColorHelper.getIndicatorColor(indicator, lineIndex)
            }
            series.setSeriesData(list)
        }
    }

    /**
     * 更新点类标记
     */
    private fun updateShapeMarkers(
        line: SegmentedBuffer,
        times: List<Long>
    ) {
        // Markers are read from slots, unlike series, which read values.
        val data = line.slots
        if (data.size == times.size) {
            // 标记点集合
            val markers = mutableListOf<ChartMarkerData>()
            // 信号标记集合
            val signalMarkers = mutableListOf<SignalMarker>()
            data.forEachIndexed { index, point ->
                (point as? OtherLayerItem)?.takeIf { it.value != null && it.value != 0.0 }?.let { item ->
                    fillSignalMarker(item, times, index, markers, signalMarkers)
                }
            }
            // The fragment gets the complete marker lists on each refresh, which may be empty.
            mainChartFragment.showOverlapMarkers(markers)
            mainChartFragment.onMagicSignalMarkerUpdated(signalMarkers)
        }
    }

    /**
     * 绘制K线图
     *
     * @param title 标题
     * @param line 线数据
     * @param times 数据时间列表
     * @param odds 对齐用的时间轴
     */
    private fun drawCandleSeries(
        title: String,
        line: SegmentedBuffer,
        times: List<Long>,
        odds: List<Long>
    ) {
        val series = if (titleToSeries[title] != null) {
            titleToSeries[title]!!
        } else {
            val aChartApi = chartApi!!
            aChartApi.addSeries("Candlestick").apply {
                setConfig(PriceScaleOptions(isPriceScaleMaxMin = false))
            }.also {
                seriesTitles[it] = title
                titleToSeries[title] = it
            }
        }
        val data = line.values
        seriesTitleList.add(title)
        // A null label makes the legend fall back to each entry's own color.
        valueLabels.add(null)
        if (data.size == times.size) {
            val list = PlotDataToChartData.transformCandleStick(odds, times, data)
            series.setSeriesData(list)
        }
    }

    private fun drawHistogramSeries(
        title: String,
        line: SegmentedBuffer,
        times: List<Long>,
        odds: List<Long>
    ) {
        val series = if (titleToSeries[title] != null) {
            titleToSeries[title]!!
        } else {
            val aChartApi = chartApi!!
            aChartApi.addSeries("Histogram").apply {
                setConfig(PriceScaleOptions(isPriceScaleMaxMin = false))
            }.also {
                seriesTitles[it] = title
                titleToSeries[title] = it
            }
        }
        val data = line.values
        seriesTitleList.add(title)
        valueLabels.add(null)
        if (data.size == times.size) {
            val list = PlotDataToChartData.transformHistogram(odds, times, data)
            series.setSeriesData(list)
        }
    }

    companion object {
        private const val TAG = "IndicatorUIState"

        /**
         * Only membership of indicator.id among the keys is checked in this file; the mapped names
         * are not read here.
         */
        val codeToName = mapOf(
            "265372" to "MA",
            "265373" to "VOL",
            "265374" to "TURNOVER",
            "265381" to "EMA"
        )
    }
}
