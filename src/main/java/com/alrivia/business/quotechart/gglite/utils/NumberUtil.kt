/*
 * Formats numbers for display: percent changes get two decimals, and large values are shortened
 * with unit suffixes. The suffix set follows the app language, with Chinese units for zh and
 * K/M/B/T otherwise. Both scaling paths return -- for null or NaN, and they truncate toward zero
 * rather than round.
 */
package com.alrivia.business.quotechart.gglite.utils

import unnamed.AppContextHolder
import unnamed.LanguageManager
import unnamed.NumberFormatUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

object NumberUtil {
    /**
     * DecimalFormat rounds half-even and uses the default locale's symbols, unlike the truncation
     * in the scaling helpers.
     */
    private val format2 = DecimalFormat("0.00")

    private fun getEnglishValue(value: Double?, pointNum: Int = 2): String {
        return if (null == value || value.isNaN()) {
            "--"
        } else {
            val absValue = abs(value)
            // Thresholds are strictly greater and are compared on the absolute value. So 1000
            // stays 1000.00, 1999999 becomes 1.99M and -2500 becomes -2.50K.
            if (absValue > 1000_000_000_000) {//T
                "${BigDecimal.valueOf(value / 1000_000_000_000).setScale(pointNum, RoundingMode.DOWN).toString()}T"
            } else if (absValue > 1000_000_000) {
                "${BigDecimal.valueOf(value / 1000_000_000).setScale(pointNum, RoundingMode.DOWN).toString()}B"
            } else if (absValue > 1000_000) {
                "${BigDecimal.valueOf(value / 1000_000).setScale(pointNum, RoundingMode.DOWN).toString()}M"
            } else if (absValue > 1000) {
                "${BigDecimal.valueOf(value / 1000).setScale(pointNum, RoundingMode.DOWN).toString()}K"
            } else {
                // BigDecimal.valueOf uses the Double's decimal string, so 1.15 stays "1.15" under
                // DOWN.
                BigDecimal.valueOf(value).setScale(pointNum, RoundingMode.DOWN).toString()
            }
        }
    }

    private fun getZhValue(value: Double?, pointNum: Int = 2): String {
        return if (null == value || value.isNaN()) {
            "--"
        } else {
            val absValue = abs(value)
            // Steps are 10^4, 10^8 and 10^12. For example, 123456 scales to 12.3456 and truncates
            // to 12.34万.
            if (absValue > 1_0000_0000_0000L) {//万亿
                "${BigDecimal.valueOf(value / 1_0000_0000_0000L).setScale(pointNum, RoundingMode.DOWN).toString()}万亿"
            } else if (absValue > 1_0000_0000) {
                "${BigDecimal.valueOf(value / 1_0000_0000).setScale(pointNum, RoundingMode.DOWN).toString()}亿"
            } else if (absValue > 10000) {
                "${BigDecimal.valueOf(value / 10000).setScale(pointNum, RoundingMode.DOWN).toString()}万"
            } else {
                BigDecimal.valueOf(value).setScale(pointNum, RoundingMode.DOWN).toString()
            }
        }
    }


    /**
     * Empty or non-numeric input gives --. A plus sign is added to positives only when supportZero
     * is true, so 1.234 gives 1.23% or +1.23%, and zero always gives 0.00%.
     */
    fun getFinalPercentChg(percentChg: String,supportZero:Boolean=false): String {
        var value = "--"
        if (percentChg.isNotEmpty()&&NumberFormatUtil.isNumeric(percentChg)) {
            val chg = percentChg.toFloat()
            value = when {
                chg > 0 -> if (supportZero) "+${format2.format(chg)}%" else "${format2.format(chg)}%"
                chg < 0 -> "${format2.format(chg)}%"
                else -> "0.00%"
            }
        }
        return value
    }




    /**
     * Null, empty or non-numeric strings give -- before any parsing, and valid ones go to the
     * Double overload.
     */
    fun getShowValue(strValue: String?,pointNum: Int = 2): String {
        return if (strValue.isNullOrEmpty()|| !NumberFormatUtil.isNumeric(strValue)){
            "--"
        }else getShowValue(strValue.toDouble(),pointNum)
    }

    fun getShowValue(value: Double?,pointNum:Int = 2): String {
        return if (LanguageManager.getInstance().getLanguage(AppContextHolder.getApplication()) == "zh") getZhValue(value,pointNum) else getEnglishValue(value,pointNum)
    }
}
