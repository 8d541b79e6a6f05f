/*
 * Maps prices to vertical pixel positions and back for one chart pane, and formats the labels
 * shown on its price axis. Sources added with addSource feed autoScale, which unions their spans
 * over the bars set by setVisibleBars into priceRange. getPriceRange, isEmpty, getPriceMarks, both
 * coordinate conversions and both batch updates call autoScaleIfNeeded first, so the range is
 * rebuilt lazily once after each setVisibleBars. Changing height, margins or the range drops the
 * cached marks. Pixel y grows downward, so the range minimum sits lowest on screen.
 */
package com.evtanix.android.finance.chart.model

import android.app.Application
import android.util.Log
import java.math.RoundingMode
import java.util.Locale
import unnamed.AppContextHolder
import unnamed.BarItem
import unnamed.LanguageManager
import unnamed.NumberFormatter
import unnamed.PriceInfo
import unnamed.PriceMark
import unnamed.PriceMarkGenerator
import unnamed.PriceRange
import unnamed.PriceScaleOptions3
import unnamed.VisibleBarsState
import unnamed.VisibleValueSource

class PriceScale(
    val id: String,
    val options: PriceScaleOptions3
) {
    /**
     * addSource keeps this free of duplicates, and its order decides which source supplies the
     * reference value in getReferenceValue.
     */
    val dataSources: MutableList<VisibleValueSource> = mutableListOf()

    /**
     * The range used by every conversion; unlike autoPriceRange it includes the priceRangeChange
     * widening and the padding for a flat range.
     */
    private var priceRange: PriceRange? = null

    /**
     * 对于自适应范围特指当前可视范围内的
     */
    var autoPriceRange: PriceRange? = null

    var height = 0
        set(value) {
            field = value
            // Marks carry pixel positions, so any height change invalidates them.
            priceMarks = null
        }

    private var plotHeight: Float? = null

    /**
     * isValid false means the range must be rebuilt before the next conversion; a null visibleBars
     * makes autoScale do nothing.
     */
    private var autoScaleState = VisibleBarsState(false, null)

    var priceRangeListener: ((PriceRange?) -> Unit)? = null

    private val coordinateToLogicalFunc: (Float) -> Float = {
        coordinateToPrice(it)
    }

    private val logicalToCoordinateFunc: (Double) -> Float = {
        logicalToCoordinate(it)
    }

    /**
     * The generator gets both conversion lambdas, so the marks it builds use the same auto-scaled
     * range as the rest of this class.
     */
    var priceConverter: PriceMarkGenerator =
        PriceMarkGenerator(this, coordinateToLogicalFunc, logicalToCoordinateFunc)

    private var priceMarks: List<PriceMark>? = null

    /**
     * A null old range never compares equal, so the listener fires on any change from null,
     * including a forced null-to-null call; setting an equal range again only clears the marks.
     */
    fun setPriceRange(newPriceRange: PriceRange?, isForceSetValue: Boolean = false) {
        val oldPriceRange = priceRange
        if (oldPriceRange == null && newPriceRange == null && !isForceSetValue) {
            return
        }
        priceMarks = null
        priceRange = newPriceRange
        if (oldPriceRange?.equals(newPriceRange) != true) {
            priceRangeListener?.invoke(priceRange)
        }
    }

    fun addSource(source: VisibleValueSource) {
        val index = dataSources.indexOf(source)
        // A source equal to one already present is ignored.
        if (index != -1) return
        dataSources.add(source)
    }

    fun getSources(): List<VisibleValueSource> = dataSources

    fun setVisibleBars(visibleBars: ClosedRange<Int>) {
        // A fresh state starts invalid, so the next conversion reruns autoScale for these bars.
        autoScaleState = VisibleBarsState(false, visibleBars)
    }

    fun removeSource(source: VisibleValueSource) {
        dataSources.remove(source)
        // With no sources the range becomes null, so isEmpty turns true and conversions return
        // their empty values.
        if (dataSources.isEmpty()) {
            setPriceRange(null)
        }
    }

    fun applyOptions(options: PriceScaleOptions3) {
        this.options.mergeFrom(options)

        // Only margins in the argument are checked: each within 0..1 and the sum at most 1, so top
        // 0.2 with bottom 0.9 throws.
        val scaleMargins = options.scaleMargins
        if (scaleMargins != null) {
            val top = scaleMargins.top
            val bottom = scaleMargins.bottom
            if (top < 0 || top > 1) {
                throw IllegalArgumentException("Invalid top margin - expected value between 0 and 1, given=$top");
            }

            if (bottom < 0 || bottom > 1) {
                throw IllegalArgumentException("Invalid bottom margin - expected value between 0 and 1, given=$bottom");
            }

            if (top + bottom > 1) {
                throw IllegalArgumentException("Invalid margins - sum of margins must be less than 1, given=${top + bottom}");
            }

            clearPlotHeight()
            priceMarks = null;
        }
    }

    fun topMarginPixels(): Float =
        options.scaleMargins?.top?.times(height) ?: 0f

    fun bottomMarginPixels(): Float =
        options.scaleMargins?.bottom?.times(height) ?: 0f

    fun isInverted(): Boolean {
        return false
    }

    fun priceToCoordinate(price: Double): Float =
        logicalToCoordinate(price)


    /**
     * Inverse of logicalToCoordinate: with height 500, no margins and range 100..200, coordinate 0
     * flips to 499 and gives 100 + 100 * 499 / 499 = 200. Returns 0 when empty.
     */
    fun coordinateToPrice(coordinate: Float): Float {
        autoScaleIfNeeded()
        if (this.isEmpty()) return 0f
        val correctedValue = invertCoordinate(coordinate)
        // isEmpty was false, so a range is present.
        val priceRange = getPriceRange()!!
        return (priceRange.minValue + priceRange.getSpan() * ((correctedValue - this.bottomMarginPixels()) / (this.plotHeight() - 1))).toFloat()
    }

    fun coordinateToLogical(coordinate: Float, isOverBound: Boolean = true): Double {
        var newCoordinate = coordinate
        // With isOverBound false the coordinate is first clamped into 0..height.
        if (!isOverBound) {
            if (newCoordinate < 0f) {
                newCoordinate = 0f
            } else if (newCoordinate > height) {
                newCoordinate = height.toFloat()
            }
        }
        // The price passes through Float, so it carries only float precision.
        return toDouble(coordinateToPrice(newCoordinate))
    }

    private fun toDouble(logical: Float): Double =
        logical.toDouble()

    /**
     * With height 500, no margins and range 100..200, price 150 gives 499 * 50 / 100 = 249.5,
     * flipped to 499 - 249.5 = 249.5. Returns NaN when empty.
     */
    fun logicalToCoordinate(logical: Double): Float {
        autoScaleIfNeeded()
        if (this.isEmpty()) return Float.NaN

        val range = getPriceRange()!!
        val value = this.bottomMarginPixels() + (this.plotHeight() - 1) * (logical - range.minValue) / range.getSpan()
        return invertCoordinate(value.toFloat())
    }

    private fun invertCoordinate(coordinate: Float): Float {
        // isInverted is always false, so this always flips: with height 500, 0 becomes 499.
        return if (this.isInverted()) {
            coordinate
        } else {
            (this.height - 1 - coordinate)
        }
    }

    private fun plotHeight(): Float {
        // Height minus both margin pixels: 500 with margins 0.1 and 0.2 gives 350.
        return (this.height - this.bottomMarginPixels() - this.topMarginPixels()).also {
            plotHeight = it
        }
    }

    private fun clearPlotHeight() {
        plotHeight = null
    }

    fun formatPercentage(logical: Double): String {
        // Reference 200 and logical 210 give 5.00%; a null or NaN reference gives an empty string.
        val referenceValue = getReferenceValue()
        if (referenceValue == null || referenceValue.isNaN()) {
            Log.w("PriceScale", "formatLogical: Percentage referenceValue is NAN")
            return ""
        }
        val percentage = (logical - referenceValue) / referenceValue * 100
        return "${formatTwoDecimals(percentage)}%"
    }

    fun formatLogical(logical: Double): String {
        return when (options.mode) {
            PriceScaleMode.Percentage -> formatPercentage(logical)
            else -> formatPriceValue(logical)
        }
    }

    fun formatTwoDecimals(value: Double): String {
        // String.format uses the default locale, so the decimal separator follows the device.
        return String.format("%.2f", value)
    }

    fun formatPriceValue(price: Double): String {
        // A non-null result from the custom formatter wins over the built-in rules.
        options.customPriceFormatter?.invoke(price)?.let { return it }
        return if (price.isNaN()) {
            "--"
        } else {
            val locale = getLocale()
            val abs = Math.abs(price)
            // Magnitudes from 5 up use the locale formatter, below 1 four decimals, otherwise
            // three, each with RoundingMode.DOWN.
            when {
                abs >= 5.0 -> NumberFormatter.format(price, RoundingMode.DOWN, locale = locale)
                abs < 1.0 -> NumberFormatter.formatDecimals(price, 4, RoundingMode.DOWN, true)
                else -> NumberFormatter.formatDecimals(price, 3, RoundingMode.DOWN, true)
            }
        }
    }

    private fun getLocale(): Locale {
        val languageManager = LanguageManager.getInstance()
        val application: Application = AppContextHolder.getApplication()
        // Chinese maps to Locale.CHINA, every other language to Locale.US.
        return if (languageManager.getLanguage(application) == Locale.CHINA.language) {
            Locale.CHINA
        } else {
            Locale.US
        }
    }

    fun getPriceMarks(): List<PriceMark> {
        autoScaleIfNeeded()
        // An empty cached list counts as missing and is rebuilt.
        var marks = priceMarks?.takeIf { it.isNotEmpty() }
        if (marks != null) {
            return marks
        }
        // customMarks applies only with a range set; otherwise the generator builds marks, and
        // customMarkList may then replace either result before caching.
        marks = priceRange?.let { options.customMarks?.invoke(it) }
        if (marks == null) {
            priceConverter.updateMarks()
            marks = priceConverter.marks
        }
        marks = options.customMarkList?.invoke(marks) ?: marks
        priceMarks = marks
        options.markersListener?.invoke(marks)
        return marks
    }

    private fun autoScaleIfNeeded() {
        if (!autoScaleState.isValid) {
            // Marked valid before autoScale, so conversions reached through the range listener do
            // not rerun it.
            autoScaleState.isValid = true
            autoScale()
        }
    }

    private fun autoScale() {
        val visibleBars = autoScaleState.visibleBars ?: return
        // customPriceRange, when set, is the base every source span is unioned into.
        var priceRange: PriceRange? = options.customPriceRange
        for (ds in dataSources) {
            ds.getVisibleRange()?.let {
                val span = ds.createVisibleSpan(visibleBars.start, visibleBars.endInclusive)?.priceRange
                    ?: return@let null
                priceRange = priceRange?.union(span) ?: span
            }
        }
        priceRange?.let {
            // Keeps the union before priceRangeChange and padding are applied.
            autoPriceRange = priceRange
            // The change is unioned in, so it can only widen the range.
            priceRange = options.priceRangeChange?.invoke(priceRange!!)?.let { change ->
                priceRange?.union(change)
            } ?: priceRange
            // A flat range is padded by 0.05 each side, 10..10 becoming 9.95..10.05, so
            // conversions never divide by a zero-width range.
            if (priceRange!!.minValue == priceRange!!.maxValue) {
                val discriminationValue = 5f * 0.01
                priceRange = PriceRange(
                    priceRange!!.minValue - discriminationValue,
                    priceRange!!.maxValue + discriminationValue
                )
            }
            setPriceRange(priceRange)
        }
        autoScaleState.isValid = true
    }

    fun getReferenceValue(): Double? {
        return options.referenceValue.let {  referenceValue->
            if (referenceValue.isNaN()) {
                dataSources.forEach { dataSource ->
                    dataSource.firstVisibleValue()?.let {
                        val closeIndex = PlotRowValueIndex.Close.index
                        if (it.value.isNotEmpty() && it.value.size > closeIndex) {
                            return it.value.getOrNull(closeIndex)
                        }
                    }
                }
                // Falls back to element 0 of the first source's first visible value.
                dataSources.getOrNull(0)?.let {
                    return it.firstVisibleValue()?.value?.getOrNull(0)
                }
                null
            } else {
                referenceValue
            }
        }
    }

    fun isEmpty(): Boolean {
        autoScaleIfNeeded()
        // No range counts as empty, as does a zero height.
        return this.height == 0 || this.priceRange?.isEmpty() ?: true
    }

    fun updateSources() {
        dataSources.forEach { dataSource ->
            dataSource.refresh()
        }
    }

    /**
     * 返回当前价格范围，必要时先自动缩放
     */
    fun getPriceRange(): PriceRange? {
        autoScaleIfNeeded()
        return this.priceRange
    }

    /**
     * 更新价格点坐标
     */
    fun updatePointCoordinates(points: List<PriceInfo>, visibleRange: IntRange?) {
        // Null visibleRange means every point; indices must lie within points. With height 500, no
        // margins and range 100..200, price 200 gets weight 499 - 499 = 0.
        autoScaleIfNeeded()
        val coordinates = bottomMarginPixels()
        val pr = getPriceRange()!!
        val min = pr.minValue
        val max = pr.maxValue
        val heightRatio: Double = (plotHeight() - 1) / (max - min)
        val heightUpperBound = (height - 1).toDouble()
        val firstBarIndex = visibleRange?.first ?: 0
        val lastBarIndex = visibleRange?.last ?: points.size - 1
        for (index in firstBarIndex..lastBarIndex) {
            val point = points[index]
            val value = point.price

            // NaN prices keep their previous weight.
            if (value.isNaN()) {
                continue
            }

            point.weight = (heightUpperBound - (coordinates + (value - min) * heightRatio)).toFloat()
        }
    }

    fun updateBars(barItems: List<BarItem>, visibleRange: IntRange?) {
        // Same mapping as updatePointCoordinates for all four prices, with no NaN skip.
        autoScaleIfNeeded()
        val coordinates = bottomMarginPixels()
        val pr = getPriceRange()!!
        val min = pr.minValue
        val max = pr.maxValue
        // Pixels per price unit: 499 pixels over a span of 100 gives 4.99.
        val heightRatio: Double = (plotHeight() - 1) / (max - min)
        val heightUpperBound = (height - 1).toDouble()
        val firstBarIndex = visibleRange?.first ?: 0
        val lastBarIndex = visibleRange?.last ?: barItems.size - 1
        for (index in firstBarIndex..lastBarIndex) {
            val bar = barItems[index]
            val yCoordinate = bar.coordinates
            val yProperty = bar.prices
            yCoordinate.openY =
                (heightUpperBound - (coordinates + (yProperty.open - min) * heightRatio)).toFloat()
            yCoordinate.highY =
                (heightUpperBound - (coordinates + (yProperty.high - min) * heightRatio)).toFloat()
            yCoordinate.lowY =
                (heightUpperBound - (coordinates + (yProperty.low - min) * heightRatio)).toFloat()
            yCoordinate.closeY =
                (heightUpperBound - (coordinates + (yProperty.close - min) * heightRatio)).toFloat()
        }
    }
}
