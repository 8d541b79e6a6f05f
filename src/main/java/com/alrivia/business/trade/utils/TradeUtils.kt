/*
 * Static trade helpers that are callable from Java through @JvmStatic. They count decimal digits,
 * choose a rise/flat/fall colour for a change value, and copy a Stock into an EQBasicStockInfo.
 */
package com.alrivia.business.trade.utils

import android.content.Context
import com.alrivia.idea.Stock
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.StockColorHelper
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class TradeUtils {

    companion object {

        @JvmStatic
        fun getBigDecimalPrecisionLength(bigDecimal: BigDecimal): Int {
            return try {
                val plainString = bigDecimal.toPlainString()
                // Counts the characters after the point in the plain string, so trailing zeros
                // count. For example, 12.340 gives 3, and 1E+2 prints as "100" and gives 0.
                return if (plainString.indexOf(".") < 0) 0 else {
                    plainString.length - plainString.indexOf(".") - 1
                }
            } catch (e: Throwable) {
                Logger18.ofAndroid().d("TradeUtils", "getBigDecimalPrecisionLength occurs exception", e)
                0
            }
        }

        /**
         * 获取涨跌文字颜色
         */
        @JvmStatic
        fun getUpDownColor(value: Double): Int {
            return when {
                // Values within 1E-7 of zero count as flat. For example, 0.00000005 gets the
                // neutral colour, 0.01 gets the rise colour, and -0.01 falls to the default change
                // colour.
                value > 1E-7 -> StockColorHelper.getRiseColorForTheme()
                abs(value) < 1E-7 -> StockColorHelper.getNeutralColor()
                else -> StockColorHelper.getDefaultChangeColor()
            }
        }

        @JvmStatic
        fun mapStock2EQStock(stockInfo: Stock, context: Context): EQBasicStockInfo {
            // Only the code, the context-resolved display name and the market id are copied; other
            // fields keep their defaults.
            val eqBasicStockInfo = EQBasicStockInfo()
            eqBasicStockInfo.mStockCode = stockInfo.code
            eqBasicStockInfo.mStockName = stockInfo.getDisplayName(context)
            eqBasicStockInfo.mMarket = stockInfo.marketId
            return eqBasicStockInfo
        }
    }

}
