/*
 * Draws an intraday (timeshare) price chart with a volume histogram and keeps a crosshair header
 * and a pre-close line in step with it. onCreate builds an ApiRequester whose success callback
 * runs onDataSuccess, then setTimeShareData. setTimeShareData builds the full session time axis
 * and passes it to refreshMainChart for the area line, candles, markers and scale reference, and
 * to refreshHistogram for volume bars. Both refresh methods produce one point per full-axis slot,
 * so a crosshair logical index can look up mainChartData and volData directly. Settings events and
 * LiveData sources decide pre-close line visibility, area colouring and big-order marks.
 */
package com.global.oem.curve.feature.quotecurve

import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.global.oem.curve.feature.quotecurve.chart.FixTimeChartViewModel
import com.global.oem.curve.feature.quotecurve.chart.helper.PlotDataToChartData
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.service.TradeServiceProvider
import com.global.oem.wvbcurvedata.dataservice.TimeshareDataService
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScaleMode
import java.util.Calendar
import unnamed.ApiRequester
import unnamed.AreaSeriesOptions
import unnamed.BigOrderMarkProvider
import unnamed.BigOrderSignalBoardView
import unnamed.CandleBar
import unnamed.TechDetail
import unnamed.ChartMarkerData
import unnamed.ChartOptions
import unnamed.ChartOptions2
import unnamed.ChartTimeScale
import unnamed.ColoredChartPoint
import unnamed.CrosshairOptions
import unnamed.CrosshairRenderer
import unnamed.CurrencyConverter
import unnamed.DataFieldParams
import unnamed.DateFormatter
import unnamed.DisplaySize
import unnamed.DoubleFormatter
import unnamed.EventParams
import unnamed.IntraDayChartState
import unnamed.KlineData
import unnamed.MarkName
import unnamed.MarkerFactory
import unnamed.MarkerHoverState
import unnamed.PlotBar
import unnamed.PlotNormal
import unnamed.PriceScaleOptions3
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteSettingUpdateEvent
import unnamed.RangeSliderController
import unnamed.ScrollZoomConfig
import unnamed.SeriesOptions
import unnamed.StockModel
import unnamed.StockModelFactory
import unnamed.StyledLinePoint
import unnamed.TechPoint
import unnamed.TimeMarkRenderer
import unnamed.TimeShareSummaryData
import unnamed.TimeshareData
import unnamed.TradeMarketUtils
import unnamed.ValueFormatter3
import unnamed.WvbQuoteLogger
import unnamed.getKlineBasicData

/**
 * Lifecycle order matters here. onCreate wires the pre-close mediators and builds the provider.
 * onCreateView sets up the scales and assigns mTimeApi, which setTimeShareData uses. onResume then
 * sends the request.
 */
open class QuoteIntraDayFragment(
    stockModel: StockModel,
    period: ChartPeriod,
    multiChartsFragment: MultiChartsFragment
) : MainChartFragment(stockModel, period, multiChartsFragment) {

    /**
     * The no-arg constructor lets Android re-create the fragment. It passes an empty StockModel,
     * the INTRA_DAY period and a new MultiChartsFragment.
     */
    constructor() : this(StockModel("", ""), ChartPeriod.INTRA_DAY, MultiChartsFragment())

    /**
     * Holds the last logical index from onCrossHairMove, or null when the event had none.
     * drawForeground reads it to place the background highlight.
     */
    private var crosshairLogical: Int? = null

    /** 全时间轴 */
    private var fullTimeAxis: List<Long>? = null

    /** 昨收价 */
    private var preClose: Double = Double.NaN

    /** 主图前收价格线的绘制值 */
    private var preCloseDrawValue: Double = Double.NaN

    /** 主图分时数据，供十字线查询 */
    private var mainChartData: List<StyledLinePoint> = emptyList()

    /**
     * Holds one entry per full-axis slot, with NaN where there is no volume. onCrossHairMove reads
     * it by logical index.
     */
    private var volData: List<ColoredChartPoint> = emptyList()

    /** 交易日期 */
    private var tradeDate: Long? = null
    private var timeShareData: TimeshareData? = null
    /**
     * Chart-data markers and magic-signal markers are kept apart so that either source can be
     * replaced alone. Every setMarkers call passes the two lists concatenated, main chart markers
     * first.
     */
    private val mainChartDataSourceMarkers = mutableListOf<ChartMarkerData>()
    private val magicSignalSourceMarkers = mutableListOf<ChartMarkerData>()

    /** 是否显示前收线 */
    private val preCloseLineSettingVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Is true when curveViewModel.typeLiveData is 1. In that case the pre-close line is hidden
     * when the axis type changes.
     */
    private val isAxisHalfType: MutableLiveData<Boolean> = MutableLiveData(false)

    /** 是否显示前收线（统一开关结果） */
    private val isShowPreClosLine: MediatorLiveData<Boolean> = MediatorLiveData()

    /** 分时面积颜色是否跟随涨跌 */
    private val isFollowUpAndDown = MediatorLiveData<Boolean>()

    /**
     * The pre-close price this view model emits is copied into preClose and redraws the pre-close
     * line.
     */
    private val priceViewModel: FixTimeChartViewModel = FixTimeChartViewModel(stockModel)

    /** 分时数据请求 */
    private var mTimeshareProvider: ApiRequester? = null

    /**
     * Builds the timeshare requester for the current stock, using timePeriod when set and
     * otherwise the period's request period. It adds the big-order mark only if that setting is on
     * at build time; handleQuoteSetting adds or removes the mark later.
     */
    private fun createTimeShareProvider() {
        val markIds = mutableListOf<MarkName>()
        // The mark list is empty unless the big-order option is enabled.
        if (QuoteChartSettings.isOptionBigOrder) {
            markIds.add(BigOrderMarkProvider.timeshareMark)
        }
        mTimeshareProvider = StockModelFactory
            .createDelegatingBusinessServiceBuilder(stockModel)
            .setCalcFields(listOf(DataFieldParams("vol", "")))
            .setPeriod(timePeriod ?: period.periodConfig().requestPeriod())
            .setUseAlternate(false)
            .setMarkIds(markIds)
            .setDataService(TimeshareDataService())
            .setTradeClass(period.tradeConfig().tradeClass().value)
            .withCallback {
                // Every successful delivery, whatever its callback mode, goes through
                // onDataSuccess.
                onSuccess = { data, dataCallbackMode ->
                    onDataSuccess(dataCallbackMode, data)
                }
                // A failure is logged with this fragment's log string and then reported through
                // onRequestFail.
                onFailed = { errorCode, errorMsg ->
                    WvbQuoteLogger.info(
                        "QuoteIntraDayFragment",
                        "requestData onFailed: errorCode = $errorCode, errorMessage = $errorMsg, this = ${logString()}"
                    )
                    onRequestFail()
                }
            }.build()
    }

    /**
     * Draws the new data before calling onRequestSuccess, then logs how long the handling took.
     */
    private fun onDataSuccess(dataCallbackMode: DataCallbackMode, data: TimeshareData) {
        val startTime = System.currentTimeMillis()
        setTimeShareData(data)
        timeShareData = data
        onRequestSuccess()
        // tradeDate is set only on the first success and is never cleared here. So this path
        // requests the big-order data only once per fragment instance.
        if (tradeDate == null) {
            tradeDate = data.getTradeDate()
            requestOptionBigOrder()
        }
        val dur = System.currentTimeMillis() - startTime
        Log.d("performance", "1d requestData: run time = $dur and stockModel = $stockModel")
    }

    /**
     * Holds session and time-zone state built from the kline basic data. It produces the time
     * axis, the time ticks and the time zone that every formatter here uses.
     */
    private val intraDayStateHolder = IntraDayChartState().apply {
        setChartPeriod(period)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 1 marks the half axis type.
        curveViewModel.typeLiveData.observe(viewLifecycleOwner) {
            isAxisHalfType.value = it == 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowPreClosLine.addSource(preCloseLineSettingVisible, Observer {
            WvbQuoteLogger.debug("QuoteIntraDayFragment", "isShowPreClosLine addSource1: $it")
            isShowPreClosLine.setValue(it)
        })
        // When the axis type changes, the line shows only if the type isn't half and the stored
        // setting is exactly true.
        isShowPreClosLine.addSource(isAxisHalfType, Observer {
            WvbQuoteLogger.debug("QuoteIntraDayFragment", "isShowPreClosLine addSource isAxisHalfType: $it")
            isShowPreClosLine.setValue(!it && preCloseLineSettingVisible.value == true)
        })
        // Only the exact string "true" enables up/down colouring of the area at creation.
        isFollowUpAndDown.setValue(QuoteChartSettings.getSetting("followUpsandDowns") == "true")
        // The provider is built before the view exists, so a response can only be drawn once
        // onCreateView has set mTimeApi.
        createTimeShareProvider()
        intraDayStateHolder.setAllSession(curveViewModel.isLite())
        intraDayStateHolder.setViewModel(curveViewModel)
        WvbQuoteLogger.debug("QuoteIntraDayFragment", "onCreate, this = ${logString()}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Hands this chart's API to the parent multi-chart container so the charts can share it.
        multiChartsFragment.attachChartApi(this@QuoteIntraDayFragment.chartApi)
        // The left scale shows prices and the right one percentages. Both use compact margins,
        // and their referenceValue is set from the pre-close price in refreshMainChart.
        this@QuoteIntraDayFragment.chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
            .setOptions(
                PriceScaleOptions3(
                    scaleMargins = DateFormatter.createCompactInsets()
                )
            )
        this@QuoteIntraDayFragment.chartApi.priceScale(DefaultPriceScaleId.RIGHT.id)
            .setOptions(
                PriceScaleOptions3(
                    scaleMargins = DateFormatter.createCompactInsets(),
                    mode = PriceScaleMode.Percentage
                )
            )
        initLines()

        // mTimeApi must be assigned here before any data reaches setTimeShareData, which sets its
        // value range.
        mTimeApi = this@QuoteIntraDayFragment.chartApi.timeScale
        mTimeApi.setOptions(timeScaleOptions())

        // Null emissions are ignored. A non-null price replaces preClose and redraws the pre-close
        // line at once.
        priceViewModel.price.observe(viewLifecycleOwner, Observer {
            it?.let {
                WvbQuoteLogger.debug("QuoteIntraDayFragment", "QuoteIntraDayFragment : preCloseLiveData:$it")
                this.preClose = it
                onPreCloseChange()
            }
        })
        registerScaleRangeChange()
        WvbQuoteLogger.debug("quote_perf", "QuoteIntraDayFragment : onCreateView:")
        return viewBinding.root
    }

    /**
     * Overlap indicators apply only to other-market stocks. From the user's main indicators, only
     * VWAP, MAGIC_SIGNAL and VWAP_BANDS are kept, in their original order.
     */
    override fun fillOverlapIndicators(): List<Indicator> {
        if (!TradeMarketUtils.isOtherMarket(curveViewModel.marketCode)) return emptyList()
        return Indicator
            .getUserMainIndicators(true, curveViewModel.marketCode)
            .filter {
                it == Indicator.VWAP || it == Indicator.MAGIC_SIGNAL || it == Indicator.VWAP_BANDS
            }
    }


    /**
     * Crosshair time labels and tick marks use the state holder's time zone and session ticks. A
     * null market code is passed as an empty string. Tick labels are drawn by TimeMarkRenderer
     * using the intraday time scale from curveViewModel.optionData.
     */
    private fun timeScaleOptions() =
        ChartOptions(
            crosshairFormat = {
                DateFormatter.formatTime(it, intraDayStateHolder.getTimeZone2())
            },
            lockVisibleTimeRangeOnResize = true,
            customTimeDrawer = { timeMark, renderContext, canvas, position, paint, _ ->
                TimeMarkRenderer.draw(
                    renderContext, timeMark, paint, canvas, position, curveViewModel.optionData?.getIntraDayTimeScale(),
                    period,
                )
            },
            markBuilder = { range ->
                intraDayStateHolder.getTimeTicks(range, curveViewModel.marketCode ?: "")
            }
        )


    /**
     * Tapping the left price scale re-applies the pre-close line.
     */
    private fun registerScaleRangeChange() {
        chartApi.priceScale(DefaultPriceScaleId.LEFT.id).addTapHandler {
            onPreCloseChange()
        }
    }

    /**
     * Does nothing while preClose is NaN, meaning no price has arrived yet. Otherwise it passes
     * the current preClose to the series delegate to redraw the line.
     */
    private fun onPreCloseChange() {
        val rightScaleValue = if (preClose.isNaN()) {
            null
        } else {
            preClose
        }
        rightScaleValue?.let {
            mainSeriesUIDelegate?.updatePreCloseLine(preClose, stockModel)
        }
    }


    /**
     * Registers the visibility observer first, then seeds the setting from stored settings. Only
     * the exact string "true" turns the line on.
     */
    private fun initLines() {
        isShowPreClosLine.observe(viewLifecycleOwner) {
            onPreCloseChange()
        }
        preCloseLineSettingVisible.value = QuoteChartSettings
            .getSetting("yesterdayClosePriceTog") == "true"
    }

    override fun afterChartDataShow() {
        super.afterChartDataShow()
        onPreCloseChange()
    }

    /**
     * Converts a value with the current exchange rate. For example, 10.0 at a rate of 7.8 gives
     * 78.0.
     */
    fun Double.timeCurrencyRate(): Double {
        return this * CurrencyConverter.getExchangeRate()
    }

    /**
     * Fills the shared crosshair header from the hovered slot. Prices are converted with
     * timeCurrencyRate, and the header is published with postUpdate.
     */
    override fun onCrossHairMove(mouseEventParams: EventParams) {
        val index = mouseEventParams.logicalIndex?.toInt()
        val vwapIndicatorState = indicatorStateList.firstOrNull { it.indicator == Indicator.VWAP }
        // The index must be valid in both mainChartData and volData. Otherwise the header is
        // deselected and published unchanged.
        if (index == null || index !in mainChartData.indices || index !in volData.indices) {
            curveViewModel.quoteSelectCurveHead.selected = false
            curveViewModel.quoteSelectCurveHead.postUpdate()
        } else {
            curveViewModel.quoteSelectCurveHead.markers = (mouseEventParams as? MarkerHoverState)?.markers
            curveViewModel.quoteSelectCurveHead.timeZone = intraDayStateHolder.getTimeZone2()
            curveViewModel.quoteSelectCurveHead.period = period
            curveViewModel.quoteSelectCurveHead.point = mouseEventParams.point
            // The price is the area-line value for that slot. For slots without data this is NaN,
            // which prints as "NaN".
            curveViewModel.quoteSelectCurveHead.price =
                mainChartData[index].value.timeCurrencyRate().toString()
            curveViewModel.quoteSelectCurveHead.highPrice =
                preCloseDrawValue.timeCurrencyRate()
            curveViewModel.quoteSelectCurveHead.turnover =
                preCloseDrawValue.timeCurrencyRate()
            curveViewModel.quoteSelectCurveHead.volume = volData[index].value.toString()
            mainSeriesUIDelegate?.fillHeadEntity(
                curveViewModel.quoteSelectCurveHead,
                index
            )
            curveViewModel.quoteSelectCurveHead.selected = true
            curveViewModel.quoteSelectCurveHead.lineType =
                curveViewModel.secondaryLineTypeLiveData.value
            curveViewModel.quoteSelectCurveHead.timeStamp = mouseEventParams.timeStamp
            curveViewModel.quoteSelectCurveHead.ratio = mouseEventParams.logicalIndex
            // The average price comes from the VWAP indicator state when one exists. With no
            // result the header shows "--".
            val aveTimeShareData = averageViewModel?.getAveragePriceAt(vwapIndicatorState, mouseEventParams)
            curveViewModel.quoteSelectCurveHead.averagePrice = aveTimeShareData?.let { aveTimeShareData.timeCurrencyRate().toString() } ?: "--"
            curveViewModel.quoteSelectCurveHead.postUpdate()
        }
        // The index is stored even when it was out of range; only a missing logical index stores
        // null.
        crosshairLogical = index
    }

    /**
     * Left empty, so visible-range changes trigger no work in this fragment.
     */
    override fun onVisibleLogicalRangeChange(
        logicalRange: ClosedFloatingPointRange<Float>?
    ) {
    }

    private lateinit var mTimeApi: RangeSliderController

    /**
     * Is true when the secondary line type is hollow candle. It picks the candle colouring in
     * candleStickData.
     */
    internal fun isHollow(): Boolean =
        ChartLineType.HOLLOWCANDLE == curveViewModel.secondaryLineTypeLiveData.value


    /**
     * 发送首次请求数据
     */
    override fun sendInitialRequest() {
        // Runs the base request first. It then subscribes the current provider, replaces it with a
        // newly built one and subscribes that one through requestData.
        super.sendInitialRequest()
        mTimeshareProvider?.subscribeTechData()
        createTimeShareProvider()
        // 开始请求数据
        requestData()
    }

    /**
     * Subscribes to whichever provider instance is current. A null provider means no request.
     */
    private fun requestData() {
        WvbQuoteLogger.debug("QuoteIntraDayFragment", "requestData")
        mTimeshareProvider?.subscribeTechData()
    }

    /**
     * Replaces the magic-signal markers and shows them together with the chart-data markers on the
     * area series.
     */
    override fun showOverlapMarkers(markers: List<ChartMarkerData>) {
        magicSignalSourceMarkers.clear()
        magicSignalSourceMarkers.addAll(markers)
        val mergedMarkers = mainChartDataSourceMarkers + markers
        mainSeriesUIDelegate?.volumeSeries?.setMarkers(mergedMarkers)
    }

    /**
     * Only MAGIC_SIGNAL removal is handled. Its markers are cleared, the series keeps only the
     * chart-data markers, and listeners are told the list is empty.
     */
    override fun onOverlapIndicatorRemove(indicator: Indicator) {
        when (indicator) {
            Indicator.MAGIC_SIGNAL -> {
                magicSignalSourceMarkers.clear()
                refreshOverlapMarkers(emptyList())
                onMagicSignalMarkerUpdated(emptyList())
            }

            else -> {
            }
        }
    }

    private fun refreshOverlapMarkers(markers: List<ChartMarkerData>) {
        mainSeriesUIDelegate?.volumeSeries?.setMarkers(
            mainChartDataSourceMarkers + markers)
    }

    /**
     * Requests trade data for tradeDate, which may still be null when called from onResume before
     * the first response. When it finishes, the provider is told its data changed so the marks can
     * be redrawn.
     */
    private fun requestOptionBigOrder() {
        val tradeClass = timePeriod ?: period.tradeConfig().tradeClass().value
        curveViewModel.requestTradeData(tradeDate, tradeClass) {
            WvbQuoteLogger.debug("QuoteIntraDayFragment", "requestBigOrder over")
            mTimeshareProvider?.notifyDataChanged()
        }
    }

    override fun getFullTimeAxis(): List<Long>? {
        return fullTimeAxis
    }

    /**
     * Pushes the axis to the parent container before storing it locally, then logs the elapsed
     * time.
     */
    private fun setFullTimeAxis(timeAxis: List<Long>) {
        val startTime = System.currentTimeMillis()
        multiChartsFragment.updateTimeAxis(timeAxis)
        fullTimeAxis = timeAxis
        val dur = System.currentTimeMillis() - startTime
        Log.i("performance", "1d setFullTimeAxis: run time = $dur and stockModel = $stockModel")
    }

    /**
     * Turns a response into chart state. It finds the "timeshare" and "vol" lists by category and
     * builds the time axis from the response. Then it redraws the main chart and the histogram on
     * the full axis; each one is skipped when its list is missing.
     */
    private fun setTimeShareData(data: TimeshareData) {
        if (data.chartDataList.isNotEmpty()) {
            onAvailableDataReceived()
        }
        val timeshareData = data.chartDataList.find {
            it.category == "timeshare"
        }
        val volumeData = data.chartDataList.find {
            it.category == "vol"
        }

        val timeAxisArray = data.getTimeAxisArray()
        // Without a time axis nothing is parsed or drawn. The previous chart stays on screen.
        if (timeAxisArray.isNullOrEmpty()) {
            WvbQuoteLogger.error("QuoteIntraDayFragment", "setTimeShareData: timeAxisArray is null or empty")
            return
        }
        // Parsing sets the time zone, which is copied to the main state holder before the axis is
        // built.
        intraDayStateHolder.parseData(data.getKlineBasicData())
        mainStateHolder?.setTimeZone(intraDayStateHolder.getTimeZone2())

        intraDayStateHolder.setTimeAxis(timeAxisArray, data.getTimeAxisPeriod())
        curveViewModel.optionData = ChartTimeScale(intraDayStateHolder.getTimeAxisData())

        // The full axis drives everything below, so without axis data neither series is refreshed.
        intraDayStateHolder.getTimeAxisData()?.let {
            setFullTimeAxis(it.getTimeScale())
            // The slider range covers the whole session. For example, 390 slots give 0 to 390.
            mTimeApi.setValueRange(0f..it.getTimeScale().size.toFloat())

            timeshareData?.let { line ->
                refreshMainChart(line, it.getTimeScale(), volumeData)
            }
            volumeData?.let { vol ->
                refreshHistogram(vol, it.getTimeScale(), data.getKlineBasicData())
            }
        }
    }


    /**
     * 填充数据
     */
    private fun fillAreaData(
        timeList: List<Long>,
        times: LongArray,
        areaData: MutableList<StyledLinePoint>,
        getter: (index: Int) -> Double
    ) {

        // Produces exactly one point per timeList entry. A time missing from times gives index -1,
        // and the getter decides its value. For example, an axis of [t0, t1, t2] with times of
        // [t0, t1] gives getter(0), getter(1) and getter(-1). The indexOf lookup scans times once
        // for each axis slot.
        for (i in timeList.indices) {
            val time = timeList[i]
            val index = times.indexOf(time)
            val point = StyledLinePoint(
                timeMills = time,
                value = getter(index),
            )

            areaData.add(point)
        }
    }


    /**
     * Only the exact string "false" hides the line; any other value shows it.
     */
    private fun onPreCloseLineSettingChange(setting: QuoteSettingUpdateEvent) {
        if (setting.value == "false") {
            preCloseLineSettingVisible.value = false
        } else {
            preCloseLineSettingVisible.value = true
        }
    }

    /**
     * Draws the highlight rectangles only for the INTRA_DAY_ALL period, and only when both a
     * crosshair index and an intraday time scale exist.
     */
    override fun drawForeground(canvas: Canvas, renderScope: DisplaySize) {
        super.drawForeground(canvas, renderScope)
        if (period != ChartPeriod.INTRA_DAY_ALL) {
            return
        }
        val position = crosshairLogical ?: return
        val intraDayTimeScale = curveViewModel.optionData?.getIntraDayTimeScale() ?: return
        val chartModel = CrosshairRenderer.CrosshairModel(position, intraDayTimeScale)
        CrosshairRenderer.drawBackgroundRects(canvas, renderScope, chartModel, chartApi.timeScale)
    }

    override fun initChartOptions(): ChartOptions2 {
        // Snaps the time down to the half hour before formatting. 10:45 becomes 10:30, 10:15
        // becomes 10:00, and 10:00 and 10:30 stay as they are. Snapping uses the device's default
        // calendar zone, while formatting uses the state holder's time zone.
        val options = ValueFormatter3(
            { value ->
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(value)
                val min = calendar[Calendar.MINUTE]
                if (min == 0 || min == 30) {
                } else {
                    calendar[Calendar.MINUTE] = if (min > 30) 30 else 0
                }
                DateFormatter.formatTime(
                    calendar.getTimeInMillis(),
                    intraDayStateHolder.getTimeZone2()
                )
            },
        )

        // The buy and sell marker beside the price label shows only for other-market stocks,
        // while trading is open, and outside secondary markets.
        val markerOption = CrosshairOptions(
            drawBuyAndSell = TradeMarketUtils.isOtherMarket(stockModel.market)
                    && TradeServiceProvider.isTradeOpen()
                    && !TradeMarketUtils.isInSecondaryMarkets(stockModel.market),
            visible = showCrosshair
        )
        // Combines the label formatter, a fixed scroll and zoom config, and the crosshair marker
        // options with the base listener and marker renderer.
        return ChartOptions2(
            options,
            ScrollZoomConfig(null, null, false, false),
            markerOption,
            eventListener = eventListener,
            customMarkerRender = customMarkerRender
        )
    }

    /**
     * Updates the big-order signal board with the clicked point, after the base click handling.
     */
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

    /** 主图数据更新 */
    private fun refreshMainChart(
        line: TechDetail,
        fullTimeAxis: List<Long>,
        volData: TechDetail?
    ) {
        // Builds the area line, candles and markers from the first point's slots, all aligned to
        // the full axis. It then sets the area colour, stores the crosshair data and updates the
        // scales' reference value from the summary's pre-close price.
        val startTime = System.currentTimeMillis()
        if (line.points.isEmpty()) {
            WvbQuoteLogger.warn("QuoteIntraDayFragment", "line is empty")
            return
        }

        val times = line.xValues ?: run {
            WvbQuoteLogger.warn("QuoteIntraDayFragment", "times is null")
            return
        }
        if (fullTimeAxis.isEmpty()) {
            WvbQuoteLogger.warn("QuoteIntraDayFragment", "fullTimeAxis is empty")
        }

        // Only the first point's slots are used. Each slot that is a PlotBar holds values whose
        // index 3 is read as the close and index 0 as the open.
        val klineDataArray = line.points[0].slots
        val axisEndTime = fullTimeAxis.last()
        val areaSeriesStyle = AreaSeriesOptions()
        val lastTime = times.last()
        // The crosshair is limited to the slot of the latest data time. An index of 0 or -1 (time
        // not on the axis) leaves the limit as it was.
        val offsetIndex = fullTimeAxis.indexOf(lastTime)
        if (offsetIndex > 0) {
            chartApi.layout.setOptions(
                CrosshairOptions(
                    maxIndex = offsetIndex
                )
            )
        }
        // The breathing animation runs only when the setting is exactly true and the latest data
        // time is before the axis end, meaning the session hasn't finished.
        areaSeriesStyle.lastPriceAnimation =
            QuoteChartSettings.getSetting("breathingState") == "true" && lastTime < axisEndTime
        mainSeriesUIDelegate?.volumeSeries?.setConfig(areaSeriesStyle)
        val areaData = mutableListOf<StyledLinePoint>()
        val safeVolData = volData
        val silentVolData =
            QuoteColorHelper.hasVolumeData(safeVolData)
        // In the pre-market period without volume data, every slot with data shows the flat
        // preClose value, and other slots show NaN.
        if (period == ChartPeriod.INTRA_DAY_PRE && !silentVolData) {
            fillAreaData(fullTimeAxis, times, areaData, getter = {
                if (it in 0..klineDataArray.size - 1) preClose else Double.NaN
            })
        } else {
            // 正常注水数据
            fillAreaData(fullTimeAxis, times, areaData, getter = {
                val plotBar = klineDataArray.getOrNull(it) as? PlotBar
                plotBar?.value?.getOrNull(3) ?: Double.NaN
            })
        }

        // The candles are built on the same axis so that their indices match the area line.
        var stickData = candleStickData(fullTimeAxis, times, klineDataArray)

        mainSeriesUIDelegate?.setCandleData(stickData)
        mainSeriesUIDelegate?.volumeSeries?.setSeriesData(areaData)

        val markers = MarkerFactory.buildMarkers(
            requireContext(),
            curveViewModel,
            line,
            timePeriod ?: period.tradeConfig().tradeClass().value
        )
        // Chart-data markers are rebuilt for every response, while the stored magic-signal markers
        // stay.
        mainChartDataSourceMarkers.clear()
        mainChartDataSourceMarkers.addAll(markers)
        mainSeriesUIDelegate?.volumeSeries?.setMarkers(
            mainChartDataSourceMarkers + magicSignalSourceMarkers)

        updateAreaColor(klineDataArray, volData)
        // The crosshair reads this list by logical index, one entry per axis slot.
        mainChartData = areaData
        val summary = line as? TimeShareSummaryData
        if (summary != null) {
            WvbQuoteLogger.debug("QuoteIntraDayFragment", "timeShareData is ok")
            // With no pre-close price in the summary, preCloseDrawValue and the scales'
            // referenceValue keep their previous values.
            summary.preClosePrice?.let { preClosePrice ->
                preCloseDrawValue = preClosePrice
                val options = PriceScaleOptions3(
                    referenceValue = preCloseDrawValue
                )
                chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).setOptions(options)
                chartApi.priceScale(DefaultPriceScaleId.LEFT.id).setOptions(options)
                WvbQuoteLogger.debug(
                    "QuoteIntraDayFragment",
                    "QuoteIntraDayFragment drawPreCloseLine: $preCloseDrawValue"
                )
            }
        }

        afterChartDataShow()

        val dur = System.currentTimeMillis() - startTime
        Log.i("performance", "1d refreshMainChart: run time = $dur and stockModel = $stockModel")
    }

    /**
     * Only the "Area" type is applied, to the area series; other types are ignored.
     */
    override fun applySeriesOptions(type: String, options: SeriesOptions) {
        when (type) {
            "Area" -> {
                mainSeriesUIDelegate?.volumeSeries?.setConfig(options)
            }
        }
    }

    /**
     * Each resume sends the initial request again and requests big-order data.
     */
    override fun onResume() {
        super.onResume()
        sendInitialRequest()
        priceViewModel.stopSnapshot()
        requestOptionBigOrder()
    }

    /**
     * Colours each candle from its close compared with the previous slot's close, plus its open
     * and the hollow setting. At index 0, or where a slot isn't a PlotBar, the missing values are
     * NaN.
     */
    private fun candleStickData(
        fullTimeAxis: List<Long>,
        times: LongArray,
        klineDataArray: Array<TechPoint>
    ): List<CandleBar> {
        return PlotDataToChartData.transformCandleStick(
            fullTimeAxis,
            times.toList(),
            klineDataArray
        ) { index ->
            val data = klineDataArray.getOrNull(index) as? PlotBar
            val preData = klineDataArray.getOrNull(index - 1) as? PlotBar
            QuoteColorHelper.getCandleColor(
                isHollow = isHollow(),
                currentPrice = data?.value?.getOrNull(3) ?: Double.NaN,
                previousClose = preData?.value?.getOrNull(3) ?: Double.NaN,
                openPrice = data?.value?.getOrNull(0) ?: Double.NaN
            )
        }
    }


    /** 更新量图数据 */
    private fun refreshHistogram(
        line: TechDetail,
        fullTimeAxis: List<Long>,
        klineInfo: KlineData?
    ) {
        // Builds one volume bar per full-axis slot, with NaN for slots without data. It stores the
        // list for crosshair lookup and sets it on the histogram series.
        val startTime = System.currentTimeMillis()
        if (line.points.isEmpty()) {
            WvbQuoteLogger.info("QuoteIntraDayFragment", "refreshHistogram: line is empty")
            return
        }

        val times = line.xValues ?: run {
            WvbQuoteLogger.warn("QuoteIntraDayFragment", "refreshHistogram: times is null")
            return
        }
        if (fullTimeAxis.isEmpty()) {
            WvbQuoteLogger.warn("QuoteIntraDayFragment", "refreshHistogram :fullTimeAxis is empty")
        }
        val klineDataArray = line.points[0].slots

        val areaData = mutableListOf<ColoredChartPoint>()
        // The same alignment as fillAreaData applies: the indexOf result maps an axis slot to a
        // data slot, and -1 falls through to NaN.
        for (i in fullTimeAxis.indices) {
            val time = fullTimeAxis[i]
            val index = times.indexOf(time)

            if (index >= 0 && index < klineDataArray.size) {
                val histogramDataOrigin = klineDataArray[index] as? PlotNormal
                val volume = histogramDataOrigin?.value

                if (volume is Double) {
                    // The colour key is looked up by axis position i, not by the data index.
                    val key = QuoteColorHelper
                        .getKlineColor(i, klineInfo, false)
                    val color = QuoteColorHelper.resolveColor(
                        context,
                        key,
                        stockModel.market
                    )
                    // The colour is set with alpha 0x7F, about half opacity, before it is
                    // converted to hex.
                    areaData.add(
                        ColoredChartPoint(
                            timeMills = time,
                            value = volume,
                            color = QuoteColorHelper.toHexColor(with(QuoteColorHelper) { color.withAlpha(0x7F) })
                        )
                    )
                } else {
                    areaData.add(
                        ColoredChartPoint(
                            timeMills = time,
                            value = Double.NaN
                        )
                    )
                }
            } else {
                areaData.add(
                    ColoredChartPoint(
                        timeMills = time,
                        value = Double.NaN
                    )
                )
            }
        }
        // Assigned only after the whole list is built, so the crosshair never sees a partial list.
        volData = areaData
        mHistogramSeries?.setSeriesData(areaData)

        val dur = System.currentTimeMillis() - startTime
        Log.i("performance", "1d refreshHistogram: run time = $dur and stockModel = $stockModel")
    }

    /**
     * Does nothing unless there are at least two slots. It reads the close of the last slot and of
     * the first slot, and colours the area from the pair.
     */
    private fun updateAreaColor(lineData: Array<TechPoint>, volData: TechDetail?) {
        if (lineData.size > 1) {
            val prevClosePrice = (lineData.last() as? PlotBar)?.value?.getOrNull(3)
            val lastClosePrice = (lineData.first() as? PlotBar)?.value?.getOrNull(3)
            WvbQuoteLogger.debug("QuoteIntraDayFragment", "get lineData first: $lastClosePrice last:$prevClosePrice volData:${QuoteColorHelper.hasVolumeData(volData)}")
            if (prevClosePrice != null && lastClosePrice != null) {
                // Up/down colouring calls getVolumeColor with the first slot's close, then the
                // last slot's close. With the setting off, the EQUAL colour name is used.
                val color = if (isFollowUpAndDown.value == true) {
                    QuoteColorHelper.getVolumeColor(
                        context,
                        lastClosePrice,
                        prevClosePrice,
                        resources,
                        volData
                    )
                } else {
                    ChartColorUtils.QuoteColor.EQUAL.name
                }
                val areaOptions = AreaSeriesOptions(areaColor = color)
                // The animation colour is the area colour for every value.
                areaOptions.lastPriceAnimationColor = object : DoubleFormatter {
                    override fun format(value: Double): String {
                        return color
                    }
                }
                mainSeriesUIDelegate?.volumeSeries?.setConfig(areaOptions)
            } else {
                // If either end slot isn't a PlotBar with a close, the area uses the description
                // text colour.
                WvbQuoteLogger.error("QuoteIntraDayFragment", "get lineData else branch first:${lineData.first()} last:${lineData.last()}")
                mainSeriesUIDelegate?.volumeSeries?.setConfig(AreaSeriesOptions(
                    areaColor = QuoteColorHelper.toHexColor(ResourcesCompat.getColor(resources, com.zenvivo.android.b2c.libandroid.wvb_curve.R.color.wvb_curve_text_desc, context?.theme))
                ))
            }
        }
    }

    /**
     * Applies settings changes while the chart is shown. Turning big orders on requests the trade
     * data and adds the mark; turning them off removes the mark.
     */
    override fun handleQuoteSetting(event: QuoteSettingUpdateEvent) {
        when (event.key) {
            "optionBigOrder" -> {
                if (event.value == "false") {
                    mTimeshareProvider?.removeMarks(listOf(BigOrderMarkProvider.timeshareMark))
                } else {
                    requestOptionBigOrder()
                    mTimeshareProvider?.addMarks(listOf(BigOrderMarkProvider.timeshareMark))
                }
            }

            "followUpsandDowns" -> {
                // This LiveData has no observer here. The new value takes effect on the next
                // updateAreaColor call.
                isFollowUpAndDown.value = event.value != "false"
            }

            "yesterdayClosePriceTog" ->
                onPreCloseLineSettingChange(event)

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        curveViewModel.loadBigOrderTimeshare()
        mTimeshareProvider?.start()
        chartApi.layout.clear()
        priceViewModel.resumeSnapshot()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimeshareProvider?.stop()
        priceViewModel.startSnapshot()
    }

}
