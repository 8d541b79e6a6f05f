/*
 * Turns doubles and numeric strings into quote display text: prices, fixed-scale rounding, amounts
 * with unit suffixes, and percentages. The price and amount methods return "--" for NaN or
 * infinite input, and the percent methods return it for empty or unparsable text.
 */
package unnamed

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

public object NumberFormatter {
    /**
     * Both patterns use %, so DecimalFormat multiplies by 100: 0.0123 prints "+1.23%" here and
     * "1.23%" below.
     */
    private val PERCENT_FORMAT_SIGNED = DecimalFormat("+#0.00%;-#0.00%")
    private val PERCENT_FORMAT = DecimalFormat("#0.00%;-#0.00%")

    /**
     * Decimals come from basePrice, not value: below 1.0 gives 4, above 5.0 gives 2, and 1.0 to
     * 5.0 gives 3, so 12.5 with basePrice 0.8 gets 4.
     */
    fun formatPrice(value: Double, basePrice: Double): String {
        if (value.isNaN() || value == Double.NaN || value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY) {
            return "--"
        }
        return try {
            if (basePrice < 1.0) {
                PriceTextFormatter.formatTightDouble(value.toString(), 4)
            } else if (basePrice > 5.0) {
                PriceTextFormatter.formatTightDouble(value.toString(), 2)
            } else {
                PriceTextFormatter.formatTightDouble(value.toString(), 3)
            }
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * Rounds to [places] decimals with [roundingMode]; [filledWith0] keeps trailing zeros
     * (1.5 with 3 places gives "1.500", otherwise "1.5").
     */
    fun formatDecimals(value: Double, places: Int, roundingMode: RoundingMode, filledWith0: Boolean): String {
        // Building from value.toString() lets 1.005 with HALF_UP round to 1.01, where
        // BigDecimal(1.005) starts at 1.00499... and gives 1.00.
        val scaled = BigDecimal(value.toString()).setScale(places, roundingMode)
        return if (filledWith0) scaled.toPlainString() else scaled.stripTrailingZeros().toPlainString()
    }

    /**
     * The default price format: [places] decimals (2 unless given), rounded with [roundingMode],
     * written with [locale]'s decimal separator.
     */
    fun format(value: Double, roundingMode: RoundingMode, places: Int = 2, locale: Locale = Locale.getDefault()): String {
        // The value is rounded to places before %f sees it, so roundingMode decides the last digit
        // and locale only picks the separator.
        return String.format(locale, "%.${places}f", BigDecimal(value.toString()).setScale(places, roundingMode))
    }

    /**
     * The same thresholds as formatPrice applied to the value itself: 0.5 gets 4 decimals, 3.2
     * gets 3, 12.0 gets 2.
     */
    fun formatPriceAuto(value: Double): String {
        if (value.isNaN() || value == Double.NaN || value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY) {
            return "--"
        }
        return try {
            if (value < 1.0) {
                PriceTextFormatter.formatTightDouble(value.toString(), 4)
            } else if (value > 5.0) {
                PriceTextFormatter.formatTightDouble(value.toString(), 2)
            } else {
                PriceTextFormatter.formatTightDouble(value.toString(), 3)
            }
        } catch (e: Exception) {
            "--"
        }
    }

    fun formatAbbreviated(value: Double): String {
        if (value.isNaN() || value == Double.NaN || value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY) {
            return "--"
        }
        val str = if (value >= 0.0) "" else "-"
        val abs = Math.abs(value)
        // Chinese units step by 10,000: 123456789 gives 12345.68 ten-thousands, which exceeds
        // 10,000, so it becomes 1.23 with 亿; 万亿 applies only beyond 10^12.
        if (AppLanguageManager.isChinese()) {
            if (abs > 10000.0) {
                val tenThousands = abs / 10000.0
                if (tenThousands > 10000.0) {
                    var scaled = tenThousands / 10000.0
                    val unit: String
                    if (scaled > 10000.0) {
                        scaled /= 10000.0
                        unit = "万亿"
                    } else {
                        unit = "亿"
                    }
                    return str + formatTwoDecimals(scaled) + unit
                }
                return str + formatTwoDecimals(tenThousands) + "万"
            }
            return str + formatTwoDecimals(abs)
        }
        // Otherwise units step by 1,000 with K, M and B: 2,500,000 gives 2.50M, and with strict
        // checks exactly 1000 prints "1000.00".
        if (abs > 1000.0) {
            val thousands = abs / 1000.0
            if (thousands > 1000.0) {
                var scaled = thousands / 1000.0
                val unit: String
                if (scaled > 1000.0) {
                    scaled /= 1000.0
                    unit = "B"
                } else {
                    unit = "M"
                }
                return str + formatTwoDecimals(scaled) + unit
            }
            return str + formatTwoDecimals(thousands) + "K"
        }
        return str + formatTwoDecimals(abs)
    }

    fun formatTwoDecimals(value: Double): String {
        // DecimalFormat rounds half-even by default: 0.125 gives "0.12", and 3 gives "3.00".
        return DecimalFormat("#0.00").format(value)
    }

    // Empty text yields "--"; when inPercent is set the value is divided by 100 before formatting.
    fun formatSignedPercent(text: String, inPercent: Boolean = false): String {
        if (TextUtils.isEmpty(text)) {
            return "--"
        }
        return try {
            // compareTo ignores scale, so "0", "0.0" and "-0.00" all give an unsigned "0.00%";
            // unparsable text gives "--" through the catch.
            if (BigDecimal(text).compareTo(BigDecimal.ZERO) == 0) {
                "0.00%"
            } else {
                // With inPercent, "12" becomes 0.12 and prints "+12.00%", as "0.12" does without
                // it.
                PERCENT_FORMAT_SIGNED.format(text.toDouble() / (if (inPercent) 100 else 1))
            }
        } catch (e: Exception) {
            "--"
        }
    }

    fun formatPercent(text: String, inPercent: Boolean): String {
        if (TextUtils.isEmpty(text)) {
            return "--"
        }
        return try {
            // Non-zero values print without a plus sign: "-3" with inPercent gives "-3.00%".
            if (BigDecimal(text) == BigDecimal.ZERO) {
                "0.00%"
            } else {
                PERCENT_FORMAT.format(text.toDouble() / (if (inPercent) 100 else 1))
            }
        } catch (e: Exception) {
            "--"
        }
    }
}
