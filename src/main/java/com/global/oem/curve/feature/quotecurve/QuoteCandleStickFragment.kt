package com.global.oem.curve.feature.quotecurve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.global.oem.curve.feature.quotecurve.candlestick.KlineRepository
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.jeton.JetonDataProvider
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import unnamed.BigOrderMarkProvider
import unnamed.BigOrderSignalBoardView
import unnamed.CandleBar
import unnamed.ChartData2
import unnamed.ChartOptions2
import unnamed.CrosshairOptions
import unnamed.DateFormatter
import unnamed.EventParams
import unnamed.MarkName
import unnamed.MarkerHoverState
import unnamed.PlotNormal
import unnamed.QuoteChartSettings
import unnamed.QuoteSettingUpdateEvent
import unnamed.ScrollZoomConfig
import unnamed.SeriesOptions
import unnamed.StockModel
import unnamed.TechDataWithValue
import unnamed.TechDetail
import unnamed.ValueFormatter3
import unnamed.WvbQuoteLogger

/**
 * Candlestick (K-line) main chart: one bar per trade period from the kline provider
 * (KlineRepository), with the volume histogram beneath. Scrolling to the left edge pages older
 * bars in (requestHistoryData), jumpToTime reloads around a time, and the chip distribution
 * (JetonDataProvider) follows the chart's data and price range while registered.
 * MultiChartsFragment builds it for every period except plain intraday.
 */
open class QuoteCandleStickFragment(
    stockModel: StockModel,
    period: ChartPeriod,
    multiChartsFragment: MultiChartsFragment
) : MainChartFragment(stockModel, period, multiChartsFragment) {

    /**
     * Fragments are re-created by the framework through a public no-argument constructor. This one
     * uses an empty StockModel and DAY.
     */
    constructor() : this(StockModel("", ""), ChartPeriod.DAY, MultiChartsFragment())

    /** Bars fewer than this many from the left edge of the visible range page in older data. */
    private val historyThreshold = 20f

    /** Bars asked for per history page. */
    private val historyPageCount = 200L

    private var klineRepository: KlineRepository? = null

    /** The last kline response, wrapped for the data-change listeners. */
    private var klineData: TechDataWithValue? = null

    /** Bar times of the current data, oldest first; the chart's time axis. */
    private var fullTimeAxis: List<Long>? = null

    /** One bar per entry of fullTimeAxis, NaN bars where a period has no data. */
    private var candleBars: List<CandleBar> = emptyList()

    /** Volume per entry of fullTimeAxis, NaN where a period has none. */
    private var volumes: List<Double> = emptyList()

    /** Logical index of the crosshair, or null while it is hidden. */
    private var crosshairIndex: Int? = null

    /** The popup a chart click opened, until it is dismissed. */
    private var currentPop: PopupWindow? = null

    private var jetonProvider: JetonDataProvider? = null

    private val klineCallback = DataCallback<TechDataWithValue>().apply {
        onSuccess = { data, mode -> onKlineData(data, mode) }
        onFailed = { code, msg ->
            WvbQuoteLogger.info(
                "QuoteCandleStickFragment",
                "requestData onFailed: errorCode = $code, errorMessage = $msg, this = ${logString()}"
            )
            onRequestFail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        markBlackList.addAll(
            arguments?.getString("markBlackList")
                ?.split(",")
                ?.filter { it.isNotBlank() }
                ?.map { MarkName("kline", it.trim()) }
                ?: emptyList()
        )
        createRepository()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        multiChartsFragment.attachChartApi(chartApi)
        val priceScale = chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
        // Every change of the price range is passed to priceScaleListeners (the chip view among
        // them) as the range between the scale's margins.
        priceScale.addTapHandler(CreateViewPriceScaleListener(priceScale, this))
        return viewBinding.root
    }

    private fun createRepository() {
        val repository = KlineRepository(stockModel, period, klineCallback)
        repository.excludedMarkers = markBlackList.toList()
        val marks = mutableListOf<MarkName>()
        if (QuoteChartSettings.isOptionBigOrder) {
            marks.add(BigOrderMarkProvider.klineMark)
        }
        repository.createKlineProvider(marks)
        klineRepository = repository
    }

    /**
     * The "kline" detail gives the bars and the time axis, the "vol" detail the volume. A response
     * without a kline detail or times changes nothing.
     */
    private fun onKlineData(data: TechDataWithValue, mode: DataCallbackMode) {
        if (data.items.isNotEmpty()) {
            onAvailableDataReceived()
        }
        onRequestSuccess()
        val kline = data.items.find { it.category == "kline" } ?: data.items.firstOrNull() ?: return
        val times = kline.xValues?.toList()
        if (times.isNullOrEmpty()) {
            WvbQuoteLogger.warn("QuoteCandleStickFragment", "onKlineData: no times, mode = $mode")
            return
        }
        klineData = data
        fullTimeAxis = times
        multiChartsFragment.updateTimeAxis(times)
        val slots = kline.points.firstOrNull()?.slots ?: emptyArray()
        candleBars = mainSeriesUIDelegate?.buildCandleData(times, slots, isHollow()) ?: emptyList()
        // The candle and line series take the bars, the area series their closes: the line type
        // shows one of them.
        mainSeriesUIDelegate?.setCandleData(candleBars)
        mainSeriesUIDelegate?.volumeSeries?.setSeriesData(candleBars.map { unnamed.StyledLinePoint(it.timeMills, it.close) })
        volumes = volumeValues(data.items.find { it.category == "vol" }, times)
        val chartData = ChartData2(data)
        dataChangeListeners.forEach { it.onChartData(chartData) }
        afterChartDataShow()
    }

    /** The volume of each bar, lined up with times by the volume's own times; NaN where none. */
    private fun volumeValues(vol: TechDetail?, times: List<Long>): List<Double> {
        val volTimes = vol?.xValues ?: return emptyList()
        val slots = vol.points.firstOrNull()?.slots ?: return emptyList()
        return times.map { t ->
            val i = volTimes.indexOf(t)
            ((slots.getOrNull(i) as? PlotNormal)?.value as? Double) ?: Double.NaN
        }
    }

    internal fun isHollow(): Boolean =
        ChartLineType.HOLLOWCANDLE == curveViewModel.secondaryLineTypeLiveData.value

    override fun sendInitialRequest() {
        super.sendInitialRequest()
        klineRepository?.subscribe(-historyPageCount)
    }

    override fun onResume() {
        super.onResume()
        sendInitialRequest()
    }

    override fun onPause() {
        super.onPause()
        klineRepository?.release()
    }

    /** Older bars before the first one shown; nothing before the first response. */
    fun requestHistoryData(count: Long) {
        val first = fullTimeAxis?.firstOrNull() ?: return
        klineRepository?.requestHistoryData(first, count)
    }

    /**
     * Reloads around timestamp: the bars up to it first, then those after it, and the crosshair
     * goes to the bar of that time once it is loaded.
     */
    fun jumpToTime(timestamp: Long) {
        klineRepository?.release()
        createRepository()
        fullTimeAxis = null
        klineRepository?.requestHistoryData(timestamp, historyPageCount)
        klineRepository?.requestFutureData(timestamp)
    }

    /** The chip distribution follows this chart's data and price range until released. */
    fun registerJetonDataListener(provider: JetonDataProvider) {
        releaseJetonProvider()
        jetonProvider = provider
        subscribeDataChange(provider)
        priceScaleListeners.add(provider.priceRangeChangeHandler)
        klineData?.let { provider.onChartData(ChartData2(it)) }
    }

    fun releaseJetonProvider() {
        val provider = jetonProvider ?: return
        unSubscribeDataChange(provider)
        priceScaleListeners.remove(provider.priceRangeChangeHandler)
        jetonProvider = null
    }

    /** Moves the crosshair one bar back (previous) or forward, within the loaded bars. */
    fun changeTradeDay(previous: Boolean) {
        if (candleBars.isEmpty()) {
            return
        }
        val current = crosshairIndex ?: candleBars.lastIndex
        val next = (if (previous) current - 1 else current + 1).coerceIn(0, candleBars.lastIndex)
        crosshairIndex = next
        multiChartsFragment.updateMainChartCrossHair(next)
        fillHead(next, null, null)
    }

    fun hideCrossHair() {
        crosshairIndex = null
        multiChartsFragment.clearCrossHair()
        curveViewModel.quoteSelectCurveHead.selected = false
        curveViewModel.quoteSelectCurveHead.postUpdate()
    }

    fun onPopDismiss(pop: PopupWindow) {
        if (pop === currentPop) {
            currentPop = null
        }
        hideCrossHair()
    }

    override fun onChartClick(params: EventParams) {
        super.onChartClick(params)
        BigOrderSignalBoardView.updateFromParams(
            viewBinding.flMagicSignalContaier,
            params,
            stockModel.code,
            stockModel.market,
            curveViewModel.isLite()
        )
    }

    override fun onCrossHairMove(mouseEventParams: EventParams) {
        val index = mouseEventParams.logicalIndex?.toInt()
        if (index == null || index !in candleBars.indices) {
            crosshairIndex = null
            curveViewModel.quoteSelectCurveHead.selected = false
            curveViewModel.quoteSelectCurveHead.postUpdate()
            return
        }
        crosshairIndex = index
        fillHead(index, mouseEventParams, (mouseEventParams as? MarkerHoverState)?.markers)
    }

    /** The head shows the bar at index: its prices, the close before it and its volume. */
    private fun fillHead(index: Int, params: EventParams?, markers: List<unnamed.ChartMarkerData>?) {
        val bar = candleBars[index]
        val head = curveViewModel.quoteSelectCurveHead
        val prevClose = candleBars.getOrNull(index - 1)?.close ?: Double.NaN
        head.period = period
        head.markers = markers
        head.point = params?.point
        head.timeStamp = bar.timeMills
        head.ratio = params?.logicalIndex ?: index.toFloat()
        head.price = bar.close.toString()
        // The cross boards show change as the open, changeRate as the high, openPrice as the low
        // and prevClose as the close, each against highPrice as the close before it.
        head.change = bar.open.toString()
        head.changeRate = bar.high.toString()
        head.openPrice = bar.low.toString()
        head.highPrice = prevClose
        head.prevClose = bar.close.toString()
        head.volume = volumes.getOrNull(index)?.takeIf { !it.isNaN() }?.toString() ?: "--"
        head.lineType = curveViewModel.secondaryLineTypeLiveData.value
        head.selected = true
        head.postUpdate()
    }

    /** Near the left edge of the loaded bars, the next page of history is asked for. */
    override fun onVisibleLogicalRangeChange(logicalRange: ClosedFloatingPointRange<Float>?) {
        multiChartsFragment.updateVisibleRange(logicalRange)
        val range = logicalRange ?: return
        if (fullTimeAxis != null && range.start < historyThreshold) {
            multiChartsFragment.requestHistoryData(historyPageCount)
        }
    }

    /** The main-chart indicators the user has on for K-line periods in this market. */
    override fun fillOverlapIndicators(): List<Indicator> =
        Indicator.getUserMainIndicators(false, curveViewModel.marketCode)

    override fun getFullTimeAxis(): List<Long>? = fullTimeAxis

    override fun applySeriesOptions(type: String, options: SeriesOptions) {
        when (type) {
            "Candlestick" -> mainSeriesUIDelegate?.candleSeries?.setConfig(options)
        }
    }

    override fun initChartOptions(): ChartOptions2 {
        val formatter = ValueFormatter3({ value -> DateFormatter.formatDate(value) })
        return ChartOptions2(
            localization = formatter,
            handleTimeScaleOptions = ScrollZoomConfig(null, null, true, true),
            crosshair = CrosshairOptions(visible = showCrosshair),
            eventListener = eventListener,
            customMarkerRender = customMarkerRender
        )
    }

    override fun handleQuoteSetting(event: QuoteSettingUpdateEvent) {
        when (event.key) {
            "optionBigOrder" -> {
                if (event.value == "false") {
                    klineRepository?.removeMarkers(listOf(BigOrderMarkProvider.klineMark))
                } else {
                    klineRepository?.addMarkers(listOf(BigOrderMarkProvider.klineMark))
                }
            }

            else -> klineRepository?.refresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseJetonProvider()
        klineRepository?.release()
    }
}
