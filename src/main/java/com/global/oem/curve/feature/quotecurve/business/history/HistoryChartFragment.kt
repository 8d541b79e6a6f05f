/*
 * Shows one trading day's intraday price and volume chart in a bottom sheet that rests fully
 * expanded and closes when dragged lower. requestData fetches timeshare data for the date and
 * period held in stateHolder and subscribes to a VWAP indicator. setTimeShareData builds a
 * one-minute time axis and lays the price area and volume bars on it, and refreshTechData draws
 * indicator lines on the same axis. refreshHeadData rebuilds the header from the axis-aligned
 * lists, preClose and the crosshair index. The views and mChartApi are created in onViewCreated
 * and must exist before any data callback arrives.
 */
package com.global.oem.curve.feature.quotecurve.business.history

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.LoadingFragment
import com.global.oem.curve.feature.quotecurve.QuoteCandleStickFragment
import com.global.oem.curve.feature.quotecurve.business.pricemark.PriceTickMarkFormat
import com.global.oem.curve.feature.quotecurve.chart.helper.PlotDataToChartData
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.data.IndicatorRepository
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.global.oem.wvbcurvedata.dataservice.TimeshareDataService
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.android.finance.ChartsContainer
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.api.ChartApi
import com.evtanix.android.finance.chart.model.DefaultPriceScaleId
import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveHistoryBinding
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.ranges.IntRange
import unnamed.ApiRequester
import unnamed.AreaSeriesOptions
import unnamed.BaseBodyModel
import unnamed.ChartValueSource
import unnamed.ChartOptions
import unnamed.ChartOptions2
import unnamed.ChartPeriodViewModel
import unnamed.PriceFormatter
import unnamed.GridState
import unnamed.ChartTimeScale
import unnamed.ColoredChartPoint
import unnamed.ColoredTimePoint
import unnamed.CrosshairOptions
import unnamed.DataFieldParams
import unnamed.DateFormatter
import unnamed.DeviceLocale
import unnamed.IntraDayChartState
import unnamed.JsonUtil
import unnamed.KlineData
import unnamed.LanguageUtil
import unnamed.SegmentedBuffer
import unnamed.ScrollZoomConfig
import unnamed.LocaleHelper
import unnamed.StockTradeBridge
import unnamed.NumberFormatter
import unnamed.PlotBar
import unnamed.PlotData
import unnamed.PlotNormal
import unnamed.PriceScaleOptions
import unnamed.PriceScaleOptions3
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.RangeSliderController
import unnamed.DisplaySize
import unnamed.SeriesPoint
import unnamed.ServiceLocator
import unnamed.StockModel
import unnamed.StockModelFactory
import unnamed.TimeMark
import unnamed.TimeRange2
import unnamed.TimeShareSummaryData
import unnamed.TimeMarkRenderer
import unnamed.TimestampBase
import unnamed.TechDetail
import unnamed.TechPoint
import unnamed.ValueFormatter3
import unnamed.TimeshareData
import unnamed.TradeMarketUtils
import unnamed.UnitFactory
import unnamed.WvbQuoteLogger
import unnamed.bottomInset
import unnamed.getKlineBasicData
import unnamed.setTextColorById

/**
 * Keeps the chart data as lists indexed by the full time axis, so one index picks the price,
 * volume and VWAP that the header shows. Requests build their own StockModel from the codes in
 * mCurveViewModel, while this stockModel supplies the market and codes for formatting and tick
 * building.
 */
open class HistoryChartFragment(
    val stockModel: StockModel,
    val stateHolder: ChartPeriodViewModel,
    val candleStickFragment: QuoteCandleStickFragment
) : BottomSheetDialogFragment() {
    /**
     * Dismisses the sheet when it reaches collapsed, half-expanded or hidden, so the only resting
     * state left is fully expanded.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // 没显示不能关闭
            val shown = dialog?.isShowing ?: true
            // With no dialog the check counts as shown, so the dismiss is skipped only for an
            // existing dialog that is not showing.
            if (!shown) return
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                newState == BottomSheetBehavior.STATE_HIDDEN
            ) {
                dialog?.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Runs when the dialog is shown. It forces the sheet to expanded first and then registers the
     * callback that closes it on any lower state.
     */
    private fun onDialogShow(di: DialogInterface) {
        // The cast fails if the dialog is not the BottomSheetDialog made in onCreateDialog or if
        // the Material sheet container is missing.
        val bts = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bts)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The crosshair subscription made in onViewCreated ends with the view, because its
        // callback writes to view bindings.
        mChartApi.unsubscribeCrosshairMove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The request and the indicator subscription are stopped only when the fragment itself is
        // destroyed, not when just its view is.
        apiRequester?.stop()
        indicatorRepository?.stop()
    }

    /**
     * Set in onPause when a load was still in flight, so that onResume can repeat the request that
     * onPause cancelled.
     */
    private var reloadOnResume = false

    override fun onPause() {
        super.onPause()
        // Read before the requester is stopped, because stopping it mid-load would otherwise leave
        // the chart empty with no later retry.
        reloadOnResume = loadingLiveData.value == true
        apiRequester?.stop()
        // The indicator subscription is only paused here. The next requestData or onDestroy stops
        // it.
        indicatorRepository?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Re-requests with the current date and period, and does nothing if either is still null.
        if (reloadOnResume) {
            reloadOnResume = false
            val tradeDate = stateHolder.date.value
            val period = stateHolder.period.value
            if (tradeDate != null && period != null) {
                requestData(tradeDate, period)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the crosshair on the candlestick chart that opened this sheet.
        candleStickFragment.hideCrossHair()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same theme reaches the BottomSheetDialog in onCreateDialog through the theme
        // property.
        setStyle(STYLE_NORMAL, R.style.HistoryChartBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in mViewBinding, which every view update below relies on.
        mViewBinding = FragmentQuoteCurveHistoryBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        // Expansion and the close-on-collapse callback are attached in the show listener, because
        // the sheet container can be found only once the dialog shows.
        dialog.setOnShowListener { di -> onDialogShow(di) }
        return dialog
    }

    /**
     * The window setup runs on every start, so the flags and height are applied again after
     * returning from the background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // 允许触摸事件传递到弹窗外
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                // FLAG_NOT_TOUCH_MODAL together with FLAG_WATCH_OUTSIDE_TOUCH lets touches outside
                // the sheet reach the screen behind it.
                window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
                val params = window.attributes
                // The height is the dp_339 dimension plus bottomInset(). The window sits at the
                // bottom and does not dim what is behind it.
                params.height = resources.getDimensionPixelOffset(R.dimen.dp_339) + bottomInset()
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0f
                window.attributes = params
            }
            // An outside touch does not close the sheet, so the chart behind stays usable while
            // the sheet is open.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        // requireContext() goes through the overridden getContext, so views inflate with the
        // context that LanguageUtil.applyLanguage returns.
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    /**
     * Holds true from requestData until the success or failure callback. It drives the loading
     * view and the reload decision in onPause.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    lateinit var mCurveViewModel: CurveViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and the currency must be set before the chart options are built, because
        // the price formatter and the header read currency and marketCode.
        mCurveViewModel = CurveViewModel.getInstance(this)
        val repository = CurrencyRepository.Companion.getInstance(requireContext())
        currency = repository.currentCurrency
        // Each currency change rebuilds the header. The right-scale formatter reads the currency
        // field on every call, so it also follows the change.
        repository.liveCurrency
            .observe(viewLifecycleOwner) { currency: Currency -> onCurrencyChanged(currency) }
        val localizationOptions = localOptions()
        // Scrolling and zooming are turned off, so the chart always shows the whole day's axis at
        // once.
        val sliderController = ScrollZoomConfig(isHandleScroll = false, isHandleZoom = false)
        val touchCallback = ChartGestureListener()
        val chartOptions =
            ChartOptions2(localizationOptions, sliderController, CrosshairOptions(visible = true), eventListener = touchCallback)
        mChartApi = ChartApi(mViewBinding.chartView, chartOptions)
        // The crosshair is drawn in a separate view, which is shown and hidden together with the
        // charts container.
        mChartApi.attachCrosshair(mViewBinding.historyCorsshairView)
        mViewBinding.historyChartsContainer.addChartApi(mChartApi)
        mAreaSeries = mChartApi.addSeries("Area", AreaSeriesOptions())
        // The current-price line is shown unless the setting is exactly the string false, so a
        // missing setting also shows it.
        val isShowNowLine = QuoteChartSettings.getSetting("curPriceTog") != "false"
        mAreaSeries.setConfig(PriceScaleOptions(priceLineVisible = isShowNowLine))
        mAreaSeries.setConfig(AreaSeriesOptions(isDrawArea = true))
        // The volume bars use their own price scale id, so their heights do not share the price
        // axis.
        mHistogramSeries = mChartApi.addHistogramSeries(PriceScaleOptions(priceScaleId = "volume"))
        mHistogramSeries.getRenderState().applyOptions(
            PriceScaleOptions3(
                scaleMargins = DateFormatter.createWideInsets()
            )
        )
        // mTimeApi must be set before setTimeShareData runs, because that method sets its value
        // range.
        mTimeApi = mChartApi.timeScale
        mTimeApi.setOptions(getTimeScaleOptions(mCurveViewModel.marketCode))
        val rightPriceScale = mChartApi.priceScale(DefaultPriceScaleId.RIGHT.id)
        // The right scale shows absolute prices formatted with the currency. Its referenceValue is
        // filled in later from preClose.
        val scaleOptions = PriceScaleOptions3(
            scaleMargins = DateFormatter.createCompactInsets(),
            mode = PriceScaleMode.Normal,
            customMarks = { PriceFormatter.buildPriceMarks(it, rightPriceScale) },
            customPriceFormatter = { price: Double ->
                QuoteFormatter.formatPriceWithCurrency(currency, price, stockModel.code, stockModel.market)
            }
        )
        rightPriceScale.applyOptions(scaleOptions)
        val leftPriceScale = mChartApi.priceScale(DefaultPriceScaleId.LEFT.id)
        // The left scale shows percentages against the reference value that refreshTimeShare sets
        // from preClose. Before that, no reference is set.
        val options = PriceScaleOptions3(
            scaleMargins = DateFormatter.createCompactInsets(),
            mode = PriceScaleMode.Percentage,
            customMarks = { PriceFormatter.buildPriceMarks(it, leftPriceScale) },
            customMarkList = PriceTickMarkFormat::format
        )
        leftPriceScale.applyOptions(options)
        // 加密货币
        if (TradeMarketUtils.isUdcMarket(mCurveViewModel.marketCode)) {
            // Crypto markets show only the crypto percent field. Volume, average and the regular
            // change are INVISIBLE, so they keep their space in the layout.
            mViewBinding.cryptoPriceChangeLayout.visibility = View.VISIBLE
            mViewBinding.priceChangeLayout.visibility = View.INVISIBLE
            mViewBinding.volLayout.visibility = View.INVISIBLE
            mViewBinding.avgLayout.visibility = View.INVISIBLE
        } else {
            mViewBinding.cryptoPriceChangeLayout.visibility = View.INVISIBLE
            mViewBinding.priceChangeLayout.visibility = View.VISIBLE
            mViewBinding.volLayout.visibility = View.VISIBLE
            mViewBinding.avgLayout.visibility = View.VISIBLE
        }
        bindListeners()
        // stateHolder drives this screen. The date updates the label, the period resets the axis
        // state, distinctParams starts requests, and the two switches toggle the day arrows.
        stateHolder.date.observe(viewLifecycleOwner) { date: Long? ->
            onTradeDateLive(date)
        }
        stateHolder.period.observe(viewLifecycleOwner) { period ->
            onPeriodChanged(period)
        }
        // Only this observer starts a request when the date or period changes. The date and period
        // observers only update display state.
        stateHolder.distinctParams.observe(viewLifecycleOwner) { c ->
            if (c != null) {
                onDateChangedRequest(c.date, c.period)
            }
        }
        // The observed text is parsed into volume, which is the header's fallback when no bar is
        // selected.
        stateHolder.text.observe(viewLifecycleOwner) { s ->
            onPreCloseChanged(s)
        }
        mViewBinding.wvbCurveRefreshLayout.wvbCurveRefreshText.setOnClickListener { v -> onRefreshClick(v) }
        stateHolder.switchFirst.observe(viewLifecycleOwner) { btn ->
            onAfterDayEnabled(btn)
        }
        stateHolder.switchSecond.observe(viewLifecycleOwner) { btn ->
            onPrevDayEnabled(btn)
        }
        // A null logical index means nothing is selected, so the header falls back to the latest
        // values.
        mChartApi.subscribeCrosshairMove { params ->
            selectedIndex = params.logicalIndex?.toInt()
            refreshHeadData()
        }
        // When loading starts the charts are hidden. When it ends only the loading view is hidden,
        // and afterChartDataShow or onRequestFail decides what shows next.
        loadingLiveData.observe(viewLifecycleOwner) { state ->
            onLoadingChanged(state, mViewBinding.historyChartsContainer)
        }
    }

    lateinit var mViewBinding: FragmentQuoteCurveHistoryBinding

    private lateinit var currency: Currency
    /**
     * NaN until a TimeShareSummaryData supplies it; percentage change shows the placeholder meanwhile.
     */
    private var preClose: Double = Double.NaN

    /**
     * The volume shown when no bar is selected. NaN shows the placeholder.
     */
    private var volume: Double = Double.NaN
    /**
     * areaData, histogramData and vwapList are all aligned to fullTimeAxis, with one entry per
     * minute and NaN where there is no data.
     */
    private var areaData: List<ColoredTimePoint> = emptyList()
    private var histogramData: List<ColoredChartPoint> = emptyList()
    private var vwapList: List<ColoredTimePoint> = emptyList()
    /**
     * The minute timestamps for the whole session. It stays null until the first timeshare
     * response, and refreshTechData waits for it.
     */
    private var fullTimeAxis: List<Long>? = null

    /**
     * Replaced by the market's zone from the kline data, and used for the axis and crosshair
     * labels.
     */
    private var timeZone: TimeZone = DeviceLocale.timeZone
    private lateinit var mChartApi: ChartApi
    private var chartShown = false

    /**
     * The latest indicator data, kept so the lines can be redrawn once fullTimeAxis arrives or
     * changes.
     */
    private var techData: TechData? = null

    /**
     * An index into the axis-aligned lists, taken from the crosshair. Null means the header shows
     * the latest values.
     */
    private var selectedIndex: Int? = null

    // 当前价格
    private lateinit var mAreaSeries: ChartValueSource<TimestampBase>

    // 成交量
    private lateinit var mHistogramSeries: ChartValueSource<ColoredChartPoint>

    private lateinit var mTimeApi: RangeSliderController

    private var indicatorRepository: IndicatorRepository? = null

    /**
     * Replaced by a fresh state on each period change. setTimeShareData fills in its time axis,
     * and tick building and axis drawing read from it.
     */
    private var intraDayState: IntraDayChartState = IntraDayChartState()
    private fun onDateChangedRequest(startTime: Long, period: ChartPeriod) {
        requestData(startTime, period)
    }

    private fun onRefreshClick(view: View) {
        val tradeDate = stateHolder.date.value
        if (tradeDate != null) {
            val period = stateHolder.period.value
            if (period != null) {
                requestData(tradeDate, period)
            }
        }
    }

    /**
     * When loading starts, the chart layout is cleared and the header is redrawn from the lists
     * that requestData has just emptied. Price, change and average then show placeholders, while
     * preClose and volume keep their previous values.
     */
    private fun onLoadingChanged(loadingState: Boolean, charts: ChartsContainer) {
        if (loadingState) {
            hideRefresh()
            showLoading()
            charts.visibility = View.INVISIBLE
            mViewBinding.historyCorsshairView.visibility = View.INVISIBLE
            mChartApi.layout.clear()
            refreshHeadData()
        } else {
            stopLoading()
        }
    }

    /**
     * Makes one NaN point per timestamp, which blanks a series while keeping its axis.
     */
    fun refreshSeriesWithOrder(order: List<Long>): List<ColoredTimePoint> {
        return order.map { ColoredTimePoint(it, Double.NaN) }
    }

    /**
     * Blanks every indicator series in seriesMap across the full axis and leaves the area and
     * volume series as they are. It does nothing before the first axis arrives.
     */
    fun refreshHistoryData() {
        if (fullTimeAxis != null) {
            val date = refreshSeriesWithOrder(fullTimeAxis!!)
            for (series in seriesMap.values) {
                series.setSeriesData(date)
            }
        }
    }

    private var apiRequester: ApiRequester? = null

    private val seriesNames: MutableMap<ChartValueSource<TimestampBase>, String> = mutableMapOf()

    private val seriesMap: MutableMap<String, ChartValueSource<TimestampBase>> = mutableMapOf()

    /**
     * Returns the same options for every market, because market is not used.
     */
    fun getTimeScaleOptions(market: String?): ChartOptions {
        return timeScaleOptions()
    }

    /**
     * Logs the event and asks the candlestick fragment to move one trade day, passing true here
     * and false for the next day. It then blanks the indicator lines until new data loads.
     */
    private fun onPrevDayClick(view: View) {
        BusinessTransferProvider.captureEvent(
            "mob_proquote_1dchart_daybefore",
            0,
            mapOf("stock" to (mCurveViewModel.stockCode ?: ""))
        )
        candleStickFragment.changeTradeDay(true)
        refreshHistoryData()
    }

    private fun onNextDayClick(view: View) {
        BusinessTransferProvider.captureEvent(
            "mob_proquote_1dchart_nextday",
            0,
            mapOf("stock" to (mCurveViewModel.stockCode ?: ""))
        )
        candleStickFragment.changeTradeDay(false)
        refreshHistoryData()
    }

    /**
     * Checked shows the whole session with INTRA_DAY_ALL and unchecked shows INTRA_DAY.
     * onPeriodChanged then resets the axis state.
     */
    private fun onTradeDateChecked(button: CompoundButton, checked: Boolean) {
        stateHolder.period.value =
            if (checked) ChartPeriod.INTRA_DAY_ALL else ChartPeriod.INTRA_DAY
    }

    private fun onPeriodChanged(period: ChartPeriod?) {
        if (period != null) {
            // A fresh state drops the previous period's time axis until setTimeShareData supplies
            // a new one.
            this.intraDayState = IntraDayChartState()
            intraDayState.setChartPeriod(period)
        }
    }

    private fun onCurrencyChanged(currency: Currency) {
        this.currency = currency
        updateCurrency()
    }

    private fun onPreCloseChanged(it: String) {
        // Empty or unparsable text gives NaN, which formatVolume turns into the placeholder.
        this.volume = runCatching { it.toDouble() }.getOrNull() ?: Double.NaN
    }

    private fun onAfterDayEnabled(it: Boolean) {
        // A true value disables the button and shows the disabled arrow. onPrevDayEnabled below
        // works the same way.
        mViewBinding.afterDay.isEnabled = !it
        mViewBinding.afterDay.setImageResource(if (it) R.drawable.wvb_curve_arrow_right_disabled else R.drawable.wvb_curve_arrow_right)
    }

    private fun onPrevDayEnabled(it: Boolean) {
        mViewBinding.prevDay.isEnabled = !it
        mViewBinding.prevDay.setImageResource(if (it) R.drawable.wvb_curve_arrow_left_disabled else R.drawable.wvb_curve_arrow_left)
    }

    private fun onTradeDateLive(date: Long?) {
        if (date != null) {
            // The date is a number written as yyyyMMdd. Grouping is off, so NumberFormat gives
            // plain digits, which are parsed back into a Date and passed to DateFormatter for the
            // label.
            var dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            var format = NumberFormat.getInstance()
            format.setGroupingUsed(false)
            val parse = dateFormat.parse(format.format(date))
            if (parse != null) {
                mViewBinding.dateText.text = DateFormatter.formatDate(parse.time)
            }
        } else {
            WvbQuoteLogger.warn("HistoryIntraDayFragment", "trade date is null or nan")
        }
    }

    fun bindListeners() {
        mViewBinding.prevDay.setOnClickListener { v -> onPrevDayClick(v) }
        mViewBinding.afterDay.setOnClickListener { v -> onNextDayClick(v) }
        mViewBinding.closeView.setOnClickListener { v -> onCloseClick(v) }
        // Markets that match isInSecondaryMarkets hide the full-session toggle, but its listener
        // is still attached.
        if (TradeMarketUtils.isInSecondaryMarkets(mCurveViewModel.marketCode)) {
            mViewBinding.tradeDateChange.visibility = View.GONE
        }
        mViewBinding.tradeDateChange.setOnCheckedChangeListener { button, checked ->
            onTradeDateChecked(button, checked)
        }
    }

    fun updateCurrency() {
        refreshHeadData()
    }

    private fun onCloseClick(view: View) {
        BusinessTransferProvider.captureEvent(
            "mob_proquote_1dchart_close",
            0,
            mapOf("stock" to (mCurveViewModel.stockCode ?: ""))
        )
        // Dismisses only while the dialog is showing. onDismiss then clears the candlestick
        // crosshair.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Asks intraDayState for the tick marks in the visible index range, then lets a subclass edit
     * the list in place before it is returned.
     */
    private fun getTimeIndexRange(timeIndexRange: IntRange): List<GridState> {
        val rangeList = intraDayState.getTimeTicks(timeIndexRange, stockModel.market)
            .toMutableList()
        adjustTimeMarks(rangeList)
        return rangeList
    }

    // 子类可在此调整时间刻度
    open fun adjustTimeMarks(timeRangeList: MutableList<*>) {
    }

    fun localOptions(): ValueFormatter3 {
        // Formats the axis labels. Minutes other than 0 or 30 are rounded down to the half hour,
        // so 10:17 becomes 10:00 and 10:45 becomes 10:30. Seconds are left as they are.
        return ValueFormatter3({
            // 分钟数对齐到整点或半点
            var time = it
            val instance = Calendar.getInstance()
            instance.setTimeInMillis(time)
            if (instance[Calendar.MINUTE] != 0) {
                if (instance[Calendar.MINUTE] != 30) {
                    instance[Calendar.MINUTE] =
                        if (instance[Calendar.MINUTE] < 30) 0 else 30
                    time = instance.getTimeInMillis()
                }
            }
            DateFormatter.formatTime(time, this@HistoryChartFragment.timeZone)
        })
    }

    /**
     * Crosshair labels show the exact time. Axis marks are drawn by TimeMarkRenderer from the
     * current time axis and period, and their positions come from getTimeIndexRange.
     */
    fun timeScaleOptions(): ChartOptions {
        return ChartOptions(
            crosshairFormat = { time: Long ->
                DateFormatter.formatTime(time, this@HistoryChartFragment.timeZone)
            },
            customTimeDrawer = { timeMark: TimeMark, renderContext: DisplaySize, canvas: Canvas, font: Float, paint: Paint, lastDrawRect: RectF ->
                TimeMarkRenderer.draw(
                    renderContext,
                    timeMark,
                    paint,
                    canvas,
                    font,
                    intraDayState.getTimeAxisData(),
                    stateHolder.period.value
                )
            },
            markBuilder = { a: IntRange -> getTimeIndexRange(a) }
        )
    }

    /**
     * Sets the right scale's reference value to preClose, and is skipped while preClose is NaN.
     */
    fun refreshPreClose() {
        if (!preClose.isNaN()) {
            mChartApi.priceScale(DefaultPriceScaleId.RIGHT.id).applyOptions(
                PriceScaleOptions3(
                    referenceValue = preClose
                )
            )
        }
    }

    /**
     * Draws the price area for one day, laid out on fullAxis so that index i is the same minute in
     * every series. If points is empty or xValues is null, it logs and returns without touching
     * the chart.
     */
    fun refreshTimeShare(timeShareData: TechDetail, fullAxis: List<Long>) {
        if (timeShareData.points.isEmpty()) {
            WvbQuoteLogger.error("HistoryIntraDayFragment", "line is empty")
            return
        }
        run {
            val times = timeShareData.xValues ?: run {
                WvbQuoteLogger.error("HistoryIntraDayFragment", "times is null")
                return
            }
            val lastTime = times.last()
            // Limits the crosshair to the last minute that has data. For example, data ending at
            // axis index 120 of 390 stops the crosshair at 120. An index of 0, or a time not on
            // the axis, leaves the limit unchanged.
            val index = fullAxis.indexOf(lastTime)
            if (index > 0) {
                mChartApi.layout
                    .setOptions(CrosshairOptions(maxIndex = index))
            }
            // Only the first line is used. Element 3 of each PlotBar value is the price that gets
            // drawn.
            val line = timeShareData.points[0]
            val lineData = line.slots
            val data: MutableList<ColoredTimePoint> = mutableListOf()
            fillAreaData(fullAxis, times, lineData, data)
            mAreaSeries.setSeriesData(data)
            // The colour compares element 3 of the first and last points. A lower last value uses
            // DOWN, and an equal or higher one uses UP. With fewer than two points, or ends that
            // are not PlotBar, the current colour stays.
            if (lineData.size > 1) {
                val end = lineData.last().let {
                    if (it is PlotBar) {
                        it.value.getOrNull(3)
                    } else {
                        null
                    }
                }
                val start = lineData.first().let {
                    if (it is PlotBar) {
                        it.value.getOrNull(3)
                    } else {
                        null
                    }
                }
                if (end != null && start != null) {
                    if (end < start) {
                        mAreaSeries.setConfig(AreaSeriesOptions(areaColor = ChartColorUtils.QuoteColor.DOWN.name))
                    } else {
                        mAreaSeries.setConfig(AreaSeriesOptions(areaColor = ChartColorUtils.QuoteColor.UP.name))
                    }
                }
            }
            // Only a TimeShareSummaryData carries preClose; it is the reference of the left percentage scale
            // and of the right scale, set before the last-price animation.
            if (timeShareData is TimeShareSummaryData) {
                val number = timeShareData.preClosePrice
                if (number != null) {
                    preClose = number
                    mChartApi.priceScale(DefaultPriceScaleId.LEFT.id)
                        .applyOptions(PriceScaleOptions3(referenceValue = preClose))
                    refreshPreClose()
                }
            }
            // Stored after the series is set, so the header and the crosshair read the same list.
            areaData = data
            // Runs after preClose is applied, matching the order the comment above requires.
            updateBreathLight(timeShareData)
            afterChartDataShow()
        }
    }

    /**
     * Turns on the last-price animation only while the market is intraday and the data has not yet
     * reached the last minute of the axis.
     */
    fun updateBreathLight(timeShareData: TechDetail) {
        val times = timeShareData.xValues ?: run {
            WvbQuoteLogger.error("HistoryIntraDayFragment", "times is null")
            return
        }
        val intraday: Boolean? = ServiceLocator.getServiceOrNull(StockTradeBridge::class.java)?.isIntraday(stockModel.market)
        WvbQuoteLogger.info("HistoryIntraDayFragment", "refreshBreathLight :$intraday")
        // If no StockTradeBridge is registered, or it returns null, the market counts as intraday.
        var isIntraday = intraday ?: true
        if (fullTimeAxis != null) {
            // 全时执行呼吸灯的逻辑，不在预留的最后的一个位置呼吸
            val lastTime = times.last()
            val fulLastTime = fullTimeAxis!!.last()
            // For example, an axis ending at 16:00 with data ending at 15:42 keeps animating,
            // while data ending at 16:00 stops it.
            isIntraday = isIntraday && lastTime < fulLastTime
        }
        mAreaSeries.setConfig(
            PriceScaleOptions(
                lastPriceAnimation = isIntraday
            )
        )
    }

    /**
     * Shows the charts and hides the retry text. It is called once the area data has been set.
     */
    fun afterChartDataShow() {
        hideRefresh()
        chartShown = true
        mViewBinding.historyChartsContainer.visibility = View.VISIBLE
        mViewBinding.historyCorsshairView.visibility = View.VISIBLE
    }

    /**
     * Every getContext call, including the one inside requireContext, returns the context from
     * LanguageUtil.applyLanguage.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    /**
     * Appends one point per axis minute to overwriteData: the data point at the same timestamp, or
     * NaN where dataTimes lacks that minute. For example, an axis of t0, t1, t2 with dataTimes t0,
     * t2 gives v0, NaN, v2.
     */
    fun fillAreaData(
        axis: List<Long>,
        dataTimes: LongArray,
        data: Array<TechPoint>,
        overwriteData: MutableList<ColoredTimePoint>
    ) {
        for (value in axis) {
            // indexOf is a linear scan, so the loop grows with the axis length times the data
            // length. The position check also covers dataTimes being longer than data.
            val position = dataTimes.indexOf(value)
            if (position >= data.size || position < 0) {
                overwriteData.add(ColoredTimePoint(value, Double.NaN))
                continue
            }
            val datum = data[position]
            addHistogramPoint(datum, overwriteData, value)
        }
    }

    fun addHistogramPoint(
        datum: TechPoint,
        overwriteData: MutableList<ColoredTimePoint>,
        value: Long
    ) {
        // The value kept is element 3 of the PlotBar, together with its colour or an empty string.
        // A missing element, or a point that is not a PlotBar, gives NaN.
        if (datum is PlotBar) {
            val dt = datum.value.getOrNull(3)
            val type = datum.color ?: ""
            if (dt == null) {
                overwriteData.add(ColoredTimePoint(value, Double.NaN, type))
            } else {
                overwriteData.add(ColoredTimePoint(value, dt, type))
            }
        } else {
            overwriteData.add(ColoredTimePoint(value, Double.NaN))
        }
    }

    /**
     * Builds the header from the crosshair index when that index lies inside areaData,
     * histogramData and vwapList. Otherwise, or when nothing is selected, buildHeadState supplies
     * the latest values. Because vwapList must also cover the index, a selection made before the
     * VWAP indicator arrives falls back to the latest values.
     */
    private fun refreshHeadData() {
        val headState = if (selectedIndex != null) {
            val index = selectedIndex!!
            WvbQuoteLogger.debug(
                "HistoryIntraDayFragment",
                "refreshHeadData currentSelectIndex$selectedIndex"
            )
            if (index < 0 || index > areaData.size - 1 || index > histogramData.size - 1 || index < 0 || index > vwapList.size - 1) {
                buildHeadState()
            } else {
                HeadState(
                    currency,
                    areaData[index].value,
                    preClose,
                    histogramData[index].value,
                    vwapList[index].value,
                    mCurveViewModel.stockCode,
                    mCurveViewModel.marketCode
                )
            }
        } else null
        val hs: HeadState = headState ?: buildHeadState()
        updateHeadLayout(hs)
        updateHeadViews(hs)
    }

    /**
     * Uses the latest non-NaN price and VWAP, but takes volume from the volume field rather than
     * from a histogram bar. Empty lists give NaN, which shows as placeholders.
     */
    fun buildHeadState(): HeadState {
        return HeadState(
            currency,
            areaData.lastOrNull { !it.value.isNaN() }?.value ?: Double.NaN,
            preClose,
            volume,
            vwapList.lastOrNull { !it.value.isNaN() }?.value ?: Double.NaN,
            mCurveViewModel.stockCode,
            mCurveViewModel.marketCode
        )
    }

    /**
     * Chooses one width for all five header cells at once, using the wider width when change,
     * average or volume is long. A Chinese locale uses a narrower pair of widths.
     */
    open fun updateHeadLayout(headState: HeadState) {
        var width = if (!LocaleHelper.isChineseLocale) {
            resources.getDimension(R.dimen.dp_94)
        } else {
            resources.getDimension(R.dimen.dp_84)
        }
        var compactWidth = if (!LocaleHelper.isChineseLocale) {
            resources.getDimension(R.dimen.dp_84)
        } else {
            resources.getDimension(R.dimen.dp_80)
        }
        // For example, 123456.7 has 7 digits once the dot is removed and counts as long, while
        // 1234.5 has only 5.
        width = if (isLongText(headState.change) || isLongText(headState.average) || isLongText(headState.volume)) width else compactWidth
        mViewBinding.chgLayout.layoutParams?.width = width.toInt()
        mViewBinding.avgLayout.layoutParams?.width = width.toInt()
        mViewBinding.cryptoPriceChangeLayout.layoutParams?.width = width.toInt()
        mViewBinding.priceChangeLayout.layoutParams?.width = width.toInt()
        mViewBinding.volLayout.layoutParams?.width = width.toInt()
    }

    /**
     * One colour, taken from the change text, colours the price, change and percent. The average
     * always uses averageColor, and volume keeps its default colour.
     */
    fun updateHeadViews(headState: HeadState) {
        mViewBinding.apply {
            val color = QuoteColorHelper.getChangeColor(
                context,
                headState.changeText,
                mCurveViewModel.marketCode
            )
            priceText.text = headState.priceText
            priceText.setTextColor(color)
            priceChangeText.text = headState.changeText
            priceChangeText.setTextColor(color)
            priceChangePercentText.text = headState.percentText
            priceChangePercentText.setTextColor(color)
            cryptoPriceChangePercentText.text = headState.percentText
            cryptoPriceChangePercentText.setTextColor(color)
            volText.text = headState.volumeText
            averageText.text = headState.averageText
            averageText.setTextColorById(Utils.getApp(), R.color.averageColor)
        }
    }

    /**
     * Counts the characters of Double.toString without the dot. Values shown in exponent form,
     * such as 1.0E7, count only the characters of that form.
     */
    fun isLongText(value: Double): Boolean {
        return value.toString().replace(".", "").length >= 7
    }

    /**
     * Works out all header texts once in init from the raw numbers. NaN inputs carry through the
     * arithmetic and appear as placeholders wherever formatPercent and formatVolume check for
     * them. For example, price 105 and preClose 100 give change 5 and percentText +5.00%.
     */
    class HeadState(
        private val currency: Currency,
        private val price: Double,
        private val preClose: Double,
        val volume: Double,
        val average: Double,
        private val stockCode: String?,
        private val market: String?
    ) {
        private val placeholder = "- -"
        val change: Double
        val priceText: String
        val changeText: String
        val percentText: String
        val volumeText: String
        val averageText: String

        init {
            change = price - preClose
            priceText = currency.unitSymbol + QuoteFormatter.formatPriceWithCurrency(
                currency,
                price,
                stockCode,
                market
            )
            changeText = QuoteFormatter.formatPriceWithCurrency(currency, change, stockCode, market)
            // While preClose is still NaN, before a summary arrives, the percent is NaN and shows
            // the placeholder.
            percentText = formatPercent(change * 100 / preClose)
            volumeText = formatVolume(volume)
            averageText = QuoteFormatter.formatPriceWithCurrency(currency, average, stockCode, market)
        }

        fun formatPercent(chgPercent: Double): String {
            if (chgPercent.isNaN()) {
                return placeholder
            }
            // Uses two decimals in the default locale. Positive values get a plus sign, and zero
            // and negative values do not.
            val result = "${String.format("%.2f", chgPercent)}%"
            return if (chgPercent > 0) "+$result" else result
        }

        fun formatVolume(vol: Double): String {
            return if (vol.isNaN()) {
                placeholder
            } else NumberFormatter.formatAbbreviated(vol)
        }
    }

    /**
     * Starts a fresh load for one trade date. It clears the lists, marks loading, and replaces
     * both the timeshare requester and the VWAP subscription, so older requests are stopped. Both
     * codes in mCurveViewModel must be non-null, or the !! throws.
     */
    fun requestData(startTime: Long, period: ChartPeriod) {
        clearChartData()
        loadingLiveData.value = true
        val quoteCode = mCurveViewModel.stockCode!!
        val marketCode = mCurveViewModel.marketCode!!
        val stockModel = StockModel(quoteCode, marketCode)
        if (apiRequester !== null) {
            apiRequester!!.stop()
        }
        // Requests the period's data with an extra vol field. setTimeShareData reads the response
        // back by the categories timeshare and vol.
        apiRequester = StockModelFactory.createDelegatingBusinessServiceBuilder(stockModel)
            .setPeriod(period.periodConfig().requestPeriod())
            .setCalcFields(
                listOf(
                    DataFieldParams("vol", ""),
                )
            )
            .setDataService(TimeshareDataService())
            .withCallback(object : Function1<DataCallback<TimeshareData>, Unit> {
                override fun invoke(callback: DataCallback<TimeshareData>) {
                    // The data is applied before loading is cleared, so when a timeshare line
                    // exists the charts are already visible by the time stopLoading runs.
                    callback.onSuccess = { data: TimeshareData, callbackMode: DataCallbackMode ->
                        setTimeShareData(data)
                        loadingLiveData.value = false
                    }
                    // A failure clears loading and then shows the retry text through
                    // onRequestFail.
                    callback.onFailed = { code: Int, message: String ->
                        loadingLiveData.value = false
                        WvbQuoteLogger.info(
                            "HistoryIntraDayFragment",
                            "requestData failed : code=$code and message={$message}"
                        )
                        onRequestFail()
                    }
                }
            })
            .build()
        apiRequester?.requestTechData(tradeDate = startTime)
        // The old subscription is paused and stopped before a new one replaces it.
        if (indicatorRepository !== null) {
            indicatorRepository!!.pause()
            indicatorRepository!!.stop()
        }
        indicatorRepository = IndicatorRepository(
            period,
            stockModel,
            Indicator.VWAP,
            null,
            false
        ) { it ->
            WvbQuoteLogger.debug("HistoryIntraDayFragment", "startSubscribeIndicatorData callback")
            // The lines are drawn before techData is stored. If fullTimeAxis is still null,
            // refreshTechData returns, and setFullTimeAxis later redraws from techData.
            refreshTechData(it)
            techData = it
            refreshHeadData()
        }
        indicatorRepository!!.startSubscribeIndicatorData(
            tradeDate = startTime
        )
    }

    /**
     * Builds volume bars aligned to fullAxis. A bar is kept only for a PlotNormal point that holds
     * a Double, coloured by getKlineColor with the axis index. Every other minute gets NaN.
     */
    fun refreshHistogram(
        timeShareData: TechDetail,
        fullAxis: List<Long>,
        klineBasicData: KlineData?
    ) {
        if (timeShareData.points.isEmpty()) {
            WvbQuoteLogger.error("HistoryIntraDayFragment", "refreshHistogram: line is empty")
            return
        }
        run {
            val times = timeShareData.xValues ?: run {
                WvbQuoteLogger.error("HistoryIntraDayFragment", "refreshHistogram: times is null")
                return
            }
            val line = timeShareData.points[0]
            val lineData = line.slots
            val data: MutableList<ColoredChartPoint> = mutableListOf()
            fullAxis.forEachIndexed { index, timeLine ->
                val position = times.indexOf(timeLine)
                if (position < lineData.size && position >= 0) {
                    val drawable = lineData[position]
                    if (drawable is PlotNormal) {
                        val drawData = drawable.value
                        if (drawData is Double) {
                            val type =
                                QuoteColorHelper.getKlineColor(index, klineBasicData, false)
                            data.add(
                                ColoredChartPoint(
                                    timeMills = timeLine,
                                    value = drawData,
                                    color = type
                                )
                            )
                        } else {
                            data.add(ColoredChartPoint(timeMills = timeLine, value = Double.NaN))
                        }
                    } else {
                        data.add(ColoredChartPoint(timeMills = timeLine, value = Double.NaN))
                    }
                } else {
                    data.add(ColoredChartPoint(timeMills = timeLine, value = Double.NaN))
                }
            }
            mHistogramSeries.setSeriesData(data)
            // Kept so the header can show the bar at the crosshair index.
            histogramData = data
        }
    }

    /**
     * Marks the chart as not shown and replaces it with the retry text. Subclasses may extend
     * this.
     */
    open fun onRequestFail() {
        chartShown = false
        showRefresh()
        mViewBinding.historyChartsContainer.visibility = View.GONE
        mViewBinding.historyCorsshairView.visibility = View.GONE
    }

    fun hideRefresh() {
        mViewBinding.wvbCurveRefreshLayout.wvbCurveRefreshLayout.visibility = View.GONE
    }

    fun showRefresh() {
        mViewBinding.wvbCurveRefreshLayout.wvbCurveRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Only the lists are cleared. preClose, volume and fullTimeAxis keep the previous day's values
     * until new data replaces them.
     */
    fun clearChartData() {
        this.areaData = emptyList()
        this.histogramData = emptyList()
        this.vwapList = emptyList()
    }

    /**
     * Compares only the size and the first and last entries, so two axes that match on those three
     * count as the same. A null stored axis always counts as different.
     */
    fun isFullAxisDifferent(axis: List<Long>): Boolean {
        val fullAxis = fullTimeAxis ?: return true
        return !(axis.size == fullAxis.size && axis.firstOrNull() == fullAxis.firstOrNull() && axis.lastOrNull() == fullAxis.lastOrNull())
    }

    /**
     * Creates each series once per title and reuses it, with seriesNames holding the reverse
     * lookup. Data is set only when the value count equals the count of data times; otherwise the
     * series keeps its old data.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshLineSeries(
        title: String,
        line: SegmentedBuffer,
        axis: List<Long>,
        dataTime: List<Long>
    ) {
        val series: ChartValueSource<TimestampBase>
        if (seriesMap[title] != null) {
            series = seriesMap[title]!!
        } else {
            series = mChartApi.addLineSeries() as ChartValueSource<TimestampBase>
            seriesNames[series] = title
            seriesMap[title] = series
        }
        val points = line.values
        if (points.size == dataTime.size) {
            val chartData = PlotDataToChartData.transformLine(axis, dataTime, points)
            // The VWAP line also feeds the average value in the header.
            if (title == "VWAP") {
                this.vwapList = chartData
            }
            series.setSeriesData(chartData)
        }
    }

    fun refreshLines(
        lines: List<SegmentedBuffer>,
        axis: List<Long>,
        dataTime: List<Long>
    ) {
        WvbQuoteLogger.info("HistoryIntraDayFragment", "lines " + JsonUtil.toJson(lines.map {
            it.header
        }))
        // Each line's style code picks the series type. Lines with no header are skipped, and
        // unknown codes are logged.
        for (item: SegmentedBuffer in lines) {
            val style = item.header ?: continue
            // All lines without a label get the same title, so they share one series.
            val title = style.label ?: "unknown title"
            when (style.code) {
                "style_line" -> {
                    this.refreshLineSeries(title, item, axis, dataTime)
                }

                "style_histogram", "style_columns" -> {
                    refreshHistogramSeries(title, item, axis, dataTime)
                }

                else -> {
                    WvbQuoteLogger.warn(
                        "HistoryIntraDayFragment",
                        "refreshTechData: unknown linestyle = " + style.code
                    )
                }
            }
        }
    }

    /**
     * Uses the same lazy creation and size check as refreshLineSeries, but with a histogram series
     * and transformHistogram.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshHistogramSeries(
        title: String,
        line: SegmentedBuffer,
        axis: List<Long>,
        dataTime: List<Long>
    ) {
        var series: ChartValueSource<TimestampBase>
        if (seriesMap[title] != null) {
            series = seriesMap[title]!!
        } else {
            series = mChartApi.addHistogramSeries() as ChartValueSource<TimestampBase>
            seriesNames[series] = title
            seriesMap[title] = series
        }
        val points = line.values
        if (points.size == dataTime.size) {
            val chartData = PlotDataToChartData.transformHistogram(axis, dataTime, points)
            series.setSeriesData(chartData)
        }
    }

    /**
     * Uses only the first item. It needs both fullTimeAxis and the item's xValues; otherwise it
     * logs and waits for a later call.
     */
    private fun refreshTechData(data: TechData) {
        if (data.items.isNotEmpty()) {
            val timeShare = data.items[0]
            val list = timeShare.points
            val fullAxis = fullTimeAxis
            val techTimes = timeShare.xValues?.toList()
            if (fullAxis == null || techTimes == null) {
                WvbQuoteLogger.warn(
                    "HistoryIntraDayFragment",
                    "refreshTechData: alignTimes or dataTimes null $fullAxis $techTimes"
                )
                return
            }
            refreshLines(
                list, fullAxis, techTimes
            )
        } else {
            WvbQuoteLogger.warn("HistoryIntraDayFragment", "refreshTechData: techData is empty")
        }
    }

    /**
     * The first axis ever set replays the stored techData here. Later axis changes go through
     * setTimeShareData, which replays techData itself.
     */
    fun setFullTimeAxis(fullTimeAxis: List<Long>) {
        if (this.fullTimeAxis == null) {
            this.fullTimeAxis = fullTimeAxis
            WvbQuoteLogger.debug("HistoryIntraDayFragment", "set fullTimeAxis")
            if (this.techData != null) {
                WvbQuoteLogger.debug("HistoryIntraDayFragment", "set fullTimeAxis refreshTechData")
                refreshTechData(this.techData!!)
            }
        }
        this.fullTimeAxis = fullTimeAxis
    }

    /**
     * Handles a successful response. It updates the axis state and time zone, builds the minute
     * axis, and redraws the indicators if the axis changed. It then draws the price area, the
     * volume bars and the header, in that order. An empty or null time axis ignores the response,
     * so loading is cleared but the charts stay hidden.
     */
    private fun setTimeShareData(timeshareData: TimeshareData) {
        val dayData: TechDetail? =
            timeshareData.chartDataList.firstOrNull { it.category == "timeshare" }
        val times = timeshareData.getTimeAxisArray()
        if (times.isNullOrEmpty()) {
            return
        }
        intraDayState.setTimeAxis(times, timeshareData.getTimeAxisPeriod())
        val klineBasicData: KlineData? = timeshareData.getKlineBasicData()
        if (klineBasicData != null) {
            val timeZoneString = klineBasicData.timeZone
            // An empty zone string keeps the previous time zone.
            if (timeZoneString.isEmpty()) {
                WvbQuoteLogger.warn(
                    "HistoryIntraDayFragment",
                    "setTimeShareData timeZoneString is empty"
                )
            } else {
                timeZone = TimeZone.getTimeZone(timeZoneString)
            }
        }
        val dataAxis: MutableList<Long> = mutableListOf<Long>()
        // Expands each range into one timestamp per minute, with both begin and end included, and
        // keeps a minute shared by two ranges only once. For example, 09:30 to 09:32 followed by
        // 09:32 to 09:34 gives five entries.
        for (range in times) {
            var timeStamp = range.beginTime
            while (timeStamp <= range.endTime) {
                if (!dataAxis.contains(timeStamp)) {
                    dataAxis.add(timeStamp)
                }
                timeStamp += 60 * 1000
            }
        }
        if (isFullAxisDifferent(dataAxis)) {
            setFullTimeAxis(dataAxis)
            if (techData != null) {
                refreshTechData(techData!!)
            }
        }
        // The value range runs from 0 to the axis size, one unit per minute.
        mTimeApi.setValueRange(
            0f.rangeTo(
                dataAxis.size.toFloat()
            )
        )
        if (dayData != null) {
            refreshTimeShare(dayData, dataAxis)
        }
        // Volume is optional. Without it, histogramData stays empty, so a crosshair selection in
        // the header falls back to the latest values.
        val volData = timeshareData.chartDataList.find { it.category == "vol" }
        if (volData != null) {
            refreshHistogram(
                volData, dataAxis,
                timeshareData.getKlineBasicData()
            )
        }
        refreshHeadData()
    }

    /**
     * Hides the loading fragment rather than removing it, so showLoading can find it again by id.
     * State loss is allowed because callbacks may arrive after the state is saved.
     */
    fun stopLoading() {
        val f = childFragmentManager.findFragmentById(R.id.curve_loading)
        if (f != null) {
            childFragmentManager.beginTransaction().hide(f).commitAllowingStateLoss()
        }
    }

    /**
     * Shows the loading fragment found by id, or a new LoadingFragment if none is found.
     */
    fun showLoading() {
        val fragment = childFragmentManager.findFragmentById(R.id.curve_loading)
        val f = fragment ?: LoadingFragment()
        childFragmentManager.beginTransaction().show(f).commitAllowingStateLoss()
    }
}
