/*
 * Holds one tick-by-tick trade row as display-ready strings, and derives the trade's direction and
 * text color from the kaiping field. The companion factory builds a row from a trace sample.
 * formatTime renders the timestamp as HH:mm in New York time. The price is formatted from the
 * sample's fps, the hand count from its memory usage, and the raw timestamp doubles as the order
 * number.
 */
package unnamed

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TickByTickEntity(
    var time: String,                  // 时间，格式：HH:mm
    var priceNow: String,              // 现价
    var xianshou: String,              // 现手
    var order: String,                 // 单号
    var kaiping: String,               // 开平
    var zengcang: String,              // 增仓
    val market: String?                // 市场
) {

    /**
     * 方向：1 (Buy), -1 (Sell), 0 (其他)
     */
    fun getDirection(): Int {
        // Only the exact spellings Buy/buy and Sell/sell match, so other casings such as BUY give
        // 0.
        return when (kaiping) {
            "Sell", "sell" -> -1
            "Buy", "buy" -> 1
            else -> 0
        }
    }

    /**
     * 价格/涨跌颜色
     */
    fun getDisplayLabel(context: Context): Int {
        // Uses the same matching as getDirection, so a row scored 1 gets the market's up color and
        // a row scored -1 gets the down color.
        return when (kaiping) {
            "Sell", "sell" -> QuoteColorHelper.getDownColor(context, market)
            "Buy", "buy" -> QuoteColorHelper.getUpColor(context, market)
            else -> QuoteColorHelper.getDefaultTextColor(context)
        }
    }

    companion object TickByTickFactory {

        // 格式化时间戳
        private val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
            // The zone is fixed, so the HH:mm output does not depend on the device's own time
            // zone.
            timeZone = TimeZone.getTimeZone("America/New_York") // 使用美东时间
        }

        /**
         * 格式化时间戳为 HH:mm 格式
         */
        fun formatTime(timestamp: Long): String {
            // Zero is treated as no time and gives an empty string, as does any formatting
            // failure.
            if (timestamp == 0L) return ""
            return runCatching {
                timeFormatter.format(Date(timestamp))
            }.getOrDefault("")
        }

        /**
         * 创建每笔交易实体
         *
         * @param transactionSnapshot 交易数据快照
         * @param market 市场类型
         * @return TickByTickEntity
         */
        fun fromSnapshot(
            transactionSnapshot: TraceReport.TraceSample,
            market: String?
        ): TickByTickEntity {
            return TickByTickEntity(
                time = formatTime(transactionSnapshot.timestamp),
                priceNow = QuoteFormatter.formatPrice(
                    transactionSnapshot.fps,
                    "",
                    market
                ),
                xianshou =  NumberFormatter2.formatString(transactionSnapshot.memoryUsage?.toString(), 0),
                order = transactionSnapshot.timestamp.toString(),
                kaiping = transactionSnapshot.pageName?:"",
                zengcang = "",
                market = market
            )
        }
    }
}
