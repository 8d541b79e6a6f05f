/*
 * Stores and restores the quote chip's chart choices (lite line type, line type and period) as
 * positions in their enum's values() array under SPStorage, and maps line types and periods to
 * icons, labels and sizes. Each save writes the enum position, and each read takes -1 as the
 * default and turns any index outside the array into null. Reordering or removing enum constants
 * therefore changes what already stored numbers mean. Sizing helpers choose a chip text size by
 * language and measure the widest line-type label with one shared TextPaint.
 */
package com.global.oem.curve.feature.chartperiod

import android.content.Context
import android.content.res.Resources
import android.text.TextPaint

import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

import unnamed.SPStorage
import unnamed.LanguageManager2

internal object QuoteChipChartPeriodHelper {
    /**
     * The paint is built on first use and then reused; measureMaxLabelWidth sets its text size on
     * every call before measuring, so no earlier size carries over.
     */
    private val textPaintLazy = lazy {
        TextPaint()
    }
    private val textPaint: TextPaint by textPaintLazy

    /**
     * A null context gives false; otherwise the result is true only when LanguageManager2 returns
     * exactly "zh".
     */
    fun isChineseLocale(context: Context?): Boolean =
        context?.let { LanguageManager2.instance.getLanguage2(it) } == "zh"

    @Dimension
    fun getChipTextSize(context: Context): Float {
        return context.resources.getDimension(
            if (isChineseLocale(context)) R.dimen.dp_12 else R.dimen.dp_14
        )
    }

    /**
     * Writes under its own key, separate from saveLineType's key, so the lite and full line types
     * are kept apart; both live in the "chart_quote_chip" store.
     */
    fun saveLiteLineType(type: ChartLineType) {
        SPStorage.getInstance("chart_quote_chip")
            .putInt("quote_chip_lite_line_type", indexOfLineType(type))
    }

    fun saveLineType(type: ChartLineType) {
        SPStorage.getInstance("chart_quote_chip")
            .putInt("quote_chip_line_type", indexOfLineType(type))
    }

    /**
     * When nothing is stored the -1 default becomes null through lineTypeFromIndex, so callers
     * must supply their own default type.
     */
    fun getQuoteChipLiteLineType(): ChartLineType? {
        val index = SPStorage.getInstance("chart_quote_chip")
            .getInt("quote_chip_lite_line_type", -1)
        return lineTypeFromIndex(index)
    }

    /**
     * Reads the store on every access rather than caching, so a later saveLineType shows up at
     * once.
     */
    val quoteChipLineType: ChartLineType?
        get() {
            val index = SPStorage.getInstance("chart_quote_chip")
                .getInt("quote_chip_line_type", -1)
            return lineTypeFromIndex(index)
        }

    fun savePeriod(period: ChartPeriod) {
        SPStorage.getInstance("chart_quote_chip")
            .putInt("quote_chip_period", indexOfPeriod(period))
    }

    /**
     * The null check comes first, so a missing or out-of-range index still returns null even for
     * options. With isOption true and a stored period whose tradeClass is anything other than
     * INTRADAY, the result becomes INTRA_DAY; the stored value itself is left unchanged.
     */
    fun getChartPeriod(isOption: Boolean = false): ChartPeriod? {
        val index = SPStorage.getInstance("chart_quote_chip")
            .getInt("quote_chip_period", -1)
        var period = periodFromIndex(index)
        // Options fall back to the intraday period when the stored one is not intraday
        if (isOption && period != null && period.tradeClass != TradeClass.INTRADAY) {
            period = ChartPeriod.INTRA_DAY
        }
        return period
    }

    /**
     * Uses a store name different from the other settings and has no setter here. Both "never
     * stored" and a stored 0 return 0, so the two cases cannot be told apart.
     */
    val quoteChipFullAxisType: Int
        get() {
            val type = SPStorage.getInstance("quote_chip_full_axis")
                .getInt("quote_chip_full_axis_type", -1)
            // -1 means nothing stored yet
            if (type != -1) {
                return type
            }
            return 0
        }

    private fun lineTypeFromIndex(index: Int): ChartLineType? {
        val types = ChartLineType.values()
        // The range check keeps -1 (nothing stored) or an index at or past values().size from
        // throwing; for example, index 7 against a five-constant enum yields null.
        return types.takeIf { index in it.indices }?.get(index)
    }

    private fun indexOfLineType(type: ChartLineType): Int =
        ChartLineType.values().indexOf(type)

    @DrawableRes
    fun getLineTypeIcon(type: ChartLineType): Int =
        when (type) {
            ChartLineType.LINE -> R.drawable.wvb_curve_quote_chip_period_line_type_line
            ChartLineType.AREA -> R.drawable.wvb_curve_quote_chip_period_line_type_area
            ChartLineType.CANDLESTICK -> R.drawable.wvb_curve_quote_chip_period_line_type_candles
            ChartLineType.OHLC -> R.drawable.wvb_curve_quote_chip_period_line_type_bars
            ChartLineType.HOLLOWCANDLE -> R.drawable.wvb_curve_quote_chip_period_line_type_hollow_candles
        }

    @StringRes
    fun getLineTypeLabelRes(type: ChartLineType): Int =
        when (type) {
            ChartLineType.LINE -> R.string.global_proquote_rangeselector_line
            ChartLineType.AREA -> R.string.global_proquote_rangeselector_area
            ChartLineType.CANDLESTICK -> R.string.global_proquote_rangeselector_candles
            ChartLineType.OHLC -> R.string.global_proquote_rangeselector_bars
            ChartLineType.HOLLOWCANDLE -> R.string.global_proquote_rangeselector_hollowcandles
        }

    @DrawableRes
    fun getLineTypeFallbackIcon(type: ChartLineType): Int =
        if (type == ChartLineType.LINE) {
            R.drawable.wvb_curve_quote_chip_period_line_type_candles
        } else {
            R.drawable.wvb_curve_quote_chip_period_line_type_line
        }

    @Dimension
    fun measureMaxLabelWidth(context: Context): Int {
        var maxWidth = 0
        textPaint.textSize = context.resources.getDimension(R.dimen.dp_14)
        for (type in ChartLineType.values()) {
            val label = context.resources.getString(getLineTypeLabelRes(type))
            // measureText reports the advance width used when the text is drawn, which can be wider
            // than the glyphs' ink bounds.
            maxWidth = maxOf(maxWidth, Math.ceil(textPaint.measureText(label).toDouble()).toInt())
        }
        return maxWidth
    }

    private fun indexOfPeriod(period: ChartPeriod): Int =
        ChartPeriod.values().indexOf(period)

    private fun periodFromIndex(index: Int): ChartPeriod? {
        val periods = ChartPeriod.values()
        return periods.takeIf { index in it.indices }?.get(index)
    }

    /**
     * A null period, or one not listed here, falls through to else and yields an empty string
     * instead of throwing. MAX, YTD and the minute and hour periods share their strings with
     * getPeriodSelectedLabel.
     */
    fun getPeriodPopLabel(resources: Resources, period: ChartPeriod?): String {
        val resId = when (period) {
            ChartPeriod.INTRA_DAY -> R.string.global_quote_period_pop_intraday
            ChartPeriod.INTRA_DAY_PRE -> R.string.global_quote_period_pop_pre
            ChartPeriod.INTRA_DAY_POST -> R.string.global_quote_period_pop_post
            ChartPeriod.INTRA_DAY_5 -> R.string.global_quote_period_pop_5day
            ChartPeriod.INTRA_DAY_ALL -> R.string.global_proquote_rangeselectoroption_allday
            ChartPeriod.DAY -> R.string.global_quote_period_pop_daily
            ChartPeriod.WEEK -> R.string.global_proquote_rangeselectoroption_weekly
            ChartPeriod.MONTH -> R.string.global_quote_period_pop_Monthly
            ChartPeriod.QUARTER -> R.string.global_quote_period_pop_Quarterly
            ChartPeriod.YEAR_1 -> R.string.global_quote_period_pop_Yearly
            ChartPeriod.MAX -> R.string.global_Alltime
            ChartPeriod.MIN_1 -> R.string.global_proquote_rangeselector_1min
            ChartPeriod.MIN_5 -> R.string.global_proquote_rangeselector_5mins
            ChartPeriod.MIN_10 -> R.string.global_proquote_rangeselector_10mins
            ChartPeriod.MIN_30 -> R.string.global_proquote_rangeselector_30mins
            ChartPeriod.HOUR_4 -> R.string.global_proquote_rangeselector_4hours
            ChartPeriod.HOUR -> R.string.global_proquote_rangeselector_1hour
            ChartPeriod.FIX_ZONE_MONTH_1 -> R.string.global_quote_period_pop_1Month
            ChartPeriod.FIX_ZONE_MONTH_3 -> R.string.global_quote_period_pop_3Month
            ChartPeriod.FIX_ZONE_YEAR_1 -> R.string.global_quote_period_pop_1year
            ChartPeriod.FIX_ZONE_YEAR_5 -> R.string.global_quote_period_pop_5year
            ChartPeriod.YTD -> R.string.global_YTD
            ChartPeriod.HOUR_2 -> R.string.global_proquote_rangeselector_2hours
            else -> null
        }
        // orEmpty turns the null from an unmapped period into "", so callers never receive null.
        return resId?.let { resources.getString(it) }.orEmpty()
    }

    /**
     * Covers the same periods as getPeriodPopLabel but mostly uses the range-selector strings. It
     * has the same empty-string result for null or unlisted periods.
     */
    fun getPeriodSelectedLabel(resources: Resources, period: ChartPeriod?): String {
        val resId = when (period) {
            ChartPeriod.INTRA_DAY -> R.string.global_proquote_rangeselector_1day
            ChartPeriod.INTRA_DAY_PRE -> R.string.global_quote_period_selected_pre
            ChartPeriod.INTRA_DAY_POST -> R.string.global_quote_period_selected_post
            ChartPeriod.INTRA_DAY_5 -> R.string.global_proquote_rangeselector_5d
            ChartPeriod.INTRA_DAY_ALL -> R.string.global_proquote_rangeselector_allday
            ChartPeriod.DAY -> R.string.global_proquote_rangeselector_daily
            ChartPeriod.WEEK -> R.string.global_proquote_rangeselector_weekly
            ChartPeriod.MONTH -> R.string.global_proquote_rangeselector_monthly
            ChartPeriod.QUARTER -> R.string.global_proquote_rangeselector_quarterly
            ChartPeriod.YEAR_1 -> R.string.global_proquote_rangeselector_yearly
            ChartPeriod.MAX -> R.string.global_Alltime
            ChartPeriod.MIN_1 -> R.string.global_proquote_rangeselector_1min
            ChartPeriod.MIN_5 -> R.string.global_proquote_rangeselector_5mins
            ChartPeriod.MIN_10 -> R.string.global_proquote_rangeselector_10mins
            ChartPeriod.MIN_30 -> R.string.global_proquote_rangeselector_30mins
            ChartPeriod.HOUR_4 -> R.string.global_proquote_rangeselector_4hours
            ChartPeriod.HOUR -> R.string.global_proquote_rangeselector_1hour
            ChartPeriod.FIX_ZONE_MONTH_1 -> R.string.global_quote_period_selected_1Month
            ChartPeriod.FIX_ZONE_MONTH_3 -> R.string.global_quote_period_selected_3Month
            ChartPeriod.FIX_ZONE_YEAR_1 -> R.string.global_quote_period_selected_1year
            ChartPeriod.FIX_ZONE_YEAR_5 -> R.string.global_quote_period_selected_5year
            ChartPeriod.YTD -> R.string.global_YTD
            ChartPeriod.HOUR_2 -> R.string.global_proquote_rangeselector_2hours
            else -> null
        }
        return resId?.let { resources.getString(it) }.orEmpty()
    }
}
