/*
 * Holds one trade-detail row as six strings, built either from a map of raw values keyed by fixed
 * field ids or from a TraceReport.TraceSample. Any missing input becomes an empty string, never
 * null. getShowArrow and getShowColor both branch on kaiping with the same four accepted values.
 */
package com.alrivia.business.firstpage.component.cjmx

import android.content.Context
import com.alrivia.business.R
import com.alrivia.business.common.utils.NumberFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.TraceReport

data class CjmxEntity(
        var time: String,
        var priceNow: String,
        var xianshou: String,
        var order: String,
        var kaiping: String,
        var zengcang: String
) {
    companion object {
        private const val ID_TIME = "1"//时间
        private const val PRICE_NEW = "10"//最新价
        private const val XIANSHOU = "49"//现手
        private const val ORDER = "56"//orderID
        private const val KAIPING = "2515"//开平
        private const val ZENGCANG = "71"//增仓

        const val VALUE_BUY = "Buy"
        const val VALUE_BUY_1 = "buy"
        const val VALUE_SELL = "Sell"
        const val VALUE_SELL_1 = "sell"
        const val VALUE_UNKNOWN = "Deal"


        /**
         * 构造交易明细
         */
        fun of(dataSource: Map<String, String>): CjmxEntity {
            return CjmxEntity(
                    time = dataSource[ID_TIME] ?: "",
                    priceNow = dataSource[PRICE_NEW] ?: "",
                    xianshou = dataSource[XIANSHOU] ?: "",
                    order = dataSource[ORDER] ?: "",
                    kaiping = dataSource[KAIPING] ?: "",
                    zengcang = dataSource[ZENGCANG] ?: ""
            )
        }

        /**
         * 构造交易明细
         */
        fun of(transactionSnapshot: TraceReport.TraceSample, needRound: Boolean = false): CjmxEntity {
            return CjmxEntity(
                    time = formatTime(transactionSnapshot.timestamp),
                    priceNow = formatPrice(transactionSnapshot.fps, needRound),
                    xianshou = transactionSnapshot.memoryUsage?.toString() ?: "",
                    order = transactionSnapshot.timestamp.toString(),
                    kaiping = transactionSnapshot.pageName ?: "",
                    zengcang = ""
            )
        }

        /**
         * One shared formatter prints in America/New_York time whatever the device zone; only the
         * locale comes from the device.
         */
        private val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("America/New_York")
        }

        /**
         * A null price returns "" without calling the formatter.
         */
        private fun formatPrice(price: Double?, needRound: Boolean = false): String {
            if (price == null) return ""
            return NumberFormatUtils.formatZichanNumber(
                    value = price,
                    twoDecimals = needRound
            )
        }

        private fun formatTime(time: Long): String {
            if (time == 0L) return ""
            // A zero time returns "" first; any exception while formatting also yields "".
            return runCatching { simpleDateFormat.format(Date(time)) }.getOrNull() ?: ""
        }

    }

    /**
     * Matching is exact: "Buy" or "buy" give 1, "Sell" or "sell" give -1, and "Deal", "BUY" or ""
     * give 0.
     */
    fun getShowArrow(): Int = when (kaiping) {
        VALUE_BUY, VALUE_BUY_1 -> 1
        VALUE_SELL, VALUE_SELL_1 -> -1
        else -> 0
    }

    /**
     * All other values, VALUE_UNKNOWN included, use the skin's secondary text color looked up
     * through context.
     */
    fun getShowColor(context: Context): Int = when (kaiping) {
        VALUE_BUY, VALUE_BUY_1 -> StockColorHelper.getRiseColorForTheme()
        VALUE_SELL, VALUE_SELL_1 -> StockColorHelper.getDefaultChangeColor()
        else -> SkinResourceHelper.getSkinColor(context, R.color.hx_color_text_secondary)
    }
}
