package unnamed

import android.util.Range
import com.alrivia.idea.Quote
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import java.text.DecimalFormat

/**
 * Ranges of android.util.Range include both ends, so 1 and 5 each fall in two ranges and list
 * order decides the format.
 */
object QuoteFormatter2 {
    val EMPTY_VALUE = "--"
    /**
     * Represents format for unsigned double value. Format varies according to the abs double value.
     *
     * Format varies for values above 5, below 5 and above 1, and value below 1.
     */
    private val unsignedFormats =
        listOf(
            Range(ONE, 5.toBigDecimal()) to DecimalFormat("0.000;-0.000"),
            ZERO.let { zero -> Range(zero, ONE) to DecimalFormat("0.0000;-0.0000") },
            Range(5.toBigDecimal(), Long.MAX_VALUE.toBigDecimal()) to DecimalFormat("0.00;-0.00"),
        )

    /**
     * Represents format for signed double value. Format varies according to the abs double value.
     *
     * Format varies for values above 5, below 5 and above 1, and value below 1.
     */
    private val signedFormats =
        listOf(
            ONE.let { one -> Range(one, 5.toBigDecimal()) to DecimalFormat("+0.000;-0.000") },
            ZERO.let { zero -> Range(zero, ONE) to DecimalFormat("+0.0000;-0.0000") },
            Range(5.toBigDecimal(), Long.MAX_VALUE.toBigDecimal()) to DecimalFormat("+0.00;-0.00"),
        )

    private val percentFormat =
        DecimalFormat("+#0.00%;-#0.00%")

    fun formatDoublePercent(
        percent: Double?,
       format: DecimalFormat = DecimalFormat("#0.00%;-#0.00%")
    ): String {
        // Divided by 100 because the % pattern multiplies by 100: 1.5 becomes 0.015 and prints
        // "1.50%". A null percent gives EMPTY_VALUE.
        val decimal: BigDecimal? = percent?.takeIf { it.isFinite() }?.let { BigDecimal(it / 100) }
        if (decimal != null) {
            if (decimal.compareTo(BigDecimal.ZERO) == 0) return "0.00%"
        }
        return decimal?.let(format::format) ?: EMPTY_VALUE
    }
    fun formatDecimalPercent(
        percent: BigDecimal?,
        format: DecimalFormat = percentFormat
    ): String {
        if (percent != null) {
            // Zero skips the signed default, which would print "+0.00%". compareTo ignores scale,
            // so 0.00 also counts as zero.
            if (percent.compareTo(BigDecimal.ZERO) == 0) return "0.00%"
        }
        return percent?.let(format::format) ?: EMPTY_VALUE
    }

    /**
     * Formats the quote's rate as a signed percent.
     * */
    fun formatRatio(quote: Quote?): String =
        quote?.findRate()?.let(QuoteFormatter2::formatDecimalPercent) ?: EMPTY_VALUE

    /**
     * Format quote price based on pre-defined format.
     */
    fun formatQuoteValue(quote: Quote?): String =
        quote?.run {
            // Examples: 0.5 gives "0.5000", 3.2 gives "3.200", and 12.3456 gives "12.35". A price
            // above Long.MAX_VALUE matches no range, so the error is logged and EMPTY_VALUE is
            // returned.
            runCatching {
                unsignedFormats
                    .firstOrNull { it.first.contains(price.abs()) }
                    .let { it?.second ?: error("No format matched") }
                    .format(price)
            }.onFailure { logger.w("QuoteKt", it) }.getOrNull()
        } ?: EMPTY_VALUE

    /**
     * A getter, so Logger18.ofDefault() is called on every access.
     */
    val logger: Logger18
        get() = Logger18.ofDefault()

}
