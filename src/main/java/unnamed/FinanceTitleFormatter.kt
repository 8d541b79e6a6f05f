/*
 * Builds display titles for stock finance events and works out when an event takes place. getTitle
 * chooses a title by event type; an earning title joins the stock name, report type, report year
 * and a localized label. getEventTimeMillis adds a clock time that depends on the event type to
 * the event date and parses the result in New York time. isWithinFiveMinutes compares that instant
 * with the current clock.
 */
package unnamed

import android.content.Context
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object FinanceTitleFormatter {

    fun formatEarningTitle(earning: EarningData, stockCode: String, context: Context): String {
        return String.format(
            "%s: %s %s %s",
            stockCode,
            earning.reportType,
            earning.reportYear,
            context.getString(R.string.global_highlight_earnings)
        )
    }

    fun getTitle(stockName: String, financeEntity: EventData, context: Context): String {
        return when (financeEntity.eventType) {
            "earning" -> {
                // The cast throws ClassCastException if an earning event's payload is not
                // EarningData.
                val earningData = EventFormatter.getEventPayload(financeEntity) as EarningData
                formatEarningTitle(earningData, stockName, context)
            }

            "dividend" -> {
                formatDividendTitle(stockName, context)
            }

            "stock_split" -> stockName
            else -> ""
        }
    }

    private fun formatDividendTitle(stockCode: String, context: Context): String {
        return String.format("%s: %s", stockCode, context.getString(R.string.global_regulardividend))
    }

    fun getEventTimeMillis(financeEntity: EventData): Long {
        val finalStr = StringBuilder(financeEntity.eventDate)
        if (financeEntity.eventType == "earning") {
            // Disclosure type 0 maps to 4:00 and any other value to 16:00, so a date D becomes "D
            // 16:00".
            if (financeEntity.earning.disclosureTimeType == 0) {
                finalStr.append(" 4:00")
            } else {
                finalStr.append(" 16:00")
            }
        } else {
            // Every non-earning event is placed at 9:00 on its date.
            finalStr.append(" 9:00")
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("America/New_York")

        // The zero fallback applies only to a null result; text that cannot be parsed makes parse
        // throw ParseException instead.
        return sdf.parse(finalStr.toString())?.time ?: 0L
    }

    /**
     * Past events count as well. Only events more than five minutes ahead give false: an event ten
     * minutes away gives a difference of 600000 ms, which is above 300000.
     */
    fun isWithinFiveMinutes(financeEntity: EventData) =
        !isMoreThanFiveMinutesAway(getEventTimeMillis(financeEntity))

    /**
     * Five minutes in milliseconds, 300000.
     */
    private const val FIVE_MINUTES = 5 * 60 * 1000L
    private fun isMoreThanFiveMinutesAway(timestamp: Long): Boolean {
        return (timestamp - System.currentTimeMillis()) > FIVE_MINUTES
    }
}
