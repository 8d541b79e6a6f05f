/*
 * Holds one option chain as plain data, with value equality over all five constructor fields, and
 * formats expiry strings for display. formatExpDate parses a yyyy-MM-dd string in New York time.
 * When the year matches the current New York year it chooses a shorter pattern. An unparsable
 * string is logged and returned unchanged.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Represents a full option chain. */
class OptionChain(
    val security: SecurityOption,
    val expDate: String,
    val periodType: String,
    val daysToExp: Int,
    var contracts: List<OptionContract>?
) {
    /**
     * Always the non-Chinese patterns, because isCn defaults to false.
     */
    val formattedExpDate: String get() = ExpDateFormatter.formatExpDate(expDate)
    /**
     * Only the exact lowercase string "week" counts.
     */
    val isWeekly: Boolean get() = periodType == "week"

    /**
     * Formats the exp date.
     */
    companion object ExpDateFormatter {
        fun formatExpDate(expDate: String, isCn: Boolean = false): String {
            // Parsing, the year check and output all use this one zone, so the printed day cannot
            // shift through conversion to the device zone.
            val timeZone = TimeZone.getTimeZone("America/New_York")
            val usLocale = Locale.US
            val format = SimpleDateFormat("yyyy-MM-dd", usLocale).apply {
                this.timeZone = timeZone
            }
            try {
                val expDateDate = format.parse(expDate) ?: return expDate
                val expDateCalendar = Calendar.getInstance().apply {
                    this.timeZone = timeZone
                    time = expDateDate
                }

                // Same year gives the day number and abbreviated English month, or month/day when
                // isCn is true. Other years add the year to the pattern.
                val formatter = if (expDateCalendar.get(Calendar.YEAR) == Calendar.getInstance().apply { this.timeZone = timeZone }
                        .get(Calendar.YEAR)) {
                    if (isCn) {
                        SimpleDateFormat("MM/dd", usLocale)
                    } else {
                        SimpleDateFormat("dd MMM", usLocale)
                    }
                } else {
                    if (isCn) {
                        SimpleDateFormat("MM/dd/yyyy", usLocale)
                    } else {
                        // The doubled quote is a literal apostrophe, so the output ends with an
                        // apostrophe followed by the two-digit year.
                        SimpleDateFormat("dd MMM''yy", usLocale)
                    }
                }.apply {
                    this.timeZone = timeZone
                }

                return formatter.format(expDateDate)
            } catch (ex: ParseException) {
                // The exception is logged as a warning, and control falls through to return the
                // raw input.
                OptionCardConstants.getOptionCardTag().w("OptionChain", "", ex)
            }
            return expDate
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionChain) return false

        if (security != other.security) return false
        if (expDate != other.expDate) return false
        if (periodType != other.periodType) return false
        if (daysToExp != other.daysToExp) return false
        // Two null contract lists compare equal, but null and an empty list do not.
        if (contracts != other.contracts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = security.hashCode()
        result = 31 * result + expDate.hashCode()
        result = 31 * result + periodType.hashCode()
        result = 31 * result + daysToExp.hashCode()
        // Null contracts hash as 0, which keeps hashCode consistent with the null handling in
        // equals.
        result = 31 * result + (contracts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HXOptionChain(" +
                "security=$security, " +
                "expDate=$expDate, " +
                "periodType=$periodType, " +
                "daysToExp=$daysToExp, " +
                "contracts=$contracts" +
                ")"
    }
}
