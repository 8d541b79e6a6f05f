/*
 * Checks chart values for invalid data and turns large numbers into short two-decimal labels.
 * Chinese uses 亿 and 万 units, and other languages use T, B and M suffixes.
 */
package com.alrivia.business.curve

import com.alrivia.business.curve.data.CurveObj
import com.landevex.utils.DecimalFormat
import kotlin.jvm.JvmStatic
import unnamed.AppLanguageManager

object CurveUtils {
    const val YI = 100000000.0
    
    val df = DecimalFormat("0.00")

    /**
     * 价、量、成交额 数据非法，所有数据多剔除不考虑画出
     */
    @JvmStatic
    fun checkIllegal(value1: Double, value2: Double, value3: Double, value4: Double): Boolean {
        return CurveObj.isInvalidData(value1)
            || CurveObj.isInvalidData(value2)
            || CurveObj.isInvalidData(value3)
            || CurveObj.isInvalidData(value4)
    }

    fun formatValue(value: Double): String {
        return if (AppLanguageManager.isChinese()) {
            // The test is strictly greater, so exactly 100000000 falls through to the 万 branch and
            // prints 10000.00万.
            if (value > YI) {
                df.format(value / YI) + "亿"
            } else if (value >= 10000) {
                df.format(value / 10000) + "万"
            } else {
                df.format(value)
            }
        } else {
            if (value > 10000 * YI) {
                df.format(value / YI / 10000) + "T"
            } else if (value > 10 * YI) {
                // Example: 2500000000 is over 10 * YI, so it is divided by YI and then by 10,
                // giving 2.50B.
                df.format(value / YI / 10) + "B"
            } else if (value > 1000 * 1000) {
                df.format(value / 1000 / 1000) + "M"
            } else {
                df.format(value)
            }
        }
    }
}
