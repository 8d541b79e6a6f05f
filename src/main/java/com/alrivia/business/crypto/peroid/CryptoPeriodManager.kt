/*
 * Holds the crypto chart's shared view state and turns a period plus that mode into chart data
 * requests. The shared state is whether candles or a curve is shown, and the selected period.
 * createRequestInfo calls formatRequestParams, which picks the bar unit and multiplier for each
 * period. For most periods it also derives a negative count value from getCountByPeriod, rounded
 * by formatRequestCount. Other classes read and write isCandle and currentPeriod directly, so
 * every caller sees the same values.
 */
package com.alrivia.business.crypto.peroid

import com.alrivia.business.quotechart.gglite.model.hqmodel.RequestInfo
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.sdk.gms.protocol.enums.AdjustType
import com.alrivia.sdk.gms.protocol.enums.GmsPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.landevex.entities.EQBasicStockInfo
import unnamed.CurveParams
import unnamed.MarketDateUtils

object CryptoPeriodManager {
    const val TAG = "CryptoPeriodManager"
    var isCandle: Boolean = false // 记录查看 K线或曲线

    /**
     * Bar counts per period and display mode. getCountByPeriod picks one and formatRequestCount
     * rounds it before it reaches a request, so with the present values every count actually used
     * becomes 200 or 400.
     */
    val CRYPTO_LIVE_CURVE = 241 // 1min x 241
    val CRYPTO_LIVE_CANDLE = 240
    val CRYPTO_DAY_1_CURVE = 289 // 5min x 289
    val CRYPTO_DAY_1_CANDLE = 48 // 30min x 48
    val CRYPTO_WEEK_1_CURVE = 169 // 1H x 169
    val CRYPTO_WEEK_1_CANDLE = 42 // 4H x 42
    val CRYPTO_MONTH_1_CURVE = 30 // 1day x 30
    val CRYPTO_MONTH_1_CANDLE = 30 // 1day x 30
    val CRYPTO_MONTH_3_CURVE = 90 // 1day x 90
    val CRYPTO_MONTH_3_CANDLE = 90 // 1day x 90
    val CRYPTO_ALL_CURVE = 104 // 1week x 104
    val CRYPTO_ALL_CANDLE = 104 // 1week x 104

    var currentPeriod: KlinePeriod = KlinePeriod.CRYPTO_DAY_1

    /**
     * A null stockInfo still yields a one-item stockList holding a new empty EQBasicStockInfo. If
     * the period has no mapping, curveParams stays null and no list is set.
     */
    fun createRequestInfo(period: KlinePeriod?, isCandle: Boolean, stockInfo: EQBasicStockInfo?): RequestInfo {
        val requestInfo = RequestInfo(stockInfo)
        requestInfo.period = period
        requestInfo.isCandle = isCandle
        requestInfo.curveParams = formatRequestParams(period, isCandle)?.apply {
            val infos = ArrayList<EQBasicStockInfo>()
            infos.add(stockInfo ?: EQBasicStockInfo())
            this.stockList = infos
        }
        return requestInfo
    }

    /**
     * Returns null for a null period or any period not listed. Each branch fixes the bar unit and
     * multiplier, then the sixth CurveParams argument. For CRYPTO_DAY_1 that argument is the value
     * from MarketDateUtils.getNewYorkMidnightMillis(); every other branch passes the negated
     * rounded count. For example, CRYPTO_WEEK_1 candles give 42 → 200 → -200.
     */
    fun formatRequestParams(period: KlinePeriod?, isCandle: Boolean): CurveParams? {
        val gmsPeriod: GmsPeriod
        var multiplier: Int
        var requestParams: CurveParams? = null
        val endDate: Long
        when (period) {
            KlinePeriod.CRYPTO_LIVE -> {
                gmsPeriod = GmsPeriod.MIN
                multiplier = 1
                // Live ignores isCandle for unit and multiplier. Both counts (240 or 241) round up
                // to 400, so the value is -400.
                val requestCount = formatRequestCount(getCountByPeriod(period, isCandle))
                endDate = 0L - requestCount
            }

            KlinePeriod.CRYPTO_DAY_1 -> {
                if (isCandle) {
                    gmsPeriod = GmsPeriod.MIN;multiplier = 30
                } else {
                    gmsPeriod = GmsPeriod.MIN;
                    multiplier = 5
                }
                // The only branch that skips the count and passes a value that is not negated.
                endDate = MarketDateUtils.getNewYorkMidnightMillis()
            }

            KlinePeriod.CRYPTO_WEEK_1 -> {
                if (isCandle) {
                    gmsPeriod = GmsPeriod.HOUR;multiplier = 4
                } else {
                    gmsPeriod = GmsPeriod.HOUR;multiplier = 1
                }
                val requestCount = formatRequestCount(getCountByPeriod(period, isCandle))
                endDate = 0L - requestCount
            }

            // Both month periods share unit and multiplier and differ only in count. 30 and 90
            // both round to 200, so with the present constants both send -200.
            KlinePeriod.CRYPTO_MONTH_1, KlinePeriod.CRYPTO_MONTH_3 -> {
                gmsPeriod = GmsPeriod.DAY;multiplier = 1
                val requestCount = formatRequestCount(getCountByPeriod(period, isCandle))
                endDate = 0L - requestCount
            }

            KlinePeriod.CRYPTO_ALL -> {
                multiplier = 1
                gmsPeriod = GmsPeriod.WEEK
                val requestCount = formatRequestCount(getCountByPeriod(period, isCandle))
                endDate = 0L - requestCount
            }

            else -> return requestParams
        }
        requestParams =
            CurveParams(gmsPeriod, multiplier, AdjustType.ACTUAL, TradeClass.INTRADAY, -1, endDate, 0L, true, 2)
                .withName("CryptPeriodManager")
        return requestParams
    }

    /**
     * Returns 0 for a null or unlisted period; formatRequestParams returns before calling this for
     * such periods.
     */
    fun getCountByPeriod(period: KlinePeriod?, isCandle: Boolean): Int {
        var count = 0
        when (period) {
            KlinePeriod.CRYPTO_LIVE -> count = if (isCandle) CRYPTO_LIVE_CANDLE else CRYPTO_LIVE_CURVE
            KlinePeriod.CRYPTO_DAY_1 -> count = if (isCandle) CRYPTO_DAY_1_CANDLE else CRYPTO_DAY_1_CURVE
            KlinePeriod.CRYPTO_WEEK_1 -> count = if (isCandle) CRYPTO_WEEK_1_CANDLE else CRYPTO_WEEK_1_CURVE
            KlinePeriod.CRYPTO_MONTH_1 -> count = if (isCandle) CRYPTO_MONTH_1_CANDLE else CRYPTO_MONTH_1_CURVE
            KlinePeriod.CRYPTO_MONTH_3 -> count = if (isCandle) CRYPTO_MONTH_3_CANDLE else CRYPTO_MONTH_3_CURVE
            KlinePeriod.CRYPTO_ALL -> count = if (isCandle) CRYPTO_ALL_CANDLE else CRYPTO_ALL_CURVE
            else -> {
            }
        }
        return count
    }

    fun isLivePeriod(period: KlinePeriod?): Boolean {
        return period == KlinePeriod.CRYPTO_LIVE
    }

    /**
     * Rounds up to at least 200. Inputs up to 200 (negatives included) give 200, 201–399 give 400
     * (e.g. 241 → 400), and 400 or more passes through unchanged.
     */
    fun formatRequestCount(requestCount: Int): Long {
        var newCount: Long = requestCount.toLong()
        if (newCount <= 200) {
            newCount = 200
        } else if (newCount in 200..399) {
            newCount = 400
        }
        return newCount
    }

}
