/*
 * Builds one-line highlight texts for dividend, earnings, stock split and reverse split events,
 * each from a localized resource string. Each build method takes a date string the caller has
 * already prepared, and formatEventDate can produce one from yyyy-MM-dd input. Numeric fields
 * arrive as text and are normalized through BigDecimal before they are placed into the format
 * strings.
 */
package unnamed

import android.content.Context
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class HighlightTextFormatter(private val context: Context) {

    /**
     * A stock dividend wins: when both fields are filled, only dividendStock is shown, and when
     * neither is, the text ends after the date.
     */
    fun buildDividendText(rawData: DividendInfo, date: String): String {
        val builder = StringBuilder()
        builder.append(context.getString(R.string.global_highlight_exdata)).append(": ")
        builder.append(date).append(" ")
        if (!rawData.dividendStock.isNullOrBlank()) {
            // stripTrailingZeros turns "0.50" into "0.5". A non-numeric value makes BigDecimal
            // throw NumberFormatException, which is not caught here.
            val stockRatio = BigDecimal(rawData.dividendStock?:"")
            builder.append(String.format(context.getString(R.string.global_highlight_stockdivdend),stockRatio.stripTrailingZeros().toString()))
        } else if (!rawData.dividendMoney.isNullOrBlank()) {
            val cashValue = BigDecimal(rawData.dividendMoney?:"")
            builder.append(String.format(context.getString(R.string.global_highlight_cashdivdend),cashValue.stripTrailingZeros().toString()))
        }
        return  builder.toString()
    }

    /**
     * Result is the date, report type and earnings label, then a released or release word, then
     * either a snapshot sentence or a pre or post tag.
     */
    fun buildEarningsText(rawData: EventData, date: String): String {
        val earningData = rawData.earning
        val builder = StringBuilder()
        val isChineseLocale = LocaleHelper.isChineseLocale

        builder.append(date).append(" ")
            .append(earningData.reportType).append(" ")
            .append(context.getString(R.string.global_highlight_earnings))

        // Chinese text gets no space before the status word; other locales get one.
        if (!isChineseLocale) {
            builder.append(" ")
        }

        // FinanceTitleFormatter decides whether the report counts as just published, which selects
        // the released wording.
        val isJustPublished = FinanceTitleFormatter.isWithinFiveMinutes(rawData)
        val hasSnapshotText = earningData.hasSnapshot
        builder.append(
            if (isJustPublished) {
                context.getString(R.string.global_highlight_released)
            } else {
                context.getString(R.string.global_highlight_release)
            }
        )

        // The snapshot check comes first, so the pre or post tag appears only with no snapshot and
        // a report that was not just published.
        if (hasSnapshotText) {
            builder.append(".").append(" ")
                .append(context.getString(R.string.global_highlight_snapshot))
        } else if (!isJustPublished) {
            // disclosureTimeType 0 selects pre; any other value selects post.
            builder.append(" ").append(
                if (earningData.disclosureTimeType == 0) {
                    "(${context.getString(R.string.global_highlight_pre)})"
                } else {
                    "(${context.getString(R.string.global_highlight_post)})"
                }
            )
        }
        return  builder.toString()
    }

    /**
     * Input such as "YYYY-03-05" becomes "03/05" followed by the resource suffix in parentheses.
     */
    fun formatEventDate(eventDate: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val targetFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
        // parse throws ParseException on text it cannot read; the elvis fallback only covers a
        // null result, and then the raw string is kept.
        val parsedDate = originalFormat.parse(eventDate)
        val formattedDate = parsedDate?.let { targetFormat.format(it) } ?: eventDate
        return StringBuilder(formattedDate)
            .append("(").
            append(context.getString(R.string.global_highlight_ET)).
            append(")")
            .toString()
    }

    /**
     * If either value fails to parse as a float, only the prefix and the date are returned.
     */
    fun buildSplitText(rawData: StockSplit, date: String): String {
        val builder = StringBuilder()
        builder.append(context.getString(R.string.global_highlight_exdata)).append(": ")
        builder.append(date).append(" ")
        val numeratorValue = rawData.numerator.toFloatOrNull()
        val denominatorValue = rawData.denominator.toFloatOrNull()
        if (numeratorValue == null || denominatorValue == null) {
            return builder.toString()
        }

        // toInt drops any fraction, so "1.5" prints as "1".
        val formattedNumerator = BigDecimal(rawData.numerator).toInt().toString()
        val formattedDenominator = BigDecimal(rawData.denominator).toInt().toString()

        // A larger numerator, for example 2 against 1, uses the split format; equal or smaller
        // values use the reverse-split format. Both formats receive the denominator first, then
        // the numerator.
        if (numeratorValue > denominatorValue) {
            builder.append(String.format(context.getString(R.string.global_highlight_split),formattedDenominator, formattedNumerator))
        } else {
            builder.append(String.format(context.getString(R.string.global_highlight_reversesplit), formattedDenominator, formattedNumerator))
        }
        return builder.toString()
    }
}
