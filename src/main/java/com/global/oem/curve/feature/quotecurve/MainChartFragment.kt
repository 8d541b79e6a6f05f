/*
 * Base fragment for one chart of a single security and period: it builds a ChartApi over the
 * layout's chart view and wires it to price scales, overlap indicators with their legends, the
 * crosshair, magic-signal markers, a volume histogram and buy/sell shortcuts. onCreate reads the
 * arguments, builds the view models and state holder and registers on the event bus. onCreateView
 * creates the ChartApi and subscribes to chart, LiveData and currency sources, and onViewCreated
 * then sets up the price scales and entry buttons. Overlap indicators live in indicatorStateList,
 * whose order must match the children of the legend container, because legends, crosshair values
 * and the legend popup all pair them by index. Subclasses supply chart options, indicator lists,
 * the time axis and several callbacks.
 */
package com.global.oem.curve.feature.quotecurve

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.quotecurve.business.MainChartStateHolder
import com.global.oem.curve.feature.quotecurve.business.pricemark.PriceTickMarkFormat
import com.global.oem.curve.feature.quotecurve.chart.ChartViewModel
import com.global.oem.curve.feature.quotecurve.chart.view.MainSeriesUIDelegate
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.Indicator.Companion.toJsonString
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorUIState
import com.global.oem.curve.feature.quotetitle.StockTradingStatus
import com.global.oem.curve.service.TradeServiceProvider
import com.global.oem.curve.service.curveperformance.CurvePerformanceProvider
import com.global.oem.curve.service.curveperformance.StageType
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.google.gson.reflect.TypeToken
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.gui.ChartView
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.InvalidationLevel
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveMainChartFragmentBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.PopOverlapIndicatorSettingLayoutBinding

import java.math.BigDecimal
import java.util.TimeZone

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus as AppEventBus
import unnamed.ChartDataListener
import unnamed.TouchGestureCallback2 as ChartGestureListener
import unnamed.ChartHost
import unnamed.ChartMarkerData
import unnamed.ChartNavigator
import unnamed.ChartOptions
import unnamed.ChartOptions2
import unnamed.ChartPriceHelper
import unnamed.ChartValueSource
import unnamed.ColoredChartPoint
import unnamed.CrosshairOptions
import unnamed.DateFormatter
import unnamed.DimenHelper
import unnamed.DisplaySize
import unnamed.EventLogger
import unnamed.EventParams
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import unnamed.GmsStatusListener
import unnamed.GridConfig
import unnamed.GridLines
import unnamed.GsonUtil3
import unnamed.IndexedTimeValue
import unnamed.IndicatorNameHelper
import unnamed.IndicatorTexts
import unnamed.KeyValueEntry
import unnamed.LandscapeParam
import unnamed.LanguageUtil
import unnamed.LineHighLowStateHolder
import unnamed.MagicSignalRenderer
import unnamed.MarkName
import unnamed.MarkerHoverState
import unnamed.PerformanceTracer
import unnamed.PriceAxisSettings
import unnamed.PriceFormatter
import unnamed.PriceMark
import unnamed.PriceRange
import unnamed.PriceScaleCalculator
import unnamed.PriceScaleOptions
import unnamed.PriceScaleOptions3
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.QuoteSettingUpdateEvent
import unnamed.RangeMarkers
import unnamed.SelectRangeRender
import unnamed.SeriesMarker
import unnamed.SeriesMarkerRenderer
import unnamed.SeriesMarkerText
import unnamed.SeriesOptions
import unnamed.ServiceLocator
import unnamed.SignalMarker
import unnamed.StockModel
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.TradeMarketUtils
import unnamed.UpAndDownColor
import unnamed.TimeRange3
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.layoutName

/**
 * Takes its security, period and owning MultiChartsFragment as constructor arguments. The lateinit
 * fields below are filled during the lifecycle: curveViewModel in onCreate, viewBinding and
 * chartApi in onCreateView.
 */
abstract class MainChartFragment(
    val stockModel: StockModel,
    val period: ChartPeriod,
    val multiChartsFragment: MultiChartsFragment,
) : Fragment() {
    /**
     * Assigned in onCreateView. Every method that touches views assumes that has already run,
     * since reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentQuoteCurveMainChartFragmentBinding
    /**
     * Created in onCreateView and handed to each indicator state through setChartApi.
     * onDestroyView unsubscribes its crosshair and detaches it from multiChartsFragment.
     */
    lateinit var chartApi: ChartApi
    /**
     * Element i owns child i of the legend container: showIndicatorList rebuilds one legend view
     * per state in list order, and showCrosshairLegend, setLatestValueToLegend and the legend
     * popup look states up by that index. Any insert or removal must update both sides together.
     */
    val indicatorStateList: MutableList<IndicatorUIState> = mutableListOf()

    lateinit var curveViewModel: CurveViewModel

    /**
     * Built in onCreate from the security, period, timePeriod and auto-refresh flag.
     * showIndicatorList asks it to subscribe to VWAP data whenever VWAP is not among the overlays
     * shown.
     */
    var averageViewModel: AveragePriceViewModel? = null

    internal var mainSeriesUIDelegate: MainSeriesUIDelegate? = null

    /**
     * Looked up once when the fragment is constructed. Every call on it uses ?., so indicator
     * settings navigation does nothing if the locator has no ChartNavigator.
     */
    private val pageService: ChartNavigator? = ServiceLocator.getService(ChartNavigator::class.java)

    private var chartViewModel: ChartViewModel? = null
    private var isDataAvailable: Boolean = false

    /**
     * Set through setSupportIndicators. While null, buildOverlapIndicators applies no filter and
     * returns every configured overlay.
     */
    private var supportedIndicators: List<Indicator>? = null
    /**
     * Read from the "requestTimePeriod" argument in onCreate and passed to the average-price view
     * model and to each IndicatorUIState created in showIndicatorList.
     */
    var timePeriod: String? = null

    /**
     * A LineHighLowStateHolder in lite mode, otherwise a plain MainChartStateHolder. Its LiveData
     * drives line type, markers, grid lines, current price line and histogram visibility.
     */
    var mainStateHolder: MainChartStateHolder? = null
    var showCrosshair: Boolean = true
    /**
     * Stays null if construction in initMagicSignalRender throws, in which case magic-signal
     * clicks, markers and drawing are skipped.
     */
    private var magicSignalRender: MagicSignalRenderer? = null
    /**
     * Only showOverlapMarkers writes it, clearing and refilling the same list object in place.
     */
    private val overlapChartDataSourceMarkers = mutableListOf<ChartMarkerData>()
    /**
     * One rectangle reused by every successful magic-signal hit test, so a returned RectF is
     * overwritten by the next hit and should not be kept.
     */
    private val hitTestRect = RectF()

    /**
     * Tag put on legend views that have no text; updateIndicatorUI and updateCollapseUI leave
     * views with this tag out of their counts.
     */
    private val viewTagEmpty = "viewTagEmpty"

    /**
     * When true, only the first non-empty legend stays visible, and setLegendText does not make
     * hidden legends visible again.
     */
    private var isCollapse: Boolean = false

    /**
     * Times the data request: sendInitialRequest starts the REQUEST stage and
     * onAvailableDataReceived ends it. Its trace is replaced whenever quoteInfoLiveData emits.
     */
    private val performanceStateHolder = PerformanceTracer(stockModel, period)

    /**
     * Created in onCreate, added to multiChartsFragment in onCreateView and removed in
     * onDestroyView, so it is registered exactly while the view exists.
     */
    private lateinit var gmsStatusCb: GmsStatusListener

    /**
     * Meant to be changed through subscribeDataChange, which skips listeners already present, and
     * unSubscribeDataChange.
     */
    var dataChangeListeners = mutableListOf<ChartDataListener>()
    var priceScaleListeners = mutableListOf<(PriceRange?) -> Unit>()
    /**
     * Set to true once the crosshair first shows, so onCrosshairMove logs its slide event only on
     * a hidden-to-shown change.
     */
    private var isCrosshairVisible = false

    /**
     * A "mainChartClick" payload received while not in horizontal layout. onResume replays it
     * through handleCommonChartClick.
     */
    private var pendingLandscapeMouseEvent: EventParams? = null

    /**
     * Filled once in onCreate from the JSON string under the "markBlackList" argument. A missing
     * argument, or JSON that parses to null, leaves it empty.
     */
    val markBlackList = mutableListOf<MarkName>()

    /**
     * Every context read through this fragment, including the context property used below, comes
     * from LanguageUtil.applyLanguage rather than the plain host context.
     */
    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional: with no bundle, markBlackList stays empty and timePeriod stays
        // null.
        val bundle = arguments
        bundle?.let {
            it.getString("markBlackList")?.let {
                // The TypeToken keeps the generic element type so Gson can build a list of
                // MarkName rather than raw maps.
                val markNameList: List<MarkName>? = GsonUtil3.fromJsonType(
                    it,
                    object : TypeToken<MutableList<MarkName>>() {}.type
                )
                markNameList?.let {
                    markBlackList.addAll(it)
                }
            }
            timePeriod = bundle.getString("requestTimePeriod")
        }
        // When no chart view model is set, the auto-refresh flag falls back to true.
        val isAutoRefresh = chartViewModel?.isAutoRefresh ?: true
        averageViewModel = AveragePriceViewModel(
            stockModel, period, timePeriod, isAutoRefresh
        )
        // Must be assigned before newStateHolder below, which reads curveViewModel.isLite();
        // swapping the order would hit the uninitialized lateinit.
        curveViewModel = CurveViewModel.sharedOf(this)
        performanceStateHolder.trace = curveViewModel.quoteInfo
        // After a successful auth the request is sent again, each indicator's repository is
        // recreated, and the indicators refetch through chartApi. This callback assumes the view
        // and chartApi already exist.
        gmsStatusCb = object : GmsStatusListener {
            override fun onAuthSuccess() {
                WvbQuoteLogger.debug("MainChartFragment", "gms auth")
                sendInitialRequest()
                indicatorStateList.forEach {
                    it.recreateRepository()
                }
                indicatorFetchData()
            }
        }
        // The holder gets period, security, view model and owning fragment before any observer in
        // onCreateView reads its LiveData.
        mainStateHolder = newStateHolder().apply {
            setPeriod(period)
            setSecurity(stockModel)
            setViewModel(curveViewModel)
            setFragment(multiChartsFragment)
        }
        // Pairs with unregister in onDestroy, so the @EventSubscribe methods receive events from
        // creation until destruction, even while the view is gone.
        AppEventBus.getDefault().register(this)
    }

    /**
     * Chooses the holder type by the view model's lite flag; this is the only place the choice is
     * made.
     */
    private fun newStateHolder(): MainChartStateHolder {
        return if (curveViewModel.isLite()) {
            LineHighLowStateHolder()
        } else {
            MainChartStateHolder()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Builds the chart in a fixed order: binding, subclass options, ChartApi, main-series
        // delegate, colours and foreground renderer, listeners, overlap indicators, view-model
        // observers, and finally the volume histogram.
        WvbQuoteLogger.debug("MainChartFragment", "onCreateView")
        viewBinding =
            FragmentQuoteCurveMainChartFragmentBinding.inflate(layoutInflater, container, false)
        val chartView: ChartView = viewBinding.chartView
        // Subclass hook; its options are the ones the ChartApi is constructed with, before the
        // colour and renderer options are layered on below.
        val chartOptions = initChartOptions()
        chartApi = ChartApi(chartView, chartOptions)
        mainSeriesUIDelegate = MainSeriesUIDelegate(chartApi).apply {
            initTradeLines(stockModel, curveViewModel)
        }
        // Up and down colours depend on the security's market. Without a context the value is null
        // and is passed as null in the options.
        val upAndDownColor: UpAndDownColor? = context?.let {
            val market = stockModel.market
            UpAndDownColor(
                QuoteColorHelper.getUpColor(it, market),
                QuoteColorHelper.getDownColor(it, market)
            )
        }
        chartApi.applyOptions(
            ChartOptions2(
                upAndDownColor = upAndDownColor,
                customStateForeRender = customForeRender
            )
        )
        // Every crosshair move updates the legends and then reaches the subclass through
        // onCrossHairMove.
        chartApi.subscribeCrosshairMove { event ->
            onCrosshairMove(event)
        }
        chartApi.attachCrosshair(viewBinding.chartCorsshairView)
        // Each click runs three handlers in turn: buy, sell or axis-switch targets; magic-signal
        // selection, which an empty name clears; and the subclass hook onChartClick.
        chartApi.subscribeClick {
            handleCommonChartClick(it)
            dealWithMagicSignalClick(it)
            onChartClick(it)
        }
        // A visible-range change refreshes the latest-value legends first, then notifies the
        // subclass with the new logical range.
        chartApi.timeScale.setOnRangeChangeListener {
            setLatestValueToLegend()
            onVisibleLogicalRangeChange(it)
        }
        multiChartsFragment.addGmsStatusListener(gmsStatusCb)
        // Builds the first overlap indicator states and legends. The states created here each get
        // chartApi later, through indicatorFetchData or the refresh handler.
        resetOverlapIndicators()
        viewBinding.legendsLayout.overlapIndicatorExpandLayout.setOnClickListener {
            toggleCollapse()
        }
        applyHeightConfig()
        // The refresh text re-sends the chart request, restarts the performance stage and
        // reattaches chartApi to every indicator. The time-to-last image scrolls the shared time
        // scale to 0.
        chartViewModel = ChartViewModel.sharedOf(this).also {
            viewBinding.wvbCurveRefreshLayout.wvbCurveRefreshText.setOnClickListener { _ ->
                it.sendRequest()
                sendInitialRequest()
                indicatorStateList.forEach { state ->
                    state.setChartApi(chartApi)
                }
            }
            viewBinding.wvbCurveTimeToLastImage.setOnClickListener {
                multiChartsFragment.scrollTimeScale(0f)
            }
            it.sendRequest()
            // When observableState is null, no view-state observer is installed and the loading,
            // ready and empty visuals never change.
            it.observableState?.observe(viewLifecycleOwner) { state -> onUiStateChange(state) }
        }
        curveViewModel.tradingStatusLiveData.observe(viewLifecycleOwner) {
            onTradingStatusChange(it)
        }

        curveViewModel.ratioLiveData.observe(viewLifecycleOwner) {
            // The same margins go to both price scales. For a ratio of 1, the first two margins
            // come to about 0.4 and 0.5, while the last two stay fixed at 0 and 0.1.
            val options = PriceScaleOptions3(
                scaleMargins = RangeMarkers(
                    it * 0.70000005f - 0.3f,
                    it * 0.7f - 0.2f,
                    0f,
                    0.1f
                )
            )
            chartApi.priceScale(DefaultPriceScaleId.LEFT.id).applyOptions(options)
            chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).applyOptions(options)
        }
        // Must come after the binding exists, because the renderer's host reads
        // viewBinding.flMagicSignalContaier each time container is accessed.
        initMagicSignalRender()

        observeTimeScaleChange()

        // The line-type observer also swaps the loading placeholder image. The marker-visibility
        // observer sets max/min drawing on whichever scale getPriceScales reports as the price
        // scale.
        mainStateHolder?.let { state ->
            state.getLineType()?.observe(viewLifecycleOwner) { line ->
                WvbQuoteLogger.debug("MainChartFragment", "line type changed line = $line")
                changeLineType(line)
            }
            state.getMarkerVisible().observe(viewLifecycleOwner) { visible ->
                getPriceScales().first?.applyOptions(
                    PriceScaleOptions3(
                        isDrawMaxAndMin = visible
                    )
                )
            }
        }
        observeCurrency()
        observeLiveData()
        // Added last, after the main series, so the histogram with id "volume" is created once per
        // view.
        initHistogramSeries()
        return viewBinding.root
    }

    private fun initHistogramSeries() {
        // Visibility comes from the state holder and is null if there is no holder.
        val show = mainStateHolder?.isShowHistogram()
        mHistogramSeries = chartApi.addHistogramSeries(
            SeriesOptions(
                id = "volume",
                visible = show
            )
        )
        // Gives the histogram its own scale margins, taken from DateFormatter.createWideInsets,
        // applied through the series' render state.
        val options = PriceScaleOptions3(
            scaleMargins = DateFormatter.createWideInsets()
        )
        mHistogramSeries?.getRenderState()?.applyOptions(options)
    }

    /**
     * Does nothing until initHistogramSeries has created the series.
     */
    fun setHistogramVisible(isVisible: Boolean) {
        mHistogramSeries?.setConfig(SeriesOptions(visible = isVisible))
    }

    /**
     * Created in initHistogramSeries; null before onCreateView runs.
     */
    var mHistogramSeries: ChartValueSource<ColoredChartPoint>? = null

    private fun initMagicSignalRender() {
        try {
            // The host reads period, line type and container live on each access, so the renderer
            // always sees the current LiveData values and binding.
            magicSignalRender = MagicSignalRenderer(
                requireContext(),
                object : ChartHost {
                    override val period: ChartPeriod?
                        get() = curveViewModel.periodLiveData.value
                    override val lineType: ChartLineType?
                        get() = curveViewModel.secondaryLineTypeLiveData.value
                    override val container: ViewGroup
                        get() = viewBinding.flMagicSignalContaier

                }
            )
        } catch (e: Exception) {
            // Any construction error, such as requireContext failing, is logged, and
            // magicSignalRender stays null.
            WvbQuoteLogger.warn("MainChartFragment", "magicSignalRender context error", e)
        }

    }

    /**
     * Passed to the chart as its foreground renderer in onCreateView. It delegates each frame to
     * the overridable drawForeground.
     */
    private val customForeRender: (Canvas, DisplaySize) -> Unit =
        { canvas: Canvas, renderScope: DisplaySize ->
            drawForeground(canvas, renderScope)
        }

    val eventListener: ChartGestureListener = object : ChartGestureListener {
        override fun onLongPress() {
            // Event ids combine the period prefix with the action; for DAY this gives
            // "mob_proquote_dailychart_Longpress".
            val eventId = "mob_proquote_" + cbasPeriodPrefix() + "Longpress"
            val properties = mapOf("stock" to stockModel.code)
            ServiceLocator.getService(EventLogger::class.java)
                ?.eventCaptureParam(eventId, 0, properties)
        }

        override fun onTouchEvent(event: MotionEvent?) {
            // Touches are ignored once the fragment has no context. Otherwise the state holder
            // updates the range selection from the event, time scale and candle series.
            val context = context ?: return
            mainStateHolder?.updateRangeSelect(
                event,
                chartApi.timeScale,
                mainSeriesUIDelegate?.candleSeries,
                context
            )
            chartApi.layout.clear()
        }

        // Logs the current time-scale position under the "direct" key.
        override fun onZoom(direction: String) {
            curveViewModel.logChartEvent(
                "ChartContent_zoom",
                1,
                mapOf("direct" to chartApi.timeScale.position)
            )
        }

        override fun onSlide(direction: String) {
            curveViewModel.logChartEvent("ChartContent_slide", 1, mapOf("direct" to direction))
        }
    }

    /**
     * Routes markers with a custom shape to drawCustomMarker and customMarkerHitTest. Only the
     * "magic_signal" shape draws anything or can be hit.
     */
    val customMarkerRender: SeriesMarkerRenderer.CustomMarkerRenderer =
        object : SeriesMarkerRenderer.CustomMarkerRenderer {
            override fun drawCustom(
                item: SeriesMarker,
                markerText: SeriesMarkerText,
                canvas: Canvas,
                renderContext: DisplaySize,
                paint: Paint
            ) {
                drawCustomMarker(item, renderContext, canvas, paint, markerText)
            }

            override fun hitTestCustom(item: SeriesMarker, x: Float, y: Float): RectF? {
                return customMarkerHitTest(item, x, y)
            }
        }

    /**
     * Default foreground draws the state holder's selected range over the full render width and
     * height. Subclasses that override it replace that drawing.
     */
    open fun drawForeground(canvas: Canvas, renderScope: DisplaySize) {
        SelectRangeRender.drawSelectRange(
            mainStateHolder?.selectRangeData?.getValue(),
            canvas,
            renderScope.width.toFloat(),
            renderScope.height.toFloat()
        )
    }

    /**
     * Placeholder image first, then the delegate's line type, so the loading image matches the
     * line style about to be drawn.
     */
    open fun changeLineType(lineType: ChartLineType?) {
        setPlaceHolderImage(lineType)
        mainSeriesUIDelegate?.applyLineType(lineType)
    }

    abstract fun applySeriesOptions(type: String, options: SeriesOptions)

    abstract fun fillOverlapIndicators(): List<Indicator>

    /**
     * Closes the REQUEST stage started in sendInitialRequest and reports data received and content
     * loaded under "fenshi".
     */
    fun onAvailableDataReceived() {
        performanceStateHolder.endStage(StageType.REQUEST)
        CurvePerformanceProvider.onDataReceived(
            "fenshi", System.currentTimeMillis()
        )
        CurvePerformanceProvider.onPageContentLoaded(
            "fenshi", System.currentTimeMillis()
        )
    }

    /**
     * Both the request-success callback and afterChartDataShow call showEmpty on the chart view
     * model.
     */
    fun onRequestSuccess() {
        chartViewModel?.showEmpty()
    }

    fun onRequestFail() {
        chartViewModel?.requestIfNeeded()
    }

    /**
     * A click with no name clears any selected magic signal. A named click selects the marker at
     * its "time" value.
     */
    private fun dealWithMagicSignalClick(eventPoint: EventParams) {
        WvbQuoteLogger.debug("MainChartFragment", "subscribeClick eventPoint: $eventPoint")
        if (TextUtils.isEmpty(eventPoint.name)) {
            magicSignalRender?.dealWithMagicSignal(null, false)
        } else {
            WvbQuoteLogger.debug("MainChartFragment", "subscribeClick ${eventPoint.values}")
            // Only values maps that contain "time" are used. The value must be a Long; any other
            // type throws ClassCastException, which is caught and logged.
            val clickValue = eventPoint.values?.takeIf { it.containsKey("time") }
            clickValue?.let {
                try {
                    magicSignalRender?.let { render ->
                        val timestamp: Long = clickValue["time"] as Long
                        val marker = render.findMarkerAt(timestamp)
                        render.dealWithMagicSignal(marker, false)
                    }
                } catch (e: Exception) {
                    WvbQuoteLogger.debug("MainChartFragment", "dealWithMagicSignal error")
                }
            }
        }
    }

    open fun onChartClick(params: EventParams) {}

    /**
     * Gives each overlap indicator the shared time axis, so its points can be lined up with the
     * main series.
     */
    fun alignOverlapTimeAxis(fullTimeAxis: List<Long>) {
        indicatorStateList.forEach {
            it.setFullTimeAxis(fullTimeAxis)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLandscapeCommonChartClickEventReceive(event: KeyValueEntry) {
        // Horizontal instances ignore the event, so only the other layout keeps a pending click.
        if (curveViewModel.isHorizontal()) {
            return
        }
        WvbQuoteLogger.debug(
            "MainChartFragment",
            "onLandscapeCommonChartClickEventReceive(): event=${event.key}, from=${event.label}."
        )
        // Only the "mainChartClick" key is stored, and a value that is not EventParams stores
        // null.
        if (event.key == "mainChartClick") {
            pendingLandscapeMouseEvent = event.value as? EventParams
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, indicators refetch through chartApi, and then any click stored from the
        // other layout is replayed.
        indicatorFetchData()
        performExecuteLandscapeMouseEventIfNeed()
    }

    /**
     * Replays the stored click at most once per stored value.
     */
    private fun performExecuteLandscapeMouseEventIfNeed() {
        pendingLandscapeMouseEvent?.let {
            WvbQuoteLogger.debug("MainChartFragment", "performExecuteLandscapeMouseEventIfNeed().")
            handleCommonChartClick(it)
            // Posting an empty click event clears the pending one again
            AppEventBus.getDefault().post(LandscapeParam("mainChartClick", null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the performance tracer's trace in step with the latest quote info.
        curveViewModel.quoteInfoLiveData.observe(viewLifecycleOwner) {
            performanceStateHolder.trace = it
        }
        // The current-price toggle is loaded before the price scales are configured; the scales,
        // full-axis type and entry buttons are set up in the order shown.
        mainStateHolder?.loadCurPriceToggle()
        initPriceScale()
        initFullAxisEntrance()
        initLandscapeEntrance()
        initTickByTickRightEntrance()
    }

    /**
     * Each non-null time axis published by multiChartsFragment is passed to every overlap
     * indicator.
     */
    private fun observeTimeScaleChange() {
        multiChartsFragment.viewModel.timeAxisLive.observe(viewLifecycleOwner) {
            if (it != null) {
                alignOverlapTimeAxis(it.timeList)
            }
        }
    }

    private fun observeCurrency() {
        // Does nothing without a context. A non-null currency clears the chart model and refreshes
        // the legends so the values are shown again.
        context?.let { context ->
            CurrencyRepository.getInstance(context).liveCurrency
                .observe(viewLifecycleOwner) {
                    WvbQuoteLogger.debug("MainChartFragment", "currency changed it = $it")
                    if (it != null) {
                        chartApi.clearModel()
                        setLatestValueToLegend()
                    }
                }
        }
    }

    private fun observeLiveData() {
        // Observers are installed only when a state holder exists. Null values for grid, markers
        // or current price are skipped.
        mainStateHolder?.let { state ->
            state.getHighLowPointToggle().observe(viewLifecycleOwner) {
                // Turning off the high/low toggle resets the series markers; turning it on, or a
                // null value, reapplies the price text colour.
                if (it == false) {
                    mainSeriesUIDelegate?.resetSeriesMarkers()
                } else {
                    mainSeriesUIDelegate?.applyPriceTextColor()
                }
            }
            // The grid setting controls horizontal lines, while the markers setting controls
            // vertical lines.
            state.getGridShow().observe(viewLifecycleOwner) {
                if (null == it) return@observe
                val option = ChartOptions2(
                    grid = GridConfig(
                        horzLines = GridLines(visible = it)
                    )
                )
                chartApi.applyOptions(option)
            }
            state.getShowMarkers().observe(viewLifecycleOwner) {
                if (it == null) return@observe
                val option = ChartOptions2(
                    grid = GridConfig(
                        vertLines = GridLines(visible = it),
                    )
                )
                chartApi.applyOptions(option)
            }
            // Set from onPriceLineSettingChange, so the curPriceTog setting ends up here as series
            // visibility.
            state.getCurPriceToggle().observe(viewLifecycleOwner) { it ->
                if (null == it) return@observe
                mainSeriesUIDelegate?.setSeriesVisible(it)
            }
        }
    }

    /**
     * Returns range unchanged when there is no scale or the scale has no cursor price. Otherwise
     * it returns PriceFormatter.expandAround around that cursor price.
     */
    fun calHalfPriceRange(
        range: PriceRange,
        priceScale: ChartPriceHelper?
    ): PriceRange {
        val cursorPrice = priceScale?.getCursorPrice() ?: return range
        return PriceFormatter.expandAround(cursorPrice, range)
    }

    /**
     * Normal mode targets the price scale and Percentage the other, on whichever side
     * getPriceScales finds them; any other mode is ignored.
     */
    private fun onAxisVisibilityChange(visible: Boolean, mode: PriceScaleMode) {
        val priceScales = getPriceScales()
        when (mode) {
            PriceScaleMode.Normal -> priceScales.first?.applyOptions(PriceScaleOptions3(visible = visible))

            PriceScaleMode.Percentage -> priceScales.second?.applyOptions(PriceScaleOptions3(visible = visible))
            else -> {}
        }
    }

    private fun onPriceLineSettingChange(event: QuoteSettingUpdateEvent) {
        // Only the exact string "false" turns the current-price line off; any other value turns it
        // on.
        val isClosePriceLine = event.value == "false"
        mainStateHolder?.getCurPriceToggle()?.value = !isClosePriceLine
    }

    private fun onCrosshairTradeClick(id: String, params: EventParams) {
        // The price becomes null if "price" is missing, values is null, or the value is not a
        // Double, because runCatching absorbs the cast failure.
        val price = runCatching {
            params.values
                ?.get("price")
                ?.let { BigDecimal.valueOf(it as Double) }
        }.getOrNull()
        WvbQuoteLogger.error("MainChartFragment", "paperTrading: " + " price:" + price + " Id:" + id)
        // In horizontal layout, the click is posted under "mainChartClick" and the activity
        // finishes, so no trade is placed from this instance.
        if (curveViewModel.isHorizontal()) {
            AppEventBus.getDefault()
                .post(LandscapeParam("mainChartClick", params))
            requireActivity().finish()
            return
        }
        // Any id other than "wvb_chart_buy" is treated as a sell. handleCommonChartClick only
        // passes the buy and sell ids.
        val isBuy = id == "wvb_chart_buy"
        val stockCode = stockModel.code
        TradeServiceProvider.placeTrade(
            context,
            stockModel.market,
            stockCode,
            curveViewModel.stockName,
            price,
            isBuy
        )
        val eventId = buySellEventId(id)
        ServiceLocator.getService(EventLogger::class.java)
            ?.eventCaptureParam(eventId, 0, mapOf("stock" to stockCode))
    }

    /**
     * Builds the buy/sell event id; for example, INTRA_DAY with "wvb_chart_sell" gives
     * "mob_proquote_daychart_sell".
     */
    private fun buySellEventId(id: String): String {
        val prefix = when (period) {
            ChartPeriod.DAY -> "mob_proquote_dailychart_"
            ChartPeriod.INTRA_DAY,
            ChartPeriod.INTRA_DAY_ALL,
            ChartPeriod.INTRA_DAY_PRE,
            ChartPeriod.INTRA_DAY_POST -> "mob_proquote_daychart_"
            else -> "mob_proquote_candlechart_"
        }
        val action = if (id == "wvb_chart_buy") "buy" else "sell"
        return prefix + action
    }

    private fun onCrosshairMove(eventPoint: MarkerHoverState) {
        // The crosshair counts as visible whenever the event carries an x position.
        val visible = eventPoint.xPosition != null
        // True only when the flag is false and the crosshair is now visible, that is, on a
        // hidden-to-shown change.
        if (isCrosshairVisible != visible && !isCrosshairVisible) {
            sendSlideCbas()
            isCrosshairVisible = visible
        }
        // Without a hover point the legends show latest values; with one, they show the values
        // under the crosshair.
        if (eventPoint.hoverPoint == null) {
            setLatestValueToLegend()
        } else {
            showCrosshairLegend(eventPoint)
        }
        onCrossHairMove(eventPoint)
    }

    private fun handleCommonChartClick(params: EventParams) {
        // Clicks with no name return at once. Unknown names fall through the when without effect.
        val name = params.name ?: return
        when (name) {
            "wvb_chart_sell",
            "wvb_chart_buy" -> onCrosshairTradeClick(name, params)

            "wvb_chart_priceScale" -> switchPriceAxis(params.values ?: emptyMap())
        }
    }

    abstract fun onCrossHairMove(mouseEventParams: EventParams)

    private fun initFullAxisEntrance() {
        // A missing or non-numeric "axisShowType" setting counts as 0, and any period that is not
        // intraday forces 0. If the period LiveData is empty, the stored setting is posted
        // unchanged.
        var showMode = QuoteChartSettings.getSetting("axisShowType").toIntOrNull() ?: 0
        curveViewModel.periodLiveData.value?.let {
            if (!ChartPeriod.isIntraday(it)) {
                showMode = 0
            }
        }
        curveViewModel.postType(showMode)
    }

    private fun initLandscapeEntrance() {
        val curveViewModel = this.curveViewModel
        // The landscape button shows only in vertical layout for markets that
        // TradeMarketUtils.isOtherMarket accepts.
        viewBinding.ivGotoLandscape.visibility =
            if (curveViewModel.isVertical() && TradeMarketUtils.isOtherMarket(curveViewModel.marketCode))
                View.VISIBLE
            else View.GONE
        viewBinding.ivGotoLandscape.setOnClickListener {
            StockPageNavigator.openLandscapeCurve(requireContext(), StockParam.fromCurveViewModel(curveViewModel))
            val encodedQuotingMode = this.curveViewModel.layoutMode.layoutName()
            val properties = mapOf("state" to encodedQuotingMode)
            BusinessTransferProvider.captureEvent(
                "mob_proquote_switchheng_buttons",
                0,
                properties,
            )
        }

    }

    private fun initTickByTickRightEntrance() {
        // The button needs the combined flag, an other-market code and a non-lite view model. Its
        // tag records what a tap will do: "hide" while intraDayFlag is true, "show" otherwise.
        curveViewModel.combinedFlag.observe(viewLifecycleOwner) { visible ->
            viewBinding.ivTickRight.visibility =
                if (visible && TradeMarketUtils.isOtherMarket(curveViewModel.marketCode) && !curveViewModel.isLite())
                    View.VISIBLE
                else View.GONE
            if (visible) {
                if (curveViewModel.intraDayFlag.value == true) {
                    viewBinding.ivTickRight.tag = "hide"
                    viewBinding.ivTickRight.setImageResource(R.drawable.wvb_curve_hide_tick_right_icon)
                } else {
                    viewBinding.ivTickRight.tag = "show"
                    viewBinding.ivTickRight.setImageResource(R.drawable.wvb_curve_show_tick_right_icon)
                }
            }
        }
        // Tag "show" turns intraDayFlag on and logs "open"; any other tag, including the null tag
        // before the first combined emission, turns it off and logs "close".
        viewBinding.ivTickRight.setOnClickListener { view ->
            val state = if (view.tag == "show") {
                view.tag = "hide"
                curveViewModel.intraDayFlag.value = true
                viewBinding.ivTickRight.setImageResource(R.drawable.wvb_curve_hide_tick_right_icon)
                "open"
            } else {
                view.tag = "show"
                curveViewModel.intraDayFlag.value = false
                viewBinding.ivTickRight.setImageResource(R.drawable.wvb_curve_show_tick_right_icon)
                "close"
            }
            BusinessTransferProvider.captureEvent(
                "mob_proquote_tickbytickR_onoff",
                0,
                mapOf("name" to state, "state" to curveViewModel.layoutMode.layoutName())
            )
        }
    }


    /**
     * Overlays stay on unless the "mainIndTog" setting is exactly "false".
     */
    private fun isShowOverlapIndicators(): Boolean {
        return QuoteChartSettings.getSetting("mainIndTog") != "false"
    }

    private fun customMarkerHitTest(it: SeriesMarker, x: Float, y: Float): RectF? {
        // Markers without text can never be hit.
        val markerText = it.text ?: return null
        return when (it.shape) {
            "magic_signal" -> {
                magicSignalHitTest(it, markerText, x, y)
            }

            else -> {
                null
            }
        }
    }

    private fun magicSignalHitTest(
        it: SeriesMarker,
        itemText: SeriesMarkerText,
        x: Float,
        y: Float
    ): RectF? {
        // Half the dp_16 dimension, so the hit box is a dp_16 square centred on the marker's x and
        // its text's y. If the dimension is 48 px, a touch 20 px right of centre hits and 30 px
        // misses.
        val width =
            DimenHelper.getDimension2(R.dimen.dp_16) / 2f
        if (hitTestText(
                it.xCoordinate,
                itemText.y,
                width * 2f,
                width * 2f,
                x,
                y
            )
        ) {
            // Fills the shared hitTestRect, so the rectangle returned matches the area just
            // tested.
            hitTestRect.set(
                it.xCoordinate - width,
                itemText.y - width,
                it.xCoordinate + width,
                itemText.y + width
            )
            return hitTestRect
        }
        return null
    }

    private fun hitTestText(
        textX: Float,
        textY: Float,
        itemWidth: Float,
        itemHeight: Float,
        x: Float,
        y: Float
    ): Boolean {
        // Bounds are inclusive. For centre (100, 50) and size 48, x from 76 to 124 and y from 26
        // to 74 count as hits.
        val top = textY - itemHeight / 2
        val bottom = textY + itemHeight / 2
        val left = textX - itemWidth / 2
        val right = textX + itemWidth / 2
        return x >= left && x <= right && y >= top && y <= bottom
    }

    private fun drawCustomMarker(
        it: SeriesMarker,
        renderContext: DisplaySize,
        canvas: Canvas,
        paint: Paint,
        markerText: SeriesMarkerText,
    ) {
        when (it.shape) {
            "magic_signal" -> {
                // The time modulo 1000 gives the renderer a value from 0 to 999 that repeats every
                // second. An ANIMATION-level invalidation is requested after each magic-signal
                // draw.
                magicSignalRender?.let { render ->
                    render.drawMarker(
                        renderContext, canvas, paint,
                        markerText, it, System.currentTimeMillis() % 1000,
                        stockModel.market
                    )
                    chartApi.invalidate(InvalidationLevel.ANIMATION)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Sets options on chartApi.layout, the same object that setLatestValueToLegend checks for
     * visibility.
     */
    fun applyCrossHairOptions(crossHairOptions: CrosshairOptions) {
        chartApi.layout.setOptions(crossHairOptions)
    }

    private fun addLegendTextView() {
        // The inflated view is not tied to a state when created. Its click handler finds its state
        // by its current index in the container, which stays correct after earlier legends are
        // removed.
        val view: View =
            layoutInflater.inflate(
                R.layout.overlap_legend_text,
                viewBinding.legendsLayout.legendsContainer, false
            )
        view.setOnClickListener {
            val childIndex = viewBinding.legendsLayout.legendsContainer.indexOfChild(view)
            // Clicks on a view whose index has no matching state do nothing.
            if (childIndex in 0..indicatorStateList.lastIndex) {
                val state = indicatorStateList[childIndex]
                val indicator = state.indicator
                val legendSettingBinding =
                    PopOverlapIndicatorSettingLayoutBinding.inflate(layoutInflater)
                val height = resources.getDimensionPixelSize(R.dimen.dp_26)
                val popWindow = PopupWindow(legendSettingBinding.root, WRAP_CONTENT, height).apply {
                    animationStyle = R.style.IndicatorSettingAnimation
                    isOutsideTouchable = true
                }
                // Shifts the popup left by dp_9 and up by half of popup plus legend height, which
                // centres it vertically on the legend. With a 60 px legend and a 78 px popup, the
                // offset is -69, so the popup spans from 9 px above to 69 px below the legend's
                // top.
                popWindow.showAsDropDown(
                    view,
                    -resources.getDimensionPixelSize(R.dimen.dp_9),
                    -((height + view.height) / 2)
                )
                legendSettingBinding.tvIndicator.text = indicator.indicatorName
                legendSettingBinding.ivSetting.visibility =
                    if (indicator.hasEditType()) View.VISIBLE else View.GONE
                legendSettingBinding.ivSetting.setOnClickListener {
                    BusinessTransferProvider.captureEvent(
                        "mob_proquote_Indicatorquickset_indicatorsSet",
                        0,
                        null
                    )
                    // Indicators with edit type two open a web page, using an empty URL when
                    // extraInfo has none; the others open the single-indicator settings screen by
                    // id.
                    if (indicator.isEditTypeTwo()) {
                        pageService?.goToTechAuthorityWeb(
                            it.context,
                            indicator.indicatorName,
                            indicator.extraInfo.url ?: ""
                        )
                    } else {
                        pageService?.gotoSingleIndicatorSetting(indicator.id)
                    }
                    popWindow.dismiss()
                    // In horizontal layout, opening settings also finishes the activity.
                    if (curveViewModel.isHorizontal()) {
                        requireActivity().finish()
                    }
                }
                legendSettingBinding.ivVisibility.setOnClickListener {
                    BusinessTransferProvider.captureEvent(
                        "mob_proquote_Indicatorquickset_IndicatorSwitch",
                        0,
                        null
                    )
                    // The eye icon is updated from the state after toggling, so it shows the new
                    // visibility.
                    state.toggleVisible()
                    if (state.visible) {
                        legendSettingBinding.ivVisibility.setImageResource(R.drawable.wvb_curve_eye_open)
                    } else {
                        legendSettingBinding.ivVisibility.setImageResource(R.drawable.wvb_curve_eye_close)
                    }
                    popWindow.dismiss()
                }
                legendSettingBinding.ivDelete.setOnClickListener {
                    BusinessTransferProvider.captureEvent(
                        "mob_proquote_Indicatorquickset_delete",
                        0,
                        null
                    )
                    // The state is taken out of the list before the legend view, which keeps list
                    // and children aligned. Persisting after the removal saves a list without this
                    // indicator, under the key for this period kind and market.
                    indicatorStateList.remove(state)
                    state.removeIndicator()
                    viewBinding.legendsLayout.legendsContainer.removeView(view)
                    updateIndicatorUI()
                    // Persist the remaining overlap indicators
                    val remainingIndicators = indicatorStateList.map { it.indicator }
                    QuoteChartSettings.saveSetting(
                        QuoteChartSettings.getActiveIndicatorKey(
                            ChartPeriod.isIntraday(period),
                            true,
                            curveViewModel.marketCode
                        ),
                        remainingIndicators.toJsonString(),
                        true
                    )
                    popWindow.dismiss()
                }
                // Sets the eye icon from the state's current visibility when the popup opens.
                if (state.visible) {
                    legendSettingBinding.ivVisibility.setImageResource(R.drawable.wvb_curve_eye_open)
                } else {
                    legendSettingBinding.ivVisibility.setImageResource(R.drawable.wvb_curve_eye_close)
                }
            }
        }
        viewBinding.legendsLayout.legendsContainer.addView(view)
    }

    open fun onOverlapIndicatorRemove(indicator: Indicator) {}

    /**
     * Flips the collapse flag and updates the arrow and legend visibility to match.
     */
    private fun toggleCollapse() {
        isCollapse = !isCollapse
        updateCollapseUI()
    }


    /**
     * Returns the price scale first and the percentage scale second. When the left scale is in
     * Percentage mode, the pair is (right, left); in any other mode, or with no options, it is
     * (left, right).
     */
    fun getPriceScales(): Pair<ChartPriceHelper?, ChartPriceHelper?> {
        val left = chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
        val leftOptions = left.getOptions()
        val mode = leftOptions?.mode
        val right = chartApi.priceScale(DefaultPriceScaleId.RIGHT.id)
        return if (mode == PriceScaleMode.Percentage)
            Pair(right, left)
        else
            Pair(left, right)
    }

    private fun ChartPriceHelper.makeScaleInvisible() {
        val options = getOptions()
        if (options != null) {
            options.visible = false
            applyOptions(options)
        }
    }

    abstract fun initChartOptions(): ChartOptions2

    /**
     * The axis position setting decides which side starts as the price scale: 0 puts it on the
     * left, anything else puts it on the right. Lite mode reads its own visibility keys, and both
     * keys default to visible.
     */
    private fun initPriceScale() {
        //价格坐标默认为非百分比坐标
        val isFirst = PriceAxisSettings.getPriceAxisPos() == 0
        val normalSettingKey = if (curveViewModel.isLite()) "lite_priceAxisVisible" else "priceAxisVisible"
        val priceNormalVisible = QuoteChartSettings.getBooleanSetting(normalSettingKey, true)
        val percentSettingKey = if (curveViewModel.isLite()) "lite_percentageAxisVisible" else "percentageAxisVisible"
        val pricePercentVisible = QuoteChartSettings.getBooleanSetting(percentSettingKey, true)
        val (leftScale, rightScale) = if (isFirst) {
            Pair(PriceScaleMode.Normal, priceNormalVisible) to
                    Pair(PriceScaleMode.Percentage, pricePercentVisible)
        } else {
            Pair(PriceScaleMode.Percentage, pricePercentVisible) to
                    Pair(PriceScaleMode.Normal, priceNormalVisible)
        }
        TradeMarketUtils.isUdcMarket(curveViewModel.marketCode)
        // Both scales get custom marks and formatters that re-read typeLiveData on every call, so
        // changing the type changes labels without reapplying options.
        chartApi.priceScale(DefaultPriceScaleId.LEFT.id).applyOptions(
            PriceScaleOptions3(
                mode = leftScale.first,
                visible = leftScale.second,
                customMarks = {
                    priceMarks(
                        it, chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
                    )
                },
                customPriceFormatter = { formatPrice(it) },
                customMarkList = PriceTickMarkFormat::format,
            ),
        )
        chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).applyOptions(
            PriceScaleOptions3(
                mode = rightScale.first,
                visible = rightScale.second,
                customMarks = {
                    priceMarks(
                        it, chartApi.priceScale(DefaultPriceScaleId.RIGHT.id)
                    )
                },
                customPriceFormatter = { formatPrice(it) },
                customMarkList = PriceTickMarkFormat::format,
            )
        )
        // Type 1 makes both scales map each price range through calHalfPriceRange, using the
        // cursor price of the percentage scale; any other type passes ranges through unchanged.
        curveViewModel.typeLiveData.observe(viewLifecycleOwner) { type ->
            val left = chartApi.priceScale(DefaultPriceScaleId.LEFT.id)
            val right = chartApi.priceScale(DefaultPriceScaleId.RIGHT.id)
            val secondScale = getPriceScales().second
            if (type == 1) {
                val priceOptions = PriceScaleOptions3(
                    priceRangeChange = {
                        calHalfPriceRange(it, secondScale)
                    },
                )
                left.applyOptions(priceOptions)
                right.applyOptions(priceOptions)
            } else {
                val priceOptions = PriceScaleOptions3(
                    priceRangeChange = { it }
                )
                left.applyOptions(
                    priceOptions
                )
                right.applyOptions(
                    priceOptions
                )
            }
        }
    }

    /**
     * A type of 1 builds marks with PriceFormatter.buildPriceMarks. Any other type, or null, uses
     * PriceScaleCalculator.
     */
    private fun priceMarks(
        it: PriceRange?,
        priceScale: ChartPriceHelper
    ): List<PriceMark>? {
        val type = curveViewModel.typeLiveData.getValue()
        val currency =
            if (type == null || type != 1) {
                PriceScaleCalculator().computeScaleLabels(it, priceScale)
            } else {
                PriceFormatter.buildPriceMarks(it, priceScale)
            }
        return currency
    }

    /**
     * A type other than 1 formats by market only. Type 1 adds the current currency when one is
     * set, and requireContext throws if the fragment is detached.
     */
    private fun formatPrice(price: Double): String {
        val type = curveViewModel.typeLiveData.getValue()
        return if (type == null || type != 1) {
            PriceFormatter.formatValue(price, stockModel.market)
        } else {
            val currency =
                CurrencyRepository.getInstance(requireContext()).liveCurrency.getValue()
            if (currency != null) {
                QuoteFormatter.formatPriceWithCurrency(
                    currency,
                    price,
                    stockModel.code,
                    stockModel.market
                )
            } else {
                QuoteFormatter.formatPrice(price, stockModel.code, stockModel.market)
            }
        }
    }


    /**
     * Swaps mode, reference value, max/min drawing, visibility and markers listener between the
     * two sides. It then records the new side as the position setting that initPriceScale reads: 1
     * if the left is now Percentage, 0 otherwise.
     */
    private fun switchPriceAxis(positionMap: Map<String, Any>) {
        val left = chartApi.priceScale(DefaultPriceScaleId.LEFT.id).getOptions()
        val right = chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).getOptions()
        if (left != null && right != null) {
            val isLeftRightVisible = left.visible
            val leftParams = left.mode
            val leftMode = left.referenceValue
            val leftRows = left.isDrawMaxAndMin
            val leftHighLowPrice = left.markersListener
            val leftOptions = PriceScaleOptions3(
                mode = leftParams,
                referenceValue = leftMode,
                isDrawMaxAndMin = leftRows,
                visible = isLeftRightVisible,
                markersListener = leftHighLowPrice
            )
            val rightOptions = PriceScaleOptions3(
                mode = right.mode,
                referenceValue = right.referenceValue,
                isDrawMaxAndMin = right.isDrawMaxAndMin,
                visible = right.visible,
                markersListener = right.markersListener
            )
            // Swap the options of both scales
            chartApi.priceScale(DefaultPriceScaleId.LEFT.id).applyOptions(rightOptions)
            chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).applyOptions(leftOptions)
        }
        val priceScaleMode = chartApi.priceScale(DefaultPriceScaleId.LEFT.id).getOptions()?.mode
        val type =
            if (priceScaleMode == PriceScaleMode.Percentage) "per" else "number"
        PriceAxisSettings.setPriceAxisPos(
            if (priceScaleMode == PriceScaleMode.Percentage) 1 else 0)
        // Entries from positionMap are added after "type", so a "type" key in the map replaces the
        // computed one.
        val properties = mutableMapOf<String, Any>("type" to type)
        properties.putAll(positionMap)
        curveViewModel.logSimpleEvent(
            "verticalaxis_switch",
            0,
            properties
        )
    }

    abstract fun onVisibleLogicalRangeChange(logicalRange: ClosedFloatingPointRange<Float>?)

    private fun onTradingStatusChange(it: StockTradingStatus?) {
        WvbQuoteLogger.debug("MainChartFragment", "tradingStatus ${it?.tradingStatus}")
        // An upcoming listing hides the loading and refresh container and shows the unlisted hint.
        // Every other status, including null, restores the container.
        if (it?.tradingStatus == StockTradingStatus.Upcoming.tradingStatus) {
            hideRefreshLoadingContainer()
            viewBinding.tvStockUnlistedHint.visibility = View.VISIBLE
        } else {
            showRefreshLoadingContainer()
            viewBinding.tvStockUnlistedHint.visibility = View.GONE
        }
    }

    private fun hideRefreshLoadingContainer() {
        viewBinding.flLoadingRefreshContainer.visibility = View.GONE
    }

    private fun showRefreshLoadingContainer() {
        viewBinding.flLoadingRefreshContainer.visibility = View.VISIBLE
    }

    private fun onUiStateChange(it: ChartViewModel.ViewState) {
        // Loading shows the placeholder without the refresh layout. Ready hides the placeholder
        // and shows refresh. Empty hides both and starts the reveal in lite mode. Other states are
        // ignored.
        when (it) {
            is ChartViewModel.ViewState.Loading -> {
                hideRefresh()
                showLoading()
            }

            is ChartViewModel.ViewState.Ready -> {
                stopLoading()
                showRefresh()
            }

            is ChartViewModel.ViewState.Empty -> {
                hideRefresh()
                stopLoading()
                if (curveViewModel.isLite()) {
                    chartApi.startReveal()
                }
            }

            else -> {}
        }
    }

    /**
     * The placeholder image for the line type doubles as the loading indicator; subclasses may
     * override both this and stopLoading.
     */
    open fun showLoading() {
        viewBinding.chartPlaceholder.visibility = View.VISIBLE
    }

    open fun stopLoading() {
        viewBinding.chartPlaceholder.visibility = View.GONE
    }

    private fun hideRefresh() {
        viewBinding.wvbCurveRefreshLayout.wvbCurveRefreshLayout.visibility = View.GONE
    }

    private fun showRefresh() {
        viewBinding.wvbCurveRefreshLayout.wvbCurveRefreshLayout.visibility = View.VISIBLE
    }

    private fun sendSlideCbas() {
        val eventId = "mob_proquote_" + cbasPeriodPrefix() + "slide"
        val properties = mapOf("stock" to stockModel.code)
        ServiceLocator.getService(EventLogger::class.java)
            ?.eventCaptureParam(eventId, 0, properties)
    }

    /**
     * DAY maps to "dailychart_", every intraday variant to "daychart_", and every other period to
     * "candlechart_".
     */
    private fun cbasPeriodPrefix(): String {
        val prefix = when (period) {
            ChartPeriod.DAY -> "dailychart_"
            ChartPeriod.INTRA_DAY,
            ChartPeriod.INTRA_DAY_ALL,
            ChartPeriod.INTRA_DAY_PRE,
            ChartPeriod.INTRA_DAY_POST -> "daychart_"
            else -> "candlechart_"
        }
        return prefix
    }

    private fun showCrosshairLegend(it: EventParams) {
        // Only indices that have a state and views that are TextViews are filled, so extra or
        // non-text children are skipped.
        viewBinding.legendsLayout.legendsContainer.children.forEachIndexed { index, view ->
            if (index in 0..indicatorStateList.lastIndex && view is TextView) {
                setLegendText(
                    indicatorStateList[index].buildCrossHairValues(
                        it.crosshairValues
                    ), view, curveViewModel.marketCode
                )
            }
        }
    }

    private fun setLatestValueToLegend() {
        // Latest values are only shown while the crosshair is hidden
        if (chartApi.layout?.isVisible() == false) {
            viewBinding.legendsLayout.legendsContainer.children.forEachIndexed { index, view ->
                if (index in 0..indicatorStateList.lastIndex && view is TextView) {
                    setLegendText(
                        indicatorStateList[index].buildLegendValues(),
                        view,
                        curveViewModel.marketCode
                    )
                }
            }
        }
    }

    /**
     * Refreshes the values and then the overlay counter, in that order, because the counter
     * depends on legend tags that setLegendText sets.
     */
    fun setLatestValueToLegendUpdate() {
        setLatestValueToLegend()
        updateIndicatorUI()
    }

    private fun setLegendText(legend: IndicatorTexts, view: TextView, market: String?) {
        // An empty legend is hidden and tagged empty, which takes it out of the overlay count.
        if (legend.texts.isEmpty()) {
            view.visibility = View.GONE
            view.tag = viewTagEmpty
            return
        }
        // Clearing the tag counts the legend again; in collapsed mode its visibility is left as
        // is.
        view.tag = ""
        if (!isCollapse)
            view.visibility = View.VISIBLE
        val builder = SpannableStringBuilder()
        builder.append(IndicatorNameHelper.getIndicatorName(legend.indicator) + "  ")
        legend.texts.forEach { text ->
            val start = builder.length
            val name = text.key
            val value = text.value
            // NaN values are skipped entirely. A legend such as "MA  MA5:10.20  MA10:10.35" gets
            // one colour span per key:value pair, including its trailing gap.
            if (!value.isNaN()) {
                val calValue = PriceFormatter.formatValue(value, stockModel.market)
                builder.append(name)
                    .append(':')
                    .append(calValue).let {
                        // Gaps go after every entry except the last; a match is found by equality
                        // with the last text entry.
                        if (text != legend.texts.last()) {
                            it.append("  ")
                        } else {
                            it
                        }
                    }
                val end = builder.length
                builder.setSpan(
                    ForegroundColorSpan(
                        QuoteColorHelper.resolveColor(context, text.color, market, Color.BLACK)
                    ),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Posted to run after layout, since the line-breaking below needs the view's measured
        // width.
        view.post {
            handleTechLegendContent(builder, view)
        }
    }

    private fun handleTechLegendContent(ssb: SpannableStringBuilder, view: TextView) {
        val context = context ?: return
        // A view that is not yet laid out keeps its old text and height.
        val viewWidth = view.width
        if (viewWidth <= 0) {
            WvbQuoteLogger.error("MainChartFragment", "handleTechLegendContent: viewWidth <= 0")
            return
        }
        val textPaint = view.paint
        val collapseHeight = context.resources.getDimensionPixelSize(R.dimen.dp_26)
        var realHeight = collapseHeight
        // True when the whole text is wider than the view. That case inserts manual line breaks
        // and keeps the dp_26 height; text that fits gets dp_18 unless collapsed.
        val singleLine = textPaint.measureText(ssb.toString()) > viewWidth
        if (ssb.isNotEmpty() && singleLine) {
            var currentWidth = 0f
            // Sums character widths and records the index where the total first passes the width,
            // restarting the sum at that character. With a 100 px view and 30 px characters, the
            // breaks fall at indices 3 and 6.
            val breakPositions = ssb.mapIndexed { index, char ->
                // 逐个添加字符并计算宽度
                currentWidth += textPaint.measureText(char.toString())
                // 超过最大宽度，需要换行
                if (currentWidth > viewWidth) {
                    //将给定位置换行
                    currentWidth = textPaint.measureText(char.toString())
                    index
                } else {
                    null
                }
            }.filterNotNull().reversed().map {
                ssb.insert(it, "\n")
            }
        } else {
            if (!this.isCollapse) {
                realHeight =
                    resources.getDimensionPixelSize(R.dimen.dp_18)
            }
        }
        handleHeightChange(view, realHeight)
        view.text = ssb
    }

    /**
     * Gone views keep their height. A layout pass is requested when the height changed or the
     * measured width lags the actual width.
     */
    private fun handleHeightChange(view: TextView, expectHeight: Int) {
        var isChanged = false
        if (view.visibility != View.GONE && view.layoutParams.height != expectHeight) {
            view.layoutParams.height = expectHeight
            isChanged = true
        }
        if (view.measuredWidth != view.width || isChanged) {
            view.requestLayout()
        }
    }

    fun setTimeToLastVisible(isVisible: Boolean) {
        viewBinding.wvbCurveTimeToLast.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the stored markers with a copy of the given list's elements; subclasses may
     * override it to draw them as well.
     */
    open fun showOverlapMarkers(markers: List<ChartMarkerData>) {
        overlapChartDataSourceMarkers.clear()
        overlapChartDataSourceMarkers.addAll(markers)
    }

    /**
     * Height comes from the main-chart height setting's dimension; a missing layoutParams leaves
     * the height unchanged.
     */
    open fun applyHeightConfig() {
        val height = QuoteChartSettings.mainChartHeight
        viewBinding.mainChartLayout.layoutParams?.height = resources.getDimensionPixelSize(
            height.heightDimenId
        )
    }

    /**
     * Ignored when the renderer failed to build.
     */
    fun onMagicSignalMarkerUpdated(markers: List<SignalMarker>) {
        magicSignalRender?.setMarkers(markers)
    }

    /**
     * Each indicator state reloads on every pause.
     */
    override fun onPause() {
        super.onPause()
        indicatorStateList.forEach {
            it.reload()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    open fun onQuoteSettingUpdate(event: QuoteSettingUpdateEvent) {
        // Each axis toggle shows its axis unless the value is "false". Indicator-list keys rebuild
        // the overlays and refetch their data. Cost, breathing and pending-order toggles go to the
        // main-series delegate.
        when (event.key) {
            "priceAxisVisible" -> {
                onAxisVisibilityChange(event.value != "false", PriceScaleMode.Normal)
            }

            "percentageAxisVisible" -> {
                onAxisVisibilityChange(event.value != "false", PriceScaleMode.Percentage)
            }

            "curPriceTog" -> {
                onPriceLineSettingChange(event)
            }

            "mainIndTog",
            "activeMainIndicatorOptionIntra",
            "activeMainIndicatorOptionKline",
            "activeMainIndicatorIntra",
            "activeMainIndicatorKline" -> {
                showIndicatorList()
                indicatorFetchData()
            }

            "costBasisLineTog" -> {
                val visible = "false" != event.value
                mainSeriesUIDelegate?.setCostLinesVisible(visible)
            }

            "breathingState" -> {
                val visible = "false" != event.value
                mainSeriesUIDelegate?.applyOptions(
                    SeriesOptions(
                        breathingLight = visible
                    )
                )
            }

            "pendingOrdersTog" -> {
                val visible = "false" != event.value
                mainSeriesUIDelegate?.setTradeLinesVisible(visible)
            }

        }
        // Runs for every event, including keys handled above, so subclasses see all setting
        // changes.
        handleQuoteSetting(event)
    }

    abstract fun handleQuoteSetting(event: QuoteSettingUpdateEvent)

    private fun resetOverlapIndicators() {
        showIndicatorList()
    }

    /**
     * Diffs current states against the target list. States no longer wanted are removed and
     * cleared, and new indicators are appended in target order. For states [MA, BOLL] and target
     * [BOLL, EMA], the result is [BOLL, EMA].
     */
    private fun showIndicatorList() {
        val showList = buildOverlapIndicators()
        // The average-price view model subscribes to VWAP itself when VWAP is not an overlay.
        if (!showList.contains(Indicator.VWAP)) {
            averageViewModel?.subscribeVwapData()
        }
        //移除不需要展示的指标
        mutableListOf<IndicatorUIState>().apply {
            indicatorStateList.forEach {
                if (!showList.contains(it.indicator)) {
                    it.removeIndicator()
                    add(it)
                    if (viewBinding.legendsLayout.legendsContainer.childCount > 0) {
                        viewBinding.legendsLayout.legendsContainer.removeViewAt(0)
                    }
                }
            }
        }.forEach {
            indicatorStateList.remove(it)
        }
        //增加新增叠加指标
        mutableListOf<IndicatorUIState>().apply {
            showList.forEach {
                if (indicatorStateList.firstOrNull { indicator ->
                        indicator.indicator == it } == null
                ) {
                    val fullTimeAxis = getFullTimeAxis()
                    val viewModel = ChartViewModel.sharedOf(this@MainChartFragment)

                    // Each new state starts at the chart view model's timestamp, or the period
                    // default. It skips fetching only in full-axis periods without auto-refresh.
                    val time = viewModel.timestamp.value ?: ChartPeriod.defaultTime(period)
                    val isFullAxisMode = ChartPeriod.isFullAxisPeriod(period)
                    val needFetch = !isFullAxisMode || viewModel.isAutoRefresh
                    val indicatorUIState = IndicatorUIState(
                        it, stockModel, period, fullTimeAxis, this@MainChartFragment, timePeriod,
                        time, needFetch
                    )
                    add(indicatorUIState)
                }
            }
        }.forEach {
            indicatorStateList.add(it)
        }
        // Legends are rebuilt from scratch, one per state in list order, restoring the index
        // pairing with indicatorStateList.
        viewBinding.legendsLayout.legendsContainer.removeAllViews()
        indicatorStateList.forEach { _ ->
            addLegendTextView()
        }
        setLatestValueToLegend()
        updateIndicatorUI()
    }


    private fun indicatorFetchData() {
        // Hands the same chartApi to every state with the second argument true. It is called on
        // resume, on settings and support-list changes, and after auth.
        val chartApi = chartApi
        indicatorStateList.forEach { it.setChartApi(chartApi, true) }
    }

    abstract fun getFullTimeAxis(): List<Long>?

    open fun buildOverlapIndicators(): List<Indicator> {
        // With the overlay toggle off, the result is empty. With no support list, every configured
        // overlay is returned.
        val overlapIndicatorList =
            if (isShowOverlapIndicators()) fillOverlapIndicators() else emptyList()
        val supportIndicators = supportedIndicators?.toList()
        // intersect keeps the order of the support list, so for support [EMA, MA] and overlays
        // [MA, EMA] the result is [EMA, MA].
        return supportIndicators?.intersect(overlapIndicatorList)?.toList()
            ?: overlapIndicatorList
    }

    /**
     * Rebuilds the overlays under the new filter and then refetches their data.
     */
    open fun setSupportIndicators(indicators: List<Indicator>?) {
        this.supportedIndicators = indicators
        showIndicatorList()
        indicatorFetchData()
    }

    /**
     * Applies the same max/min drawing flag to both sides, whichever mode each is in.
     */
    fun updateMaxMinScaleOption(isDrawMaxMin: Boolean) {
        chartApi.priceScale(DefaultPriceScaleId.LEFT.id).applyOptions(
            PriceScaleOptions3(
                isDrawMaxAndMin = isDrawMaxMin,
            )
        )
        chartApi.priceScale(DefaultPriceScaleId.RIGHT.id).applyOptions(
            PriceScaleOptions3(
                isDrawMaxAndMin = isDrawMaxMin,
            )
        )
    }

    /**
     * Also records that chart data has been shown.
     */
    open fun afterChartDataShow() {
        chartViewModel?.showEmpty()
        isDataAvailable = true
    }

    fun updateRangeData(
        start: IndexedTimeValue?,
        startAfter: IndexedTimeValue?,
        end: IndexedTimeValue?,
        timeZone: TimeZone
    ) {
        // Range data is sent only when both ends exist; startAfter may be null.
        if (start != null && end != null) {
            curveViewModel.setKlineData(
                TimeRange3(start, startAfter, end, timeZone)
            )
        }
    }

    /**
     * Null when the time scale is null.
     */
    fun chartScrollPosition(): Float? = chartApi.timeScale?.length

    private fun updateIndicatorUI() {

        // Counts only legends not tagged empty. With zero or one, the expand control is hidden and
        // its count and image are cleared. With more, it shows the count and an arrow that matches
        // the collapse state.
        val overlappingIndicatorList =
            viewBinding.legendsLayout.legendsContainer.children.filter {
                it.tag != viewTagEmpty
            }.toList()
        if (overlappingIndicatorList.count() <= 1) {
            viewBinding.legendsLayout.overlapIndicatorCount.text = ""
            viewBinding.legendsLayout.overlapIndicatorListTrigger.setImageResource(0)
            viewBinding.legendsLayout.overlapIndicatorExpandLayout.visibility = View.GONE
        } else {
            viewBinding.legendsLayout.overlapIndicatorCount.text =
                overlappingIndicatorList.count().toString()
            if (isCollapse) {
                viewBinding.legendsLayout.overlapIndicatorListTrigger
                    .setImageResource(R.drawable.wvb_curve_arrowhead_down)
            } else {
                viewBinding.legendsLayout.overlapIndicatorListTrigger
                    .setImageResource(R.drawable.wvb_curve_arrowhead_up)
            }
            viewBinding.legendsLayout.overlapIndicatorExpandLayout.visibility = View.VISIBLE
        }
    }

    private fun updateCollapseUI() {
        // Collapsing hides every non-empty legend after the first. Expanding shows all non-empty
        // legends, while empty ones stay gone.
        val overlappingIndicatorList =
            viewBinding.legendsLayout.legendsContainer.children.filter {
                it.tag != viewTagEmpty
            }.toList()
        if (isCollapse) {
            viewBinding.legendsLayout.overlapIndicatorListTrigger
                .setImageResource(R.drawable.wvb_curve_arrowhead_down)
            overlappingIndicatorList.forEachIndexed { index, view ->
                if (index != 0) {
                    view.visibility = View.GONE
                }
            }
        } else {
            viewBinding.legendsLayout.overlapIndicatorListTrigger.setImageResource(
                R.drawable.wvb_curve_arrowhead_up
            )
            overlappingIndicatorList.forEach { view ->
                view.visibility = View.VISIBLE
            }
        }
    }

    private fun setPlaceHolderImage(lineType: ChartLineType?) {
        // A null line type keeps the current placeholder. AREA and LINE have their own images, and
        // every other type uses the candlestick image.
        if (lineType == null) {
            return
        }
        val resId = when (lineType) {
            ChartLineType.AREA -> R.drawable.placeholder_area
            ChartLineType.LINE -> R.drawable.placeholder_line
            else -> R.drawable.placeholder_candlestick
        }
        viewBinding.chartPlaceholder.setImageResource(resId)
    }

    /**
     * Unregistering here matches the registration in onCreate. Repositories are stopped before the
     * list is cleared so no state keeps running.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppEventBus.getDefault().unregister(this)
        indicatorStateList.forEach(IndicatorUIState::stopRepository)
        indicatorStateList.clear()
    }

    /**
     * Undoes the view-scoped registrations made in onCreateView: the auth listener, the crosshair
     * subscription and the ChartApi held by multiChartsFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        multiChartsFragment.removeGmsStatusListener(gmsStatusCb)
        chartApi.let {
            it.unsubscribeCrosshairMove()
            multiChartsFragment.detachChartApi(it)
        }
    }

    /**
     * Reports the fetch time under "fenshi" and starts the REQUEST stage. Overrides that skip
     * super leave onAvailableDataReceived ending a stage that was never started.
     */
    open fun sendInitialRequest() {
        val now = System.currentTimeMillis()
        CurvePerformanceProvider.onDataFetch("fenshi", now)
        performanceStateHolder.startStage(StageType.REQUEST)
    }

    /**
     * Adding a listener that is already present changes nothing.
     */
    open fun subscribeDataChange(dataChangeListener: ChartDataListener) {
        if (!dataChangeListeners.contains(dataChangeListener)) {
            dataChangeListeners.add(dataChangeListener)
        }
    }

    fun unSubscribeDataChange(dataChangeListener: ChartDataListener) {
        if (dataChangeListeners.contains(dataChangeListener)) {
            dataChangeListeners.remove(dataChangeListener)
        }
    }

    /**
     * Short description of the security and period for log messages.
     */
    fun logString(): String {
        return "{stockModel = $stockModel, period = $period}"
    }
}
