/*
 * Formats quote values as display text and picks their rise or fall colors for ark stock rows.
 * getColorByValue returns white for empty text or an integer zero; otherwise it asks
 * StockColorHelper's palette, using only whether the text contains a minus sign.
 * getTwoDecPlaceValue returns "--" for empty input, formats through TradeUtils2.format2Text, and
 * can add a plus sign.
 */
package com.alrivia.business.firstpage.ark

import android.graphics.Color
import android.text.TextUtils
import com.alrivia.business.R
import unnamed.LogUtil2
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.TradeUtils2

object LhDataSetUtils {

    private val DEFAULT_VALUE = "--"

    @JvmStatic
    fun getColorByValue(change: String?): Int {
        if (TextUtils.isEmpty(change)) {
            return Color.WHITE
        }
        change?.let {
            var value = StringUtils4.normalize(change)
            if (StringUtils4.isNumeric(value)) {
                try {
                    // If the numeric check accepts a decimal, toInt throws here and the error is
                    // only logged, so the value falls through to the palette instead of returning
                    // white.
                    val i = value.toInt()
                    if (i == 0) {
                        return Color.WHITE
                    }
                } catch (e: NumberFormatException) {
                    LogUtil2.printStackTrace(e)
                }
            }
        }
        val stockColor = StockColorHelper.getInstance()
        return stockColor.getColorForPalette(
            if (change?.contains("-") == true) "-1" else "1",
            object : StockColorHelper.ColorPalette {
                override fun red(): Int {
                    return R.color.lh_new_red
                }

                override fun green(): Int {
                    return R.color.lh_new_green
                }

                override fun platColor(): Int {

                    return Color.WHITE
                }
            })
    }

    @JvmStatic
    fun getTwoDecPlaceValue(value: String?, addSeme: Boolean): String {
        if (TextUtils.isEmpty(value)) {
            return DEFAULT_VALUE
        }
        val normalValue = TradeUtils2.format2Text(value);
        if (!addSeme) {
            return normalValue
        }
        // With addSeme, "-1.20" is returned as is and "1.20" becomes "+1.20".
        if (normalValue.contains("-")) {
            return normalValue
        }
        if (!normalValue.contains("+")) {
            return "+$normalValue"
        }
        return normalValue
    }

}
