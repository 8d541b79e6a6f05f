/*
 * Turns the visible price range of a chart into axis labels. computeScaleLabels reads the values
 * at the top and at 85% of the scale height from ChartPriceHelper and converts them by the
 * exchange rate. It then picks a rounded step with calculateNiceStep and hands both to
 * buildScaleLabels, which walks down from a step-aligned top and keeps only labels far enough
 * apart. In Normal mode, values are shortened with K/M/B/T or Chinese units depending on locale,
 * and all labels share one decimal count. In Percentage mode, they become changes against the
 * cursor price. A NaN end or a zero step yields null instead of labels.
 */
package unnamed

import com.evtanix.android.finance.chart.model.PriceScaleMode
import com.evtanix.lib.utils.Utils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow

/**
 * 价格刻度计算器
 */
class PriceScaleCalculator {

    companion object {
        private const val TAG = "RoundPriceCoordinate"
        /**
         * Share of the scale height left without labels at the bottom; with getScale() of 1000,
         * the lowest value is read at y = 850.
         */
        private const val BOTTOM_MARGIN_RATIO = 0.15f
    }

    /**
     * 根据主图实际价格区间绘制坐标
     */
    fun computeScaleLabels(
        priceRange: PriceRange?,
        priceScaleApi: ChartPriceHelper,
            ): List<PriceMark>? {
        if (priceRange == null) return null

        val bottomRatio = BOTTOM_MARGIN_RATIO
        val bottomY = priceScaleApi.getScale() * (1 - bottomRatio)
        WvbQuoteLogger.debug(TAG, "bottomYPercent = $bottomRatio ; priceScaleApi.height()  = ${priceScaleApi.getScale()}; priceScaleApi.options()?.scaleMargins?.bottom = ${priceScaleApi.getOptions()?.scaleMargins?.bottom}")
        val exchangeRate =
            CurrencyConverter.getExchangeRate().toDouble()
        // A missing cursor price becomes NaN, which makes every Percentage label show --.
        val cursorPriceBase = (priceScaleApi.getCursorPrice() ?: Double.NaN) * exchangeRate
        val options = priceScaleApi.getOptions()
        val mode = options?.mode
        // Values are taken at the top edge and at bottomY, so the label range excludes the bottom
        // margin. Missing values turn into NaN and end the call at the next check.
        val maxValue = (priceScaleApi.getValueAt(0f) ?: Double.NaN) * exchangeRate
        var minValue = (priceScaleApi.getValueAt(bottomY) ?: Double.NaN) * exchangeRate

        if (maxValue.isNaN() || minValue.isNaN()) return null

        WvbQuoteLogger.debug(
            TAG,
            "maxValueRl = ${priceRange.maxValue} ; minValueRl = ${priceRange.minValue}"
        )
        val distance = maxValue - minValue
        WvbQuoteLogger.debug(
            TAG,
            "maxValue = $maxValue ; minValue = $minValue; distance = $distance; bottomY=$bottomY"
        )
        // Aims for about five intervals. For example, max 123.4 and min 98.7 give distance 24.7,
        // raw step 4.94 and nice step 2.
        var stepValue = distance / 5
        stepValue = (calculateNiceStep(stepValue))
        WvbQuoteLogger.debug(TAG, "stepValue = $stepValue ")
        // The step is zero only when distance is 0; returning here avoids dividing distance and
        // maxValue by it.
        if (stepValue == 0.0) return null
        // 顶部刻度取步长的整数倍，坐标仍按原始最大值换算
        val scaleTop = floor(maxValue / stepValue) * stepValue
        // Candidate count covering the whole distance: 24.7 / 2 rounds up to 13, starting at
        // scaleTop 122.
        val count = ceil(distance / stepValue).toInt()
        val labels = buildScaleLabels(
            horizontalCount = count,
            maxValue = scaleTop,
            newMax = maxValue,
            stepValue = stepValue,
            baseValue = cursorPriceBase,
            maxH = bottomY.toDouble(),
            distance = distance,
            model = mode
        )
        // Normal labels all use the largest decimal count among them, or 2 when none survived
        // spacing.
        val decimal = labels.first.map { it.decimal }.maxOrNull() ?: 2
        // Modes other than Normal return the percentage list. buildScaleLabels fills that list
        // only for Percentage, so any other mode yields an empty list.
        return if (mode == PriceScaleMode.Normal) {
            labels.first.map {
                PriceMark(
                    coordinate = it.coordinate,
                    label = formatLabel(it, decimal)
                )
            }
        } else {
            labels.second.map {
                PriceMark(
                    coordinate = it.coordinate,
                    label = formatPercent(it.value, it.decimal)
                )
            }
        }
    }

    /**
     * 刻度并取最接近10的整数单位
     */
    fun calculateNiceStep(reference: Double): Double {
        // Zero would never reach 1 in the loop below, so it returns at once.
        if (reference == 0.0) return 0.0
        // Brings the reference into the range 1 to 10 while counting powers of ten, then rounds
        // down to 1, 2 or 5 times that power. For example, 0.037 becomes 3.7 with count 2 and
        // returns 0.02, while 370 becomes 3.7 with count 2 and returns 200.
        var count = 0
        var step = reference
        if (reference < 10) {
            while (step < 1) {
                count++
                step *= 10
            }
            val a = 10.0.pow(-1 * count.toDouble())
            return when {
                step < 2 -> 1.0 * a
                step < 5 -> 2.0 * a
                else -> 5.0 * a
            }
        } else {
            while (step >= 10) {
                count++
                step /= 10
            }
            val a = 10.0.pow(count.toDouble())
            return when {
                step < 2 -> 1.0 * a
                step < 5 -> 2.0 * a
                else -> 5.0 * a
            }
        }
    }

    /**
     * 构建离散的坐标刻度
     */
    fun buildScaleLabels(
        horizontalCount: Int,
        maxValue: Double,
        newMax: Double,
        stepValue: Double,
        baseValue: Double,
        maxH: Double,
        distance: Double,
        model: PriceScaleMode?
    ): Pair<List<CoordinateValue>, List<CoordinateValue>> {
        val labels = mutableListOf<CoordinateValue>()
        val labelsPercent = mutableListOf<CoordinateValue>()
        var lastCoord = 0.0
        // Decimal count for percentage labels. It stays 1 unless two kept neighbours differ by
        // less than 0.001 (0.1%), which switches the whole list to 2.
        var ratio = 1
        var lastRatio = Double.NaN
        val isChinese = LocaleHelper.isChineseLocale
        // Picks Chinese units for a Chinese locale and K/M/B/T otherwise; both take their unit
        // band from stepValue.
        fun format(formatValue: Double): Triple<Double, String, Int> {
            return if (isChinese.not()) {
                formatCompactValue(formatValue, stepValue)
            } else {
                formatChineseValue(formatValue, stepValue)
            }
        }
        if (horizontalCount > 0) {
            for (i in 0 until horizontalCount) {
                val value = maxValue - i * stepValue
                // Linear value-to-pixel map from the true maximum: newMax 123.4, distance 24.7 and
                // maxH 850 put value 122 at 1.4 × 850 / 24.7 ≈ 48.2.
                var y = (newMax - value) * maxH / distance
                // The first candidate must lie at least 20dp below the top, and later ones need
                // 50dp below the last kept label. Skipped ones leave lastCoord unchanged, so if
                // the first label is skipped, the next must clear 50dp from the top.
                if (i == 0 && y < DensityUtils.dp2px(Utils.getContext(), 20F)) continue
                if (i > 0 && y - lastCoord < DensityUtils.dp2px(Utils.getContext(), 50F)) continue
                // ceil in the caller can push the last candidate past the bottom edge, so such
                // candidates are dropped.
                if (y > maxH) continue
                lastCoord = y
                when (model) {
                    PriceScaleMode.Normal -> {
                        val (finalValue, unit, decimal) = format(value)
                        labels.add(
                            CoordinateValue(
                                value = finalValue,
                                coordinate = y.toFloat(),
                                decimal = decimal,
                                stepValue = stepValue,
                                unit = unit
                            )
                        )
                    }

                    PriceScaleMode.Percentage -> {
                        // Change against baseValue as a fraction: base 110 and value 122 give
                        // about 0.109. A NaN base gives NaN, shown as --, and a zero base keeps
                        // the raw value.
                        val percent = if (!baseValue.isNaN() && baseValue != 0.0) {
                            val p = (value - baseValue) / baseValue
                            // lastRatio is only set from a valid base, so the first label given a
                            // percentage never triggers the switch.
                            if (i != 0 && !lastRatio.isNaN()) {
                                if (lastRatio - p < 0.001) ratio = 2
                            }
                            p.also { lastRatio = it }
                        } else if (baseValue.isNaN()) Double.NaN else value
                        labelsPercent.add(
                            CoordinateValue(
                                value = percent,
                                coordinate = y.toFloat(), decimal = ratio, stepValue = null, unit = null
                            )
                        )
                    }

                    else -> Unit
                }

            }
        }
        // Percentage entries are re-copied so each carries the final ratio, including those added
        // before it changed; Normal entries keep their own decimals.
        return Pair(
            labels,
            labelsPercent.map { it.copy(decimal = ratio) })
    }

    /**
     * 根据数值的步进，格式化数据（通用）不区分简体中文和英文
     */
    fun formatCompactValue(value: Double, stepValue: Double): Triple<Double, String, Int> {
        val absValue = abs(value)
        // The unit band follows stepValue, and within a band the value's own size decides: step
        // 2000 turns 1500 into 1.5 K but leaves 800 without a unit.
        return when {
            // 1. 十以内的浮点数
            stepValue < 0.01 -> Triple(value, "", countDecimals(stepValue))
            // Steps under 0.01 take their decimals from countDecimals, so 0.005 gives 3; larger
            // steps use a fixed two decimals.
            stepValue in 0.01..<10.0 -> Triple(value, "", 2)
            stepValue in 10.0..<10000.0 -> {
                if (absValue < 1000) Triple(value, "", 2) else Triple(value / 1000, "K", 2)
            }

            // Steps from 10,000 to under 10,000,000 always show at least K, moving to M from one
            // million: 2,500,000 becomes 2.5 M.
            stepValue in 10000.0..<10000000.0 -> {
                if (absValue < 1000000) Triple(value / 1000, "K", 2) else Triple(
                    value / 1000000,
                    "M",
                    2
                )
            }

            stepValue in 10000000.0..<1410065408.0 -> {
                if (absValue < 1000000000) Triple(value / 1000000, "M", 2) else Triple(
                    value / 1000000000,
                    "B", 2
                )
            }

            else -> Triple(value / 1000000000000, "T", 2)
        }
    }
    /**
     * 根据数值的情况，格式化数据（专用于简体中文）
     */
    fun formatChineseValue(value: Double, stepValue: Double): Triple<Double, String, Int> {
        val absValue = abs(value)
        // Same scheme with Chinese units, where 万 is 10^4 and 亿 is 10^8. Step 500 turns 25,000
        // into 2.5 万, and step 2,000,000 turns 300,000,000 into 3 亿.
        return when {
            // 1. 十以内的浮点数
            stepValue < 0.01 -> Triple(value, "", countDecimals(stepValue))
            stepValue in 0.01..<100.0 -> Triple(value, "", 2)
            stepValue in 100.0..<1000000.0 -> {
                if (absValue < 10000) Triple(value, "", 2) else Triple(value / 10000, "万", 2)
            }

            stepValue in 1000000.0..<1410065408.0 -> {
                if (absValue < 100000000) Triple(value / 10000, "万", 2) else Triple(value / 1000000 / 100, "亿", 2)
            }
                else -> Triple(value / 1000000000000, "万亿", 2)
        }
    }

    /**
     * 计算十以内，一个小数最多有几位小数
     */
    fun countDecimals(number: Double): Int {
        // Small numbers count the ×10 steps needed to reach 1: 0.005 → 0.05 → 0.5 → 5 gives 3.
        if (number < 0.01) {
            var n = number
            var decimals = 0
            while (n < 1) {
                decimals++
                n = n * 10
            }
            return decimals
        } else {
            // Otherwise, this counts the digits after the point in toString, so 0.25 gives 2 and
            // 2.0 gives 1.
            val split = number.toString().split(".")
            return if (split.size == 2) {
                split[1].length
            } else 0
        }
    }

    fun formatLabel(label: CoordinateValue, decimal: Int): String {
        // NaN shows --, and exact zero shows 0 with no unit or decimals. Other values get the
        // shared decimal count plus their unit, so 1.5 with 2 decimals and K gives 1.50K.
        return when {
            label.value.isNaN() -> null
            label.value == 0.0 -> "0"
            else -> String.format("%.${decimal}f", label.value) + (label.unit ?: "")
        } ?: "--"
    }

    fun formatPercent(value: Double, decimal: Int): String {
        if (value.isNaN()) return "--"
        // Fractions are shown in percent: 0.109 with 1 decimal gives 10.9%.
        return String.format("%.${decimal}f", value * 100) + "%"
    }

    /**
     * One label: a value already divided by its unit (or a fraction in Percentage mode), a pixel y
     * and a decimal count. Percentage entries have null stepValue and unit.
     */
    data class CoordinateValue(val value: Double, val coordinate: Float, val decimal: Int, val stepValue: Double?, val unit: String? ) {
    }
}
