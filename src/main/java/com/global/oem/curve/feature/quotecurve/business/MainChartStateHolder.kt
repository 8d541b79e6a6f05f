/*
 * Holds the state of a single-security quote chart: the security, period, line type and LiveData
 * flags the chart view observes. loadChartSettings fills the flags from QuoteChartSettings.
 * markerVisible is recomputed when the high/low-point setting changes, and also when the line type
 * changes once setViewModel has supplied a view model. updateRangeSelect turns a two-finger touch
 * into start and end price labels plus the change between them, published through selectRangeData.
 * Groups of periods pick the date format and decide whether a period is highlighted.
 */
package com.global.oem.curve.feature.quotecurve.business

import android.content.Context
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartLineType.AREA
import com.global.oem.curve.feature.quotecurve.ChartLineType.LINE
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.ChartPeriod.*
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.android.finance.chart.model.MismatchDirection
import com.evtanix.android.finance.chart.model.PlotRowValueIndex
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import unnamed.ChartValueSource
import unnamed.ColorSettings
import unnamed.DateFormatter
import unnamed.DeviceLocale
import unnamed.MoneyFormatter
import unnamed.PriceChangeLabel
import unnamed.PriceLabel
import unnamed.QuoteChartSettings
import unnamed.QuoteFormatter
import unnamed.RangeSliderController
import unnamed.RangeTextStyle
import unnamed.StockModel
import unnamed.TextColorPair
import unnamed.TimestampBase
import unnamed.TradeMarketUtils

/**
 * 单标的图 状态控制持有类
 *
 * 封装状态控制逻辑，包括周期变化、判断是否周期可用、最高最低点展示逻辑（对线型的依赖）等
 * 包括区间选择信息的转换与状态管理
 */
open class MainChartStateHolder {

    /**
     * Changed only through setSecurity; its code and market feed price formatting, the histogram
     * check and the trade-class check.
     */
    var security: StockModel? = null
        private set

    var period: ChartPeriod? = null
        private set

    private var lineType: LiveData<ChartLineType>? = null

    var viewModel: CurveViewModel? = null
        private set

    private var fragment: MultiChartsFragment? = null

    /**
     * Evaluated once, on first read, so setSecurity should run before isShowHistogram is first
     * called; later security changes do not update it.
     */
    private val showHistogram by lazy { !TradeMarketUtils.isUdcMarket(security?.market) }

    /*
     * 当前选中范围
     */
    private val selectRange: MutableLiveData<RangeTextStyle?> = MutableLiveData(null)
    /**
     * Read-only view of selectRange; null means no range is selected.
     */
    val selectRangeData: LiveData<RangeTextStyle?> = selectRange

    /*
     * 最高最低点的配置
     */
    private val lineHighLowPoint: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True only when the high/low-point setting is on and the line type is LINE or AREA; it reacts
     * to lineHighLowPoint from init and to the line type after setViewModel.
     */
    private val markerVisible: MediatorLiveData<Boolean> = MediatorLiveData()

    fun getLineHighLowPoint() = lineHighLowPoint
    private val highLowPointToggle: MutableLiveData<Boolean> = MutableLiveData()
    fun getHighLowPointToggle() = highLowPointToggle
    private val curPriceToggle: MutableLiveData<Boolean> = MutableLiveData()
    fun getCurPriceToggle() = curPriceToggle
    private val gridShow: MutableLiveData<Boolean> = MutableLiveData()
    fun getGridShow() = gridShow
    private val showMarkers: MutableLiveData<Boolean> = MutableLiveData()
    fun getShowMarkers() = showMarkers

    /* 周期分组，用于日期格式化与高亮判断 */
    val dailyPeriods = listOf(DAY, WEEK, MONTH, QUARTER, YEAR_1)
    /**
     * Periods that show month-day dates in range labels.
     */
    val rangePeriods = listOf(INTRA_DAY_5, YTD, MAX, FIX_ZONE_MONTH_3, FIX_ZONE_MONTH_1, FIX_ZONE_YEAR_1)
    val intradayPeriods = listOf(INTRA_DAY, INTRA_DAY_ALL, INTRA_DAY_PRE, INTRA_DAY_POST)
    /**
     * Periods for which isHighlightPeriod is true; loadChartSettings combines this with grid
     * visibility.
     */
    val allPeriods = listOf(MAX, YTD, FIX_ZONE_MONTH_1, FIX_ZONE_MONTH_3, FIX_ZONE_YEAR_1,
        FIX_ZONE_YEAR_5, INTRA_DAY_5, INTRA_DAY, INTRA_DAY_PRE, INTRA_DAY_POST, INTRA_DAY_ALL)

    init {
        // Recomputes from both inputs, whichever one changed.
        markerVisible.addSource(lineHighLowPoint) {
            markerVisible.value = isHighLowPointOn() && !isCurrentNotLineOrArea()
        }
    }

    /**
     * Device time zone until setTimeZone replaces it; every date label uses it.
     */
    private var timeZone: TimeZone = DeviceLocale.timeZone

    internal fun setFragment(fragment: MultiChartsFragment?) {
        this.fragment = fragment
    }

    internal fun loadCurPriceToggle() {
        // A missing setting counts as on, since only the exact string "false" turns it off.
        curPriceToggle.value = QuoteChartSettings.getSetting("curPriceTog") != "false"
        loadChartSettings()
    }

    /**
     * A non-null model makes lineType its secondary line type LiveData and adds that LiveData as a
     * second source of markerVisible.
     */
    internal fun setViewModel(value: CurveViewModel?) {
        viewModel = value
        if (value == null) return
        lineType = value.secondaryLineTypeLiveData
        markerVisible.addSource(value.secondaryLineTypeLiveData) {
            markerVisible.value = isHighLowPointOn() && !isCurrentNotLineOrArea()
        }
    }

    internal fun setPeriod(period: ChartPeriod?) {
        this.period = period
    }

    internal fun setSecurity(security: StockModel?) {
        this.security = security
    }

    fun setTimeZone(timeZone: TimeZone) {
        this.timeZone = timeZone
    }

    fun isShowHistogram(): Boolean = showHistogram

    fun isHighLowPointOn(): Boolean = lineHighLowPoint.value == true

    fun isCurrentNotLineOrArea(): Boolean {
        // A null line type counts as neither line nor area, so markers stay hidden until a type
        // arrives.
        return isNotLineOrArea(lineType?.value)
    }

    fun getLineType(): LiveData<ChartLineType>? = lineType

    private fun isNotLineOrArea(type: ChartLineType?): Boolean {
        return type != LINE && type != AREA
    }

    fun getMarkerVisible(): MediatorLiveData<Boolean> = markerVisible

    /**
     * The market state code gives the current session: 2 is pre-market, and 3 or 5 is post-market.
     * Any other state yields null, so the result is false. For example, a period whose tradeClass
     * is POST_MARKET gives true only while the state is 3 or 5. A null security is looked up with
     * an empty market string.
     */
    fun isSameTradeClass(): Boolean {
        val market = security?.market ?: ""
        val periodTradeClass = period?.tradeClass
        // 由市场状态得到当前所处的盘前/盘后时段
        val nowTradeClass = when (CurveServiceProvider.getMarketState(market)) {
            2 -> TradeClass.PRE_MARKET
            3, 5 -> TradeClass.POST_MARKET
            else -> null
        }
        return periodTradeClass != null && periodTradeClass == nowTradeClass
    }

    fun isHighlightPeriod(): Boolean = period in allPeriods

    open fun loadChartSettings() {
        // The high/low point needs an explicit "true" and defaults to off. The two settings below
        // default to on.
        lineHighLowPoint.value = QuoteChartSettings.getSetting("lineHighLowPoint") == "true"
        highLowPointToggle.value = QuoteChartSettings.getSetting("highLowPointTog") != "false"
        gridShow.value = QuoteChartSettings.getSetting("isGridShow") != "false"
        // Depends on gridShow set just above, so the order matters; a period set later is only
        // reflected on the next reload.
        showMarkers.value = gridShow.value != false && isHighlightPeriod()
    }

    /**
     * A null argument skips all logging and just clears the selection.
     */
    fun setSelectRange(selectRangeModel: RangeTextStyle?) {
        selectRangeModel?.let { newRange ->
            val oldRange = selectRange.value
            // 记录事件
            if (oldRange == null) {
                viewModel?.logChartEvent("candStat_evocation", 9, mapOf())
                isRangeSelected = false
                fragment?.clearCrossHair()
            } else if (!isRangeSelected && isRangeChanged(oldRange, newRange)) {
                viewModel?.logChartEvent("candStat_selectrange", 1, mapOf())
                isRangeSelected = true
            }
        }
        selectRange.value = selectRangeModel
    }

    private var isRangeSelected = false

    /**
     * Only the time texts of the two ends are compared; prices are ignored.
     */
    private fun isRangeChanged(old: RangeTextStyle, new: RangeTextStyle): Boolean {
        val oldStartText = old.start.timeText
        val oldEndText = old.end.timeText
        val newStartText = new.start.timeText
        val newEndText = new.end.timeText
        return oldStartText != newStartText || oldEndText != newEndText
    }

    fun <T : TimestampBase> updateRangeSelect(
        event: MotionEvent?,
        timeScale: RangeSliderController,
        seriesAPI: ChartValueSource<T>?,
        context: Context
    ) {
        // Fewer than two pointers or no series clears the selection.
        if (event == null || event.pointerCount <= 1 || seriesAPI == null) {
            setSelectRange(null)
            return
        }

        val x1 = event.getX(0)
        val x2 = event.getX(1)
        // Sorting the first two pointers makes start the left finger, whichever finger went down
        // first.
        val start = min(x1, x2)
        val end = max(x1, x2)

        val startStep = timeScale.positionToStep(start)
        val endStep = timeScale.positionToStep(end)

        // The start snaps to the nearest item at or right of its step and the end to the nearest
        // item at or left, so both stay between the fingers; if either lookup fails, the selection
        // is cleared.
        val startItem = seriesAPI.valueAtLogicalIndex(startStep, MismatchDirection.NearestRight) ?: return setSelectRange(null)
        val endItem = seriesAPI.valueAtLogicalIndex(endStep, MismatchDirection.NearestLeft) ?: return setSelectRange(null)

        val candleType = isCandleType()
        // Candle-style types measure from the first bar's open, and line types from its close. The
        // end always uses its close.
        val startValueRaw = if (candleType) {
            startItem.value.getOrNull(PlotRowValueIndex.Open.index)
        } else {
            startItem.value.getOrNull(PlotRowValueIndex.Close.index)
        }
        val endValueRaw = endItem.value.getOrNull(PlotRowValueIndex.Close.index)

        val startTime = startItem.time.timestamp
        val endTime = endItem.time.timestamp

        val rate = getRate(context)
        // A missing value returns without touching the current selection.
        val startValue = startValueRaw?.times(rate) ?: return
        val endValue = endValueRaw?.times(rate) ?: return

        if (startValue.isNaN() || endValue.isNaN()) {
            setSelectRange(null)
            return
        }

        // Label positions come from the snapped items' logical indexes, not the raw finger
        // positions.
        val startX = timeScale.logicalToPhysical(startItem.index.toFloat())
        val startItemStr = if (candleType) {
            "O ${formatPrice(startValue)}"
        } else {
            "C ${formatPrice(startValue)}"
        }
        val candleStart = PriceLabel(startX, startItemStr, formatTime(startTime))

        val endX = timeScale.logicalToPhysical(endItem.index.toFloat())
        val candleEnd = PriceLabel(endX, "C ${formatPrice(endValue)}", formatTime(endTime))

        val midX = (startX + endX) / 2
        val priceDelta = endValue - startValue
        // Start 50 and end 55 give a delta of 5 and a ratio of 0.1.
        val pctDeltaStr = formatPercent(priceDelta, startValue)

        val edgeColor = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_range_select_edge, context.theme)
        val textColor = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_text_title, context.theme)
        val textDesc = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_text_desc, context.theme)

        // The first color of the pair is the text color and the second is the background.
        val (color, bgColor) = getChangeColors(priceDelta, context)
        val delta = PriceChangeLabel(
            middleX = midX,
            priceChangeText = QuoteFormatter.formatChgAndPrice(priceDelta, startValue, security?.code, security?.market),
            changePercentText = pctDeltaStr,
            backColor = bgColor,
            color = color)

        val rangeModel = RangeTextStyle(
            start = candleStart,
            end = candleEnd,
            rangeData = delta,
            textColor = TextColorPair(topTextColor = textColor, bottomTextColor = textDesc),
            edgeBack = edgeColor
        )
        setSelectRange(rangeModel)
    }

    private fun isCandleType(): Boolean {
        // Reads the view model's line type directly, not the lineType field; CANDLESTICK,
        // HOLLOWCANDLE and OHLC count as candles.
        val lineType = viewModel?.secondaryLineTypeLiveData?.value
        return lineType == ChartLineType.CANDLESTICK ||
                lineType == ChartLineType.HOLLOWCANDLE ||
                lineType == ChartLineType.OHLC
    }

    /**
     * 涨跌幅颜色
     */
    private fun getChangeColors(priceDelta: Double, context: Context): Pair<Int, Int> {
        // An unchanged price gets the neutral pair. Otherwise the sign picks a pair, and isGreenUp
        // swaps which pair each sign uses.
        return if (priceDelta == 0.0) {
            val titleColor = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_text_desc, context.theme)
            val background = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_range_select_gray, context.theme)
            Pair(titleColor, background)
        } else {
            // For example, a drop with isGreenUp on gets the red pair.
            if (priceDelta < 0.0) {
                if (ColorSettings.isGreenUp) getDownColors() else getUpColors()
            } else {
                if (ColorSettings.isGreenUp) getUpColors() else getDownColors()
            }
        }
    }

    fun getUpColors(): Pair<Int, Int> {
        // Uses Utils.getContext instead of a passed context; the pair is green text with a green
        // range background.
        val context = Utils.getContext()
        val color = ResourcesCompat.getColor(context.resources, R.color.wvb_chart_green, context.theme)
        val background = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_range_select_green, context.theme)
        return Pair(color, background)
    }

    fun getDownColors(): Pair<Int, Int> {
        // Red text with a red range background, resolved from the same global context as
        // getUpColors.
        val context = Utils.getContext()
        val color = ResourcesCompat.getColor(context.resources, R.color.wvb_chart_red, context.theme)
        val background = ResourcesCompat.getColor(context.resources, R.color.wvb_curve_range_select_red, context.theme)
        return Pair(color, background)
    }

    /**
     * 获取当前币种汇率，无法解析时为 1.0
     */
    private fun getRate(context: Context): Double {
        // rateNow is preferred over mockRate; an unparsable string or no live currency gives 1.0,
        // leaving prices unscaled. A rate of "7.2" multiplies every shown price by 7.2.
        return CurrencyRepository.getInstance(context).liveCurrency.value?.let { currency ->
            (currency.rateNow ?: currency.mockRate).toDoubleOrNull()
        } ?: 1.0
    }

    private fun formatTime(timeStamp: Long): String {
        // The groups are checked in order; a period in none of them, including null, falls through
        // to a full date-time.
        return when {
            period in dailyPeriods -> DateFormatter.formatDate(timeStamp, timeZone)
            period in rangePeriods -> DateFormatter.formatMonthDay(timeStamp, timeZone)
            // Five-year charts show only month and year.
            period == FIX_ZONE_YEAR_5 -> DateFormatter.formatMonthYear(timeStamp, timeZone)
            period in intradayPeriods -> DateFormatter.formatMonthDayTime(timeStamp, timeZone)
            else -> DateFormatter.formatDateTime(timeStamp, timeZone)
        }
    }

    /** 按周期格式化日期 */
    fun formatTimeByPeriod(timeStamp: Long): String {
        // Differs from formatTime for the range periods: they get a full date here, and
        // FIX_ZONE_YEAR_5 gets a full date instead of month and year.
        return when (period) {
            INTRA_DAY_5 -> DateFormatter.formatMonthDayTime(timeStamp, timeZone)
            YTD, MAX,
            FIX_ZONE_MONTH_1, FIX_ZONE_MONTH_3,
            FIX_ZONE_YEAR_1, FIX_ZONE_YEAR_5 -> DateFormatter.formatDate(timeStamp, timeZone)
            else -> formatTime(timeStamp)
        }
    }

    /**
     * Decimal places follow the security's code and market; with no security, both are passed as
     * null.
     */
    private fun formatPrice(price: Double) = QuoteFormatter.formatPrice(price, security?.code, security?.market)

    private fun formatPercent(change: Double, ref: Double): String {
        // A zero reference shows "--" instead of dividing by zero.
        return if (ref == 0.0) {
            "--"
        } else {
            MoneyFormatter.formatPercent(change / ref)
        }
    }
}
