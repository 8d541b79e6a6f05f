/*
 * Turns numbers into short strings with magnitude units, either Chinese 万/亿/万亿 or English K/M/B/T.
 * It divides by the unit and passes the quotient to NumberFormatter3.formatWithSymbol. Null, NaN
 * or unparsable input gives "--".
 */
package unnamed

import com.evtanix.lib.utils.Utils
import java.math.RoundingMode
import java.util.Locale

object NumberFormatter2 {
    /**
     * The unit is chosen by absolute value, so negatives get the same unit as positives. For
     * example, 123456 falls in the 10^4 band, so 12.3456 is formatted and 万 is appended. Values of
     * 10^12 and up stay in 万亿, with no larger unit.
     */
    fun formatChineseUnits(value: Double, roundingMode: RoundingMode, filledWith0: Boolean, places: Int): String {
        val absValue = Math.abs(value)
        return when {
            absValue < 10000 -> NumberFormatter3.instance.formatWithSymbol(value, places, roundingMode, filledWith0)
            absValue >= 10000 && absValue < 100000000 -> NumberFormatter3.instance.formatWithSymbol(value / 10000, places, roundingMode, filledWith0) + "万"
            absValue >= 100000000 && absValue < 1000000000000L -> NumberFormatter3.instance.formatWithSymbol(value / 100000000, places, roundingMode, filledWith0) + "亿"
            else -> {
                NumberFormatter3.instance.formatWithSymbol(value / 1000000000000L, places, roundingMode, filledWith0) + "万亿"
            }
        }
    }


    /**
     * The bands step by 1000: 2500000 lies between 10^6 and 10^9, so 2.5 is formatted and M is
     * appended. Everything from 10^12 up uses T.
     */
    fun formatEnglishUnits(value: Double, roundingMode: RoundingMode, filledWith0: Boolean, places: Int): String {
        val absValue = Math.abs(value)

        return when {
            absValue < 1000 -> {
                NumberFormatter3.instance.formatWithSymbol(value, places, roundingMode, filledWith0)
            }

            absValue >= 1000 && absValue < 1000000 -> {
                NumberFormatter3.instance.formatWithSymbol(
                    value / 1000,
                    places,
                    roundingMode,
                    filledWith0
                ) + "K"
            }

            absValue >= 1000000 && absValue < 1000000000 -> {
                NumberFormatter3.instance.formatWithSymbol(
                    value / 1000000,
                    places,
                    roundingMode,
                    filledWith0
                ) + "M"
            }

            absValue >= 1000000000 && absValue < 1000000000000 -> {
                NumberFormatter3.instance.formatWithSymbol(
                    value / 1000000000,
                    places,
                    roundingMode,
                    filledWith0
                ) + "B"
            }

            else -> {
                NumberFormatter3.instance.formatWithSymbol(
                    value / 1000000000000L,
                    places,
                    roundingMode,
                    filledWith0
                ) + "T"
            }
        }
    }

    /**
     * The default locale comes from LanguageUtil for the app, so callers that pass no locale
     * follow the app's language.
     */
    fun formatLocalized(
        value: Double,
        roundingMode: RoundingMode = RoundingMode.HALF_UP,
        filledWith0: Boolean = false,
        places: Int = 2,
        locale: Locale = Locale(LanguageUtil.currentLanguage(Utils.getApp()))): String {
        if (value.isNaN()) {
            return "--"
        }
        // Chinese units are used only when the given locale's language is "zh". Every other language
        // gets K/M/B/T.
        return if (locale.language == Locale.CHINESE.language) {
            formatChineseUnits(value, roundingMode, filledWith0, places)
        } else {
            formatEnglishUnits(value, roundingMode, filledWith0, places)
        }
    }


    fun formatDouble(value: Double?, places: Int = 2): String {
        if (value == null) {
            return "--"
        }
        if (value.isNaN()) {
            return "--"
        }
        // This path always pads with zeros and rounds half up. It picks the locale from
        // LanguageManager2 rather than formatLocalized's default: Chinese when it reports "zh", US
        // otherwise.
        return formatLocalized(value, RoundingMode.HALF_UP, true, places, if (LanguageManager2.instance.getLanguage2(Utils.getApp()) == Locale.CHINA.language) Locale.CHINA else Locale.US)
    }

    fun formatString(value: String?, places: Int = 2): String {
        // Null, or a string that is not a number such as "abc", gives "--".
        return value?.toDoubleOrNull()?.run {
            formatDouble(this, places)
        } ?: "--"
    }

}
