/*
 * Shows one technical-indicator sub-chart for a stock and chart period inside a multi-chart host,
 * and lets the user switch indicators, hide the chart or open a paid-feature cover. Each view gets
 * a ChartApi bound to indicatorChart and registered with multiChartsFragment, whose shared view
 * model supplies the full time axis and, for intraday, the visible range. An IndicatorRepository
 * pushes TechData into updateTechData, which aligns it to that axis, builds series, price lines
 * and the legend, and updates the cover. Subscription starts in onResume and stops in onPause, and
 * a GMS auth success rebuilds the repository and subscribes again. Intraday periods without auto
 * refresh get a fixed, non-scrollable value range, while other periods scroll and zoom and page in
 * more data at the edges.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.indicatorsetting.IndicatorSettingDialogFragment
import com.global.oem.curve.feature.indicatorsetting.IndicatorSettingLandscapeDialogFragment
import com.global.oem.curve.feature.portrait.QuotePortraitViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.feature.quotecurve.chart.ChartViewModel
import com.global.oem.curve.feature.quotecurve.indicator.data.IndicatorRepository
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import com.google.gson.Gson
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.renders.LineStyle
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.WvbCurveIndicatorFragmentBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MainThreadHandler
import unnamed.ChartNavigator
import unnamed.ChartOptions
import unnamed.ChartOptions2
import unnamed.ChartValueSource
import unnamed.CrosshairOptions
import unnamed.DateFormatter
import unnamed.DensityUtils
import unnamed.FloatUtils
import unnamed.GmsStatusListener
import unnamed.GridConfig
import unnamed.GridLines
import unnamed.EventParams
import unnamed.IndexedTimeValue
import unnamed.IndicatorDataTransferParams
import unnamed.IndicatorNameHelper
import unnamed.IndicatorSeriesRegistry
import unnamed.IndicatorSettingPopup
import unnamed.KlineData
import unnamed.LabelData
import unnamed.LanguageUtil
import unnamed.SegmentedBuffer
import unnamed.PriceLineOptions
import unnamed.PriceScaleOptions
import unnamed.PriceScaleOptions3
import unnamed.ScrollZoomConfig
import unnamed.SeriesOptions
import unnamed.ServiceLocator3
import unnamed.SharedPrefs
import unnamed.StockModel
import unnamed.StockTradeBridge
import unnamed.TechCover
import unnamed.TechDetail
import unnamed.TimestampBase
import unnamed.WvbQuoteLogger
import unnamed.getKlineBasicData
import androidx.fragment.app.getProxyLayoutInflater

/**
 * The no-argument constructor below passes an empty StockModel, INTRA_DAY, MA and a new
 * MultiChartsFragment, so the real values arrive only through this primary constructor.
 */
class IndicatorFragment(
    internal val stockModel: StockModel,
    private val period: ChartPeriod,
    indicator: Indicator,
    internal val multiChartsFragment: MultiChartsFragment
) : Fragment() {
    /**
     * Assigned in onCreateView, so any method that touches the binding before then throws.
     */
    private lateinit var mViewBinding: WvbCurveIndicatorFragmentBinding
    /**
     * Replaced by createRepository, which releases the previous instance first; it is non-null
     * from onCreate onward.
     */
    private var repository: IndicatorRepository? = null
    private var chartApi: ChartApi? = null
    /**
     * Last data delivered by the repository. Its first item's xValues and its enabled and locked
     * flags control edge paging and history requests, so it is cleared whenever the indicator or
     * the time window changes.
     */
    private var techData: TechData? = null
    /**
     * One popup is created lazily and reused by showIndicatorSetting; any crosshair move dismisses
     * it.
     */
    private var indicatorPopup: IndicatorSettingPopup? = null
    /**
     * Built in onCreate, added to the host in onCreateView and removed in onDestroyView, so it is
     * registered once per view.
     */
    private lateinit var gmsStatusCb: GmsStatusListener

    /**
     * Shared time axis from the host. Indicator timestamps are aligned against it, and its size
     * sets the history depth when the indicator changes.
     */
    private var fullTimeAxis: List<Long>? = null
    /**
     * Set only by updateTechData; updateLegendOnTick does nothing while it is false.
     */
    private var dataAvailable = false
    /**
     * Keeps applyTimeAxisRange to one post per chart instance; reset each time a new ChartApi is
     * created.
     */
    private var axisPosted = false

    /**
     * Time-scale length saved in onDestroyView and applied once by recoverLastPosition, which then
     * clears it.
     */
    private var lastScrollPosition: Float? = null

    internal var curveViewModel: CurveViewModel? = null
    private var quotePortraitViewModel: QuotePortraitViewModel? = null
    private var timePeriod: String? = null

    /**
     * Readable from outside but changed only by changeIndicator, which also rebuilds the chart and
     * the repository.
     */
    var indicator: Indicator = indicator
        private set

    /**
     * Holds the series, price lines and legend values of the current indicator; it is cleared
     * whenever the chart is recreated.
     */
    private val legendCache = IndicatorSeriesRegistry()
    /**
     * Looked up once per fragment and may be null; the cover click uses it with a safe call.
     */
    private val authorityService = ServiceLocator3.getService(
        ChartNavigator::class.java
    )
    /**
     * May be null, in which case updateCoverVisibility leaves the cover as it is.
     */
    private val subscriptionService = ServiceLocator3.getService(
        StockTradeBridge::class.java
    )
    private val indicatorViewModel by viewModels<IndicatorViewModel>()
    private val TAG = "IndicatorFragment"
    private val visibilityKey = "indicatorVisibility"

    /**
     * Membership here is only half of isIntraDayPeriod; auto refresh also makes a period count as
     * non-intraday.
     */
    private val intraDayPeriods = listOf(
        ChartPeriod.INTRA_DAY,
        ChartPeriod.INTRA_DAY_ALL,
        ChartPeriod.INTRA_DAY_PRE,
        ChartPeriod.INTRA_DAY_POST
    )

    /**
     * For these periods applyTimeAxisRange spreads all bars over the chart width.
     */
    private val longTermPeriods = listOf(
        ChartPeriod.YTD, ChartPeriod.MAX
    )

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val gestureListener by lazy { IndicatorGestureListener(this) }
    private val gestureDetector by lazy { GestureDetectorCompat(requireContext(), gestureListener) }

    /**
     * A single Runnable instance, so removeCallbacks in removeLegendRefreshTask can cancel the
     * pending post.
     */
    private val legendRefreshTask: Runnable = Runnable { updateLegendOnTick() }

    constructor() : this(StockModel("", ""), ChartPeriod.INTRA_DAY, Indicator.MA, MultiChartsFragment())

    /**
     * Uses the shared chart timestamp when it has been set, otherwise the period's default.
     * subscribeData uses this value when no offset is passed.
     */
    private val defaultOffset: Long
        get() = ChartViewModel.sharedOf(this).timestamp.value ?: ChartPeriod.getDefaultOffset(period)

    /**
     * Recomputed on every read, so a change of the auto-refresh flag affects later chart,
     * repository and range setup without touching objects already built.
     */
    private val isIntraDayPeriod: Boolean get() = (period in intraDayPeriods) && !ChartViewModel.sharedOf(this).isAutoRefresh

    /**
     * Persisted by saveChartVisible and defaults to visible when nothing has been stored.
     */
    private val isChartVisible: Boolean get() = SharedPrefs.getBoolean(context, TAG, visibilityKey, true)

    /**
     * Every context lookup in this class, including the legend and dp conversions, goes through
     * the language wrapper.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The time period must be stored before createRepository, because the repository takes
            // timePeriod when it is built.
            setTimePeriod(args.getString("requestTimePeriod"))
        }
        curveViewModel = CurveViewModel.sharedOf(this)
        createRepository(indicator)
        // On auth success the old subscription is dropped and a new repository subscribes again
        // with the default offset.
        gmsStatusCb = object : GmsStatusListener {
            override fun onAuthSuccess() {
                WvbQuoteLogger.debug(TAG, "gms auth")
                repository?.unsubscribe()
                createRepository(indicator)
                subscribeData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater, which comes from onGetLayoutInflater, rather
        // than the inflater parameter.
        mViewBinding =
            WvbCurveIndicatorFragmentBinding.inflate(layoutInflater, container, false)
        WvbQuoteLogger.debug(TAG, "onCreateView")
        // Needs the binding, so it must follow inflation. A new chart means no axis range has been
        // posted and no cached series still apply.
        createChartApi()
        axisPosted = false
        legendCache.clearAll()
        // Empty axes are ignored, since setFullTimeAxis reads first() and last() and would throw
        // on an empty list.
        multiChartsFragment.viewModel.timeAxisLive.observe(viewLifecycleOwner) { data ->
            data?.timeList?.takeIf { it.isNotEmpty() }?.let { timeAxis ->
                setFullTimeAxis(timeAxis)
            }
        }
        // postVisibleRange applies the range only in intraday mode; other periods keep their own
        // scroll state.
        multiChartsFragment.viewModel.visibleRangeLive.observe(viewLifecycleOwner) {
            WvbQuoteLogger.debug(TAG, "range observe ${it?.start} ${it?.endInclusive}")
            it?.let { range ->
                postVisibleRange(range)
            }
        }
        ChartViewModel.sharedOf(this).observableState.observe(viewLifecycleOwner) { state ->
            mViewBinding.chartPlaceholder.visibility =
                if (state is ChartViewModel.ViewState.Loading) View.VISIBLE else View.GONE
        }
        mViewBinding.changeIndicator.setOnClickListener {
            showDialog()
        }
        mViewBinding.changeIndicatorImage.setOnClickListener {
            showDialog()
        }

        // The gesture detector's result becomes the touch listener's result, so it decides whether
        // the root consumes the event.
        mViewBinding.root.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }
        mViewBinding.changeIndicator.text = IndicatorNameHelper.getIndicatorName(indicator)
        // Paired with removeGmsStatusListener in onDestroyView, so the callback is registered once
        // per view.
        multiChartsFragment.addGmsStatusListener(gmsStatusCb)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePortraitData()
        observeTechCover()
        // Bar spacing depends on the chart width, so it is posted until after the first layout
        // pass.
        if (!isIntraDayPeriod) {
            mViewBinding.indicatorChart.post {
                setBarSpacing()
            }
        }
        mViewBinding.indicatorChart.visibility = if (isChartVisible) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the time-scale position of the old chart, replaces the chart, the repository and the
     * cached series, then subscribes with an offset of minus the axis size. For example, a
     * 390-point axis gives -390, and -200 is used when no axis has arrived yet.
     */
    fun changeIndicator(indicator: Indicator, needSave: Boolean) {
        val offset = chartApi?.timeScale?.position
        // Recreating the ChartApi drops every series of the previous indicator at once.
        createChartApi()
        axisPosted = false
        setBarSpacing(offset)
        mViewBinding.indicatorChart.resize()

        this.indicator = indicator
        mViewBinding.changeIndicator.text = IndicatorNameHelper.getIndicatorName(indicator)
        createRepository(indicator)
        // Cleared so that edge paging and history requests do not use the previous indicator's
        // timestamps.
        techData = null
        this.legendCache.clearAll()
        subscribeData(offset = -(fullTimeAxis?.size ?: 200).toLong())
        if (needSave) {
            multiChartsFragment.saveSubIndicators()
        }
    }

    /**
     * Builds a fresh ChartApi on indicatorChart and replaces the previous one in the host. The old
     * one is detached first so the host never keeps two charts for this fragment.
     */
    private fun createChartApi() {
        val timeScaleOptions = if (isIntraDayPeriod) {
            ScrollZoomConfig(isHandleScroll = false, isHandleZoom = false)
        } else {
            ScrollZoomConfig()
        }
        val chartOptions = ChartOptions2(
            handleTimeScaleOptions = timeScaleOptions,
            grid = GridConfig(
                horzLines = GridLines(
                    visible = false
                )
            ),
            crosshair = CrosshairOptions(
                visible = false
            )
        )
        chartApi?.let { multiChartsFragment.detachChartApi(it) }
        val api = ChartApi(mViewBinding.indicatorChart, chartOptions)
        chartApi = api
        multiChartsFragment.attachChartApi(api)
        api.attachCrosshair(mViewBinding.indicatorCorsshairView)

        // The left price scale gets default insets and a single tick.
        val leftScaleOptions = PriceScaleOptions3(scaleMargins = DateFormatter.createDefaultInsets(), tickerCount = 1)
        api.priceScale(DefaultPriceScaleId.LEFT.id).applyOptions(leftScaleOptions)
        chartApi?.subscribeCrosshairMove { param ->
            onCrossHairMove(param)
        }
        // The time axis itself stays hidden. Intraday charts keep their visible range when
        // resized.
        chartApi?.timeScale?.setOptions(
            ChartOptions(
                visible = false,
                lockVisibleTimeRangeOnResize = isIntraDayPeriod
            )
        )

        // If the axis is already known, an intraday chart immediately shows 0..size; otherwise
        // setFullTimeAxis sets the range later.
        fullTimeAxis?.let { timeAxis ->
            if (isIntraDayPeriod) {
                chartApi?.timeScale?.setValueRange(0f..(timeAxis.size.toFloat()))
            }
        }

        // For scrollable periods, reaching either edge asks the repository for more data using the
        // tech data's own timestamps. For example, with 120 points a range of 0..119 triggers
        // requestPrevious with the first time, unless enabled is true, and requestNext with the
        // last time, unless locked is true.
        if (!isIntraDayPeriod) {
            chartApi?.timeScale?.setOnRangeChangeListener {
                it?.run {
                    val fullTimeAxis = techData?.items?.firstOrNull()?.xValues
                    fullTimeAxis?.let { fullTimeAxisN ->
                        val nearlyZeroStart = FloatUtils.nearlyEquals(start, 0f)
                        if (nearlyZeroStart && techData?.enabled != true) {
                            fullTimeAxisN.firstOrNull()?.let { time ->
                                repository?.requestPrevious(time)
                            }
                        }
                        val nearlyZeroEnd =
                            FloatUtils.nearlyEquals(fullTimeAxisN.lastIndex.toFloat(), endInclusive)
                        if (nearlyZeroEnd && techData?.locked != true) {
                            fullTimeAxisN.lastOrNull()?.let { time ->
                                repository?.requestNext(time)
                            }
                        }
                    }
                    // Each scroll also refreshes the legend and checks whether the cover should
                    // show for the new range.
                    refreshLegendIfVisible()
                    updateCoverVisibility(this)
                }
            }
        }
    }

    /**
     * Posted so the range applies after any pending layout of the chart view.
     */
    private fun postVisibleRange(range: ClosedFloatingPointRange<Float>) {
        if (isIntraDayPeriod) {
            mViewBinding.indicatorChart.post {
                chartApi?.timeScale?.setValueRange(range)
            }
        }
    }

    /**
     * Stores the axis, realigns any data already held, posts the one-time range setup, then either
     * fits the intraday range or restores the saved scroll position. Callers must pass a non-empty
     * list, because first() throws on an empty one.
     */
    fun setFullTimeAxis(fullTimeAxis: List<Long>) {
        Log.i(TAG, "setFullTimeAxis: fullTime size = ${fullTimeAxis.size} start = ${fullTimeAxis.first()} end at ${fullTimeAxis.last()}")
        this.fullTimeAxis = fullTimeAxis
        techData?.let {
            updateTechData(it)
        }
        if (!axisPosted) {
            mViewBinding.indicatorChart.post {
                applyTimeAxisRange(fullTimeAxis)
            }
            axisPosted = true
        }
        if (isIntraDayPeriod) {
            mViewBinding.indicatorChart.post {
                applyRangeDeferred(fullTimeAxis)
            }
        } else {
            mViewBinding.indicatorChart.post {
                recoverLastPosition()
            }
        }
    }

    /**
     * Synchronized because the repository callback and setFullTimeAxis both write techData and
     * rebuild series. The data is stored even when an early return below skips drawing.
     */
    @Synchronized
    private fun updateTechData(data: TechData) {
        techData = data
        if (data.items.isNotEmpty()) {
            val techDetail = data.items.first()
            val techLineList = techDetail.points
            val alignTimes = fullTimeAxis
            val dataTimes = techDetail.xValues?.toList()
            // Without an axis nothing can be aligned; the data is drawn once setFullTimeAxis calls
            // back here.
            if (alignTimes.isNullOrEmpty()) {
                WvbQuoteLogger.warn(TAG, "refreshTechData: alignTimes is isNullOrEmpty, this = ${logString()}")
                return
            }
            if (dataTimes.isNullOrEmpty()) {
                WvbQuoteLogger.warn(TAG, "refreshTechData: dataTimes is isNullOrEmpty, this = ${logString()}")
                return
            }
            // Limits the crosshair to the last aligned bar. For example, if the last data time is
            // at index 79 of a 100-point axis, maxIndex becomes 79; an index of 0 or a time not
            // found (-1) leaves the limit as it was.
            val index = alignTimes.indexOf(dataTimes.last())
            if (index > 0) {
                chartApi?.layout?.setOptions(CrosshairOptions(
                    maxIndex = index
                ))
            }
            refreshTechData(
                techLineList,
                alignTimes,
                dataTimes,
                techDetail.rows,
                data.getKlineBasicData(),
                techDetail
            )
            // The indicator row appears only after drawable data arrives, and dataAvailable then
            // lets the popup task run.
            mViewBinding.llIndicator.visibility = View.VISIBLE
            dataAvailable = true
            updateCoverVisibility()
            refreshLegendIfVisible()
        } else {
            WvbQuoteLogger.warn(TAG, "refreshTechData: techData is empty ${logString()}")
            dataAvailable = false
        }
    }

    fun logString(): String {
        return "{indicator = $indicator, stockModel = $stockModel, period = $period}"
    }

    /**
     * Releases the previous repository, then builds one that captures the current timePeriod and
     * the intraday flag. Each delivery redraws the data and, for scrollable periods, moves this
     * chart to the host's scroll position so the charts stay in step.
     */
    private fun createRepository(indicator: Indicator) {
        repository?.release()
        repository =
            IndicatorRepository(period, stockModel, indicator, timePeriod, !isIntraDayPeriod) {
                updateTechData(it)
                if (!isIntraDayPeriod) {
                    val position = multiChartsFragment.getTimeScaleScrollPosition()
                    if (position != null) {
                        val scrollPosition = position
                        Log.i(TAG, "newRepository: scroll position = $scrollPosition")
                        chartApi?.timeScale?.setPosition(scrollPosition)
                    }
                }
            }
    }

    private fun refreshTechData(
        maLines: List<SegmentedBuffer>,
        alignTimes: List<Long>,
        dataTimes: List<Long>,
        inputs: List<Map<String, Any>>,
        klineBasicData: KlineData?,
        techDetail: TechDetail
    ) {
        // Data that arrives before the chart exists is kept in techData but not drawn.
        val chartApi = chartApi ?: return
        applyTechIndicators(maLines, inputs, alignTimes, dataTimes, klineBasicData, techDetail, chartApi)
    }

    private fun applyTechIndicators(
        maLines: List<SegmentedBuffer>,
        inputs: List<Map<String, Any>>,
        alignTimes: List<Long>,
        dataTimes: List<Long>,
        klineBasicData: KlineData?,
        techDetail: TechDetail,
        chartApi: ChartApi
    ) {
        // The cache's lists are cleared before the series are rebuilt, and afterwards every series
        // the cache reports as unused is removed from the chart.
        legendCache.clearLists()
        buildSeries(maLines, inputs, alignTimes, dataTimes, klineBasicData, techDetail, chartApi).also { series ->
            applyLineStyles(techDetail, series)
        }
        removeUnusedSeries()
    }

    private fun buildSeries(
        maLines: List<SegmentedBuffer>,
        inputs: List<Map<String, Any>>,
        alignTimes: List<Long>,
        dataTimes: List<Long>,
        klineBasicData: KlineData?,
        techDetail: TechDetail,
        chartApi: ChartApi
    ): ChartValueSource<TimestampBase>? {
        // Builds one series per line that has a header, passing the line's index in the full list
        // so skipped lines still use up their index. Returns the first series created, which
        // applyLineStyles uses as the host for new price lines.
        var firstMaSeries: ChartValueSource<TimestampBase>? = null
        // Only MA and EMA lines get a period suffix in buildLineTitle.
        val maLineList = maLines.filter { isMovingAverageLine(it.header?.label) }
        for ((i, lineData) in maLines.withIndex()) {
            val styleInfo = lineData.header
            styleInfo ?: continue
            val title = buildLineTitle(maLineList, styleInfo.label, lineData, inputs)
            val maSeries = createSeries(chartApi, IndicatorDataTransferParams(title, lineData, i, alignTimes, dataTimes, legendCache, klineBasicData, techDetail), styleInfo.code, styleInfo.count)
            if (firstMaSeries == null && maSeries != null) {
                firstMaSeries = maSeries
            }
        }
        return firstMaSeries
    }

    private fun isMovingAverageLine(title: String?): Boolean {
        return title == "MA" || title == "EMA"
    }

    /**
     * For indicators listed in codeToName, an MA or EMA line gets the N1 input at its position
     * among those lines. For example, the second EMA line with inputs[1]["N1"] = 20 becomes
     * "EMA20". Lines without a matching input keep the label, and a line with no label and no
     * suffix becomes "unknown title".
     */
    private fun buildLineTitle(maLines: List<SegmentedBuffer>, lineTitle: String?, lineData: SegmentedBuffer, inputs: List<Map<String, Any>>): String {
        var title = lineTitle
        if (IndicatorUIState.codeToName.containsKey(indicator.id) && maLines.contains(lineData)) {
            val index = maLines.indexOf(lineData)
            val period = if (index < inputs.size) {
                inputs[index]["N1"] ?: ""
            } else {
                ""
            }
            title = title + period
        }
        return title ?: "unknown title"
    }

    /**
     * Each segment that has both a subtitle and a weight becomes a horizontal price line at that
     * weight, keyed by subtitle. An existing line is updated in place, a new one goes on the first
     * series, and without a series no line is created.
     */
    private fun applyLineStyles(techDetail: TechDetail?, series: ChartValueSource<TimestampBase>?) {
        techDetail ?: return
        techDetail.segments?.forEach { lineStyle ->
            val title = lineStyle.subtitle ?: return@forEach
            val value = lineStyle.weight ?: return@forEach
            val accessor = legendCache.getExtras()[title]
            if (accessor != null) {
                // Reusing the cached line keeps repeated deliveries from stacking duplicate price
                // lines.
                accessor.options = (
                    PriceLineOptions(
                        price = value,
                        title = lineStyle.title ?: "",
                        lineWidth = lineStyle.count?.toFloat() ?: 1f,
                        lineStyle = toLineStyle(lineStyle),
                        axisLabelVisible = false
                    )
                )
            } else if (series != null) {
                val result = series.createRenderer(
                    PriceLineOptions(
                        price = value,
                        title = lineStyle.title ?: "",
                        lineWidth = lineStyle.count?.toFloat() ?: 1f,
                        lineStyle = toLineStyle(lineStyle),
                        axisLabelVisible = false
                    )
                )
                legendCache.getExtras()[title] = result
            }
        }
    }

    private fun removeUnusedSeries() {
        legendCache.removeUnusedSeries { chartApi?.removeSeries(it) }
    }

    /**
     * Maps a line's style code to the matching IndicatorDataTransfer call. "style_none" draws
     * nothing without a warning, and any code not listed is logged and returns null.
     */
    private fun createSeries(
        chartApi: ChartApi,
        dataTransferParams: IndicatorDataTransferParams,
        lineStyle: String?,
        lineWidth: Int?
    ): ChartValueSource<TimestampBase>? {
        when (lineStyle) {
            "style_shape" -> {
                return IndicatorDataTransfer.transferToChartColumnOrTriangle(chartApi, dataTransferParams, indicator)
            }
            "style_char" -> {
                return IndicatorDataTransfer.transferToChart(context ?: Utils.getApp(), chartApi, dataTransferParams, indicator)
            }
            "style_line" -> {
                val series = IndicatorDataTransfer.transferToChartLine(chartApi, dataTransferParams, indicator)
                // A line width of zero or less hides the series' price scale while still drawing
                // the series.
                if (lineWidth != null && lineWidth <= 0 && series != null) {
                    series.setConfig(
                        PriceScaleOptions(
                            visible = false
                        )
                    )
                }
                return series
            }
            "style_none" -> return null
            "style_candle" -> {
                return IndicatorDataTransfer.transferToChartCandle(chartApi, dataTransferParams, indicator)
            }
            "style_circles" -> {
                // The circle width is given in dp and converted to pixels; a null width passes
                // null through.
                val circleWidth = lineWidth?.toFloat()?.run { DensityUtils.dpToPx(context ?: Utils.getApp(), this).toFloat() }
                return IndicatorDataTransfer.transferToChartCircle(chartApi, dataTransferParams, indicator, circleWidth)
            }
            "style_columns" -> {
                return IndicatorDataTransfer.transferToChartColumnOrHistory(chartApi, dataTransferParams, indicator)
            }
            "style_bar" -> {
                return IndicatorDataTransfer.transferToChartBar(chartApi, dataTransferParams, indicator)
            }
            "style_histogram" -> {
                return IndicatorDataTransfer.transferToChartColumnOrHistory(chartApi, dataTransferParams, indicator)
            }
        }
        WvbQuoteLogger.warn(TAG, "refreshTechData: unknown linestyle = $lineStyle")
        return null
    }

    /**
     * Only dotted and dashed have their own style; any other label, null included, is drawn solid.
     */
    private fun toLineStyle(it: LabelData): LineStyle {
        return when (it.label) {
            "line_dotted" -> LineStyle.Dotted
            "line_dashed" -> LineStyle.Dashed
            else -> LineStyle.Solid
        }
    }

    /**
     * Indicators not shown in the legend blank it. Otherwise the text starts with enough spaces to
     * clear the indicator selector; for example, a 120px selector and an 8px space give 15 spaces.
     */
    private fun updateLegend(seriesData: Map<ChartValueSource<TimestampBase>, IndexedTimeValue>) {
        if (!Indicator.isShownInLegend(indicator)) {
            mViewBinding.techLegend.text = ""
            return
        }
        val spaceWidth = mViewBinding.techLegend.paint.measureText(" ")
        val legend = SpannableStringBuilder().also { sb ->
            if (seriesData.isNotEmpty()) {
                // Leading spaces keep the legend text clear of the indicator selector.
                sb.append(
                    " ".repeat(
                        kotlin.math.ceil(
                            mViewBinding.llIndicator.measuredWidth / spaceWidth
                        ).toInt()
                    )
                )
            }
        }
        legendCache.appendSeriesValues(seriesData, legend, context, stockModel.market)
        // Posted so the TextView has its final width before layoutLegend wraps the text.
        mViewBinding.techLegend.post {
            layoutLegend(legend)
        }
    }

    /**
     * Wraps the legend by hand: character widths are added up, and when the sum passes the view
     * width, that index is recorded and counting restarts with that character. For example, at
     * 100px available and 30px per character the breaks fall at indices 3, 6 and so on. Newlines
     * are inserted from the last index backward so earlier indices stay valid.
     */
    private fun layoutLegend(ssb: SpannableStringBuilder) {
        context ?: return
        val textView = mViewBinding.techLegend
        val availableWidth = textView.width
        val paint = textView.paint
        if (ssb.isNotEmpty()) {
            val textWidth = paint.measureText(ssb.toString())
            if (textWidth > availableWidth) {
                val breakLines = mutableListOf<Int>()
                var lineWidth = 0f
                ssb.forEachIndexed { index, c ->
                    lineWidth += paint.measureText(c.toString())
                    if (lineWidth > availableWidth) {
                        breakLines.add(index)
                        lineWidth = paint.measureText(c.toString())
                    }
                }
                breakLines.asReversed().forEach { lineIndex ->
                    ssb.insert(lineIndex, "\n")
                }
            }
        }
        // An empty legend hides the view rather than leaving a blank line.
        textView.visibility = if (ssb.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = ssb
    }

    /**
     * A null time means the crosshair has left the data, so the legend falls back to the latest
     * values.
     */
    fun onCrossHairMove(mouseEventParams: EventParams) {
        if (mouseEventParams.time != null) {
            updateLegend(mouseEventParams.seriesData)
        } else {
            setLatestValueToLegend()
        }
        indicatorPopup?.dismiss()
    }

    /**
     * The repository lives as long as the fragment, not the view, so it is released here rather
     * than in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        repository?.release()
    }

    /**
     * The ChartApi is detached but stays referenced; its time-scale length is kept in
     * lastScrollPosition for recoverLastPosition.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        WvbQuoteLogger.debug(TAG, "onDestroyView")
        chartApi?.also {
            it.unsubscribeCrosshairMove()
            multiChartsFragment.detachChartApi(it)
        }
        multiChartsFragment.removeGmsStatusListener(gmsStatusCb)
        lastScrollPosition = chartApi?.timeScale?.length
        WvbQuoteLogger.debug(TAG, "onDestroyView $lastScrollPosition")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    /**
     * Paired with onResume: pausing cancels the pending popup task, clears the crosshair layout
     * and stops the subscription; resuming subscribes again from the default offset.
     */
    override fun onPause() {
        super.onPause()
        removeLegendRefreshTask()
        chartApi?.layout?.clear()
        repository?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        subscribeData()
    }

    /**
     * Only wide layouts watch the portrait fragment list that decides the top spacer.
     */
    private fun observePortraitData() {
        if (curveViewModel?.isWide() == true) {
            quotePortraitViewModel = QuotePortraitViewModel.sharedOf(this)
            quotePortraitViewModel?.fragments?.observe(viewLifecycleOwner) { topFragmentList ->
                updateTopOffset(topFragmentList)
            }
        }
    }

    /**
     * The spacer is hidden only when this fragment is first in the list.
     */
    private fun updateTopOffset(topFragmentList: List<Any>?) {
        mViewBinding.viewTopOffset.visibility = if (topFragmentList?.firstOrNull() == this) View.GONE else View.VISIBLE
    }

    private fun observeTechCover() {
        indicatorViewModel.techAuthorityLiveData.observe(viewLifecycleOwner) { techCoverModel ->
            setTechCoverView(techCoverModel)
        }
    }

    /**
     * Fills the cover from the model. A remote icon is loaded through Glide with 8dp rounded
     * corners, otherwise the bundled icon is used, and the count view shows only when techNum is
     * non-null.
     */
    private fun setTechCoverView(techCoverModel: TechCover) {
        WvbQuoteLogger.debug(TAG, "setTechCoverView techCoverModel ${Gson().toJson(techCoverModel)} indicatorName: ${indicator.indicatorKeyName}")
        techCoverModel.let {
            mViewBinding.apply {
                ivCoverBg.setBackgroundResource(it.backgroundRes)
                it.iconUrl?.let { url ->
                    Glide.with(requireContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(requireContext().resources.getDimensionPixelSize(R.dimen.dp_8), 0))).into(ivCoverIcon)
                } ?: ivCoverIcon.setImageResource(it.iconRes)
                tvCoverTechName.text = it.techName
                tvCoverTechNum.visibility = if (it.techNum != null) View.VISIBLE else View.GONE
                if (tvCoverTechNum.isVisible) {
                    tvCoverTechNum.text = it.techNum
                }
                // In horizontal mode the activity finishes after opening the web page.
                ivCoverBg.setOnClickListener {
                    authorityService?.goToTechAuthorityWeb(requireContext(), indicator.indicatorName, techCoverModel.webParam)
                    if (curveViewModel?.isHorizontal() == true) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Asks for count more points before the earliest loaded time, but only when enabled is not
     * true and a first timestamp exists; otherwise it returns without a request.
     */
    fun requestHistoryData(count: Long) {
        if (techData?.enabled != true) {
            repository?.requestHistory(
                techData?.items?.firstOrNull()?.xValues?.getOrNull(0) ?: return,
                count
            )
        }
    }

    /**
     * Starts a new repository at the given time and requests data before it, then, 500ms later in
     * the lifecycle scope, data after it.
     */
    fun jumpToTime(time: Long) {
        createRepository(indicator)
        techData = null
        repository?.requestPrevious(time)
        lifecycleScope.launch {
            delay(500L)
            repository?.requestNext(time)
        }
    }

    /**
     * Intraday subscriptions end at offset 0, and other periods end at -1.
     */
    private fun subscribeData(offset: Long = defaultOffset) {
        Log.i(TAG, "subscribeData: $offset")
        val endOffset = if (isIntraDayPeriod) 0L else -1L
        repository?.startSubscribeIndicatorData(offset, endOffset)
    }

    /**
     * Intraday charts skip this. The spacing is either the value passed in or the width, minus a
     * 40dp right gap, divided by the period's bar count. For example, 1080px wide with a 120px gap
     * and 60 bars gives 16px per bar and a right offset of 120 / 16 = 7.5 bars.
     */
    private fun setBarSpacing(originalBarSpacing: Float? = null) {
        if (isIntraDayPeriod) {
            return
        }
        val screenWidth = mViewBinding.indicatorChart.width
        val defaultOffsetWidth = DensityUtils.dpToPx(mViewBinding.indicatorChart.context, 40f)
        val barSpacing = originalBarSpacing ?: ((screenWidth.toFloat() - defaultOffsetWidth.toFloat()) / ChartPeriod.getBarCount(period, stockModel.market))
        chartApi?.timeScale?.setOptions(
            ChartOptions(
                minBarSpacing = screenWidth / 1150f,
                maxBarSpacing = screenWidth / 10f,
                barSpacing = barSpacing,
                rightOffset = defaultOffsetWidth / barSpacing,
                rightOffsetWidth = screenWidth / 2f
            )
        )
    }

    /**
     * Runs once per chart. Long-term periods spread every bar across the width. A series under 30
     * points whose position times count is less than the width is stretched; for example, 20
     * points over 960px get 48px spacing and a 2.5-bar right offset from a 120px gap.
     */
    private fun applyTimeAxisRange(list: List<Long>) {
        val indicatorChart = mViewBinding.indicatorChart
        val size = list.size
        val timeScale = chartApi?.timeScale
        if (size != 0 && timeScale != null) {
            val defaultOffsetWidth = DensityUtils.dpToPx(indicatorChart.context, 40f)
            val availableWidth = indicatorChart.width - defaultOffsetWidth
            if (period in longTermPeriods) {
                timeScale.setOptions(ChartOptions(barSpacing = availableWidth.toFloat() / size))
            }
            // A short series is stretched so that it fills the chart width.
            if (size < 30) {
                val count = size.toFloat()
                val width = availableWidth.toFloat()
                if (timeScale.position * count < width) {
                    val barSpacing = width / count
                    timeScale.setOptions(ChartOptions(barSpacing = barSpacing, rightOffset = defaultOffsetWidth / barSpacing))
                }
            }
        }
    }

    /**
     * Shows the whole axis and caps the bar spacing so a short intraday series does not get
     * oversized bars.
     */
    private fun applyRangeDeferred(list: List<Long>) {
        chartApi?.timeScale?.setValueRange(0f..(list.size.toFloat()))
        chartApi?.timeScale?.setOptions(ChartOptions(maxBarSpacing = calculateBarSpacing(list.size)))
    }

    /**
     * Divides the width by the size clamped to 6..10, using integer division before the float
     * conversion. For example, 1080px with 3 points divides by 6 to give 180, and with 50 points
     * divides by 10 to give 108.
     */
    private fun calculateBarSpacing(dataSize: Int): Float {
        return (mViewBinding.indicatorChart.width / 10.coerceAtMost(dataSize.coerceAtLeast(6))).toFloat()
    }

    /**
     * A hidden chart also hides the cover. If the user has access, the cover is hidden; otherwise
     * it is shown and the access data is fetched for setTechCoverView. When more than 5 bars lie
     * past the visible range, the cover is hidden and no fetch is made; for example, 100 steps
     * with a range ending at 90 leaves 9 bars.
     */
    private fun updateCoverVisibility(range: ClosedFloatingPointRange<Float>? = null) {
        if (mViewBinding.indicatorChart.isGone) {
            mViewBinding.ivCoverBg.isGone = true
            return
        }
        subscriptionService?.let { stockTradeProxy ->
            val isTargetAuthority = stockTradeProxy.getTargetAuthority(indicator.indicatorKeyName)
            WvbQuoteLogger.debug(TAG, "setTechCoverView $isTargetAuthority indicatorKeyName: ${indicator.indicatorKeyName} subscribeVisibleLogicalRangeChange range=$range fullTimeAxis.size=${fullTimeAxis?.size} ${fullTimeAxis?.last()} length=${chartApi?.timeScale?.getStepCount()}")
            mViewBinding.ivCoverBg.visibility =
                if (isTargetAuthority) View.GONE else View.VISIBLE

            if (!isTargetAuthority && context != null) {
                if (range != null) {
                    // Bars between the right edge of the visible range and the latest bar.
                    val barsAfterRange = chartApi?.timeScale?.let { it.getStepCount() - (range.endInclusive + 1) } ?: 0f
                    if (barsAfterRange > 5f) {
                        mViewBinding.ivCoverBg.visibility = View.GONE
                        return
                    }
                }
                indicatorViewModel.fetchTechAuthority(requireContext(), indicator.indicatorKeyName)
            }
        }
    }

    fun setLatestValueToLegend() {
        updateLegend(legendCache.getSeriesValues())
    }

    /**
     * Only repositories created after this call see the new value.
     */
    fun setTimePeriod(timePeriod: String?) {
        this.timePeriod = timePeriod
    }

    /**
     * Any dialog left under the same tag is removed in the same transaction, so only one selector
     * is shown. Horizontal mode uses the landscape variant.
     */
    fun showDialog() {
        val transaction = parentFragmentManager.beginTransaction()
        parentFragmentManager.findFragmentByTag("indicatorDialog")?.let { prevDialog ->
            transaction.remove(prevDialog)
        }
        transaction.addToBackStack(null)
        val dialog = if (curveViewModel?.isHorizontal() == true) {
            IndicatorSettingLandscapeDialogFragment()
        } else {
            IndicatorSettingDialogFragment()
        }
        dialog.show(transaction, "indicatorDialog")
    }

    /**
     * A selection from the popup changes the indicator and saves the host's sub-indicator list.
     */
    private fun showIndicatorSetting(indicator: Indicator, targetView: View) {
        val ctx = context ?: return
        val popup = indicatorPopup ?: IndicatorSettingPopup()
        indicatorPopup = popup
        popup.show(ctx, indicator, targetView) { selected ->
            changeIndicator(selected, true)
        }
    }

    /**
     * Runs from legendRefreshTask and opens the indicator popup anchored on the name label, but
     * only after data has been drawn.
     */
    private fun updateLegendOnTick() {
        if (!dataAvailable) {
            WvbQuoteLogger.error(TAG, "data not available")
            return
        }
        val indicator = indicator
        showIndicatorSetting(indicator, mViewBinding.changeIndicator)
    }

    /**
     * Toggles the chart and crosshair together, limits the legend to one line while collapsed,
     * stores the choice for the next view and updates the cover.
     */
    internal fun changeChartVisibility() {
        if (mViewBinding.indicatorChart.isVisible) {
            mViewBinding.indicatorChart.isGone = true
            mViewBinding.techLegend.maxLines = 1
            mViewBinding.indicatorCorsshairView.isGone = true
            saveChartVisible(false)
        } else {
            mViewBinding.indicatorChart.isVisible = true
            mViewBinding.techLegend.maxLines = Int.MAX_VALUE
            mViewBinding.indicatorCorsshairView.isVisible = true
            saveChartVisible(true)
        }
        updateCoverVisibility()
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    internal fun getBinding(): WvbCurveIndicatorFragmentBinding = mViewBinding

    private fun saveChartVisible(boolean: Boolean) {
        SharedPrefs.putBoolean(context, TAG, visibilityKey, boolean)
    }

    /**
     * Any pending run is cancelled first, so repeated calls collapse into one. Wide layouts run it
     * at once, and others wait 200ms.
     */
    internal fun refreshLegendFromFragment() {
        val viewModel = curveViewModel ?: return
        removeLegendRefreshTask()
        MainThreadHandler.postDelayed(if (viewModel.isWide()) 0L else 200L, legendRefreshTask)
    }

    internal fun removeLegendRefreshTask() {
        MainThreadHandler.removeCallbacks(legendRefreshTask)
    }

    /**
     * Posted once more so the position applies after the range changes already queued; the saved
     * value is cleared so it is used only once.
     */
    private fun recoverLastPosition() {
        WvbQuoteLogger.debug(TAG, "recoverLastPosition $lastScrollPosition")
        lastScrollPosition?.let {
            mViewBinding.indicatorChart.post {
                chartApi?.timeScale?.setPosition(it)
                lastScrollPosition = null
            }
        }
    }

    /**
     * Shows the latest values only when the crosshair layout reports that it is not visible; a
     * missing layout leaves the legend unchanged.
     */
    private fun refreshLegendIfVisible() {
        if (chartApi?.layout?.isVisible() == false) {
            setLatestValueToLegend()
        }
    }

    companion object
}
