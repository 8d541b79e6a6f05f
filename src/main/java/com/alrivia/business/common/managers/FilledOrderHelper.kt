/*
 * Computes the current account's profit or loss for today as of one 10-minute slot, using filled
 * orders and prices from FenshiDataManager. The caller assigns `orders`. Each order is split by
 * whether its turnover time is after or at or before the slot's time. Fills after the slot are
 * reversed from the current holding to get the shares held at that slot, valued at the slot's
 * price. Fills up to the slot give net cash from selling minus buying. Yesterday's market value is
 * then subtracted. getPlTodayByIndex sums this over all positions.
 */
package com.alrivia.business.common.managers

import android.text.TextUtils

import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.UserPositionDKHelper
import com.alrivia.sdk.commondatas.entities.FilledOrder

import kotlin.math.abs

import unnamed.LogUtil2
import unnamed.TradeAccountCache
import unnamed.UserPositionData

object FilledOrderHelper {



    /**
     * Compares time strings lexically, which orders them correctly only when turnOverTime uses the
     * same zero-padded "HH:mm:ss" form as timeMap.
     */
    fun getOrdersAfterTime(time: String, isShort: Boolean): List<FilledOrder> {
        return orders.filter { it.turnOverTime > time && it.isShort == isShort }
    }

    fun getOrdersBeforeTime(time: String, isShort: Boolean): List<FilledOrder> {
        return orders.filter { it.turnOverTime <= time && it.isShort == isShort }
    }

    /**
     * Slot n maps to 04:00 plus 10·n minutes, giving 97 slots from 0 (04:00) to 96 (20:00). An
     * index outside 0..96 makes the `!!` lookups in getPlToday throw.
     */
    val timeMap = mapOf(
        0 to "04:00:00",
        1 to "04:10:00",
        2 to "04:20:00",
        3 to "04:30:00",
        4 to "04:40:00",
        5 to "04:50:00",
        6 to "05:00:00",
        7 to "05:10:00",
        8 to "05:20:00",
        9 to "05:30:00",
        10 to "05:40:00",
        11 to "05:50:00",
        12 to "06:00:00",
        13 to "06:10:00",
        14 to "06:20:00",
        15 to "06:30:00",
        16 to "06:40:00",
        17 to "06:50:00",
        18 to "07:00:00",
        19 to "07:10:00",
        20 to "07:20:00",
        21 to "07:30:00",
        22 to "07:40:00",
        23 to "07:50:00",
        24 to "08:00:00",
        25 to "08:10:00",
        26 to "08:20:00",
        27 to "08:30:00",
        28 to "08:40:00",
        29 to "08:50:00",
        30 to "09:00:00",
        31 to "09:10:00",
        32 to "09:20:00",
        33 to "09:30:00",
        34 to "09:40:00",
        35 to "09:50:00",
        36 to "10:00:00",
        37 to "10:10:00",
        38 to "10:20:00",
        39 to "10:30:00",
        40 to "10:40:00",
        41 to "10:50:00",
        42 to "11:00:00",
        43 to "11:10:00",
        44 to "11:20:00",
        45 to "11:30:00",
        46 to "11:40:00",
        47 to "11:50:00",
        48 to "12:00:00",
        49 to "12:10:00",
        50 to "12:20:00",
        51 to "12:30:00",
        52 to "12:40:00",
        53 to "12:50:00",
        54 to "13:00:00",
        55 to "13:10:00",
        56 to "13:20:00",
        57 to "13:30:00",
        58 to "13:40:00",
        59 to "13:50:00",
        60 to "14:00:00",
        61 to "14:10:00",
        62 to "14:20:00",
        63 to "14:30:00",
        64 to "14:40:00",
        65 to "14:50:00",
        66 to "15:00:00",
        67 to "15:10:00",
        68 to "15:20:00",
        69 to "15:30:00",
        70 to "15:40:00",
        71 to "15:50:00",
        72 to "16:00:00",
        73 to "16:10:00",
        74 to "16:20:00",
        75 to "16:30:00",
        76 to "16:40:00",
        77 to "16:50:00",
        78 to "17:00:00",
        79 to "17:10:00",
        80 to "17:20:00",
        81 to "17:30:00",
        82 to "17:40:00",
        83 to "17:50:00",
        84 to "18:00:00",
        85 to "18:10:00",
        86 to "18:20:00",
        87 to "18:30:00",
        88 to "18:40:00",
        89 to "18:50:00",
        90 to "19:00:00",
        91 to "19:10:00",
        92 to "19:20:00",
        93 to "19:30:00",
        94 to "19:40:00",
        95 to "19:50:00",
        96 to "20:00:00",

        ) as HashMap<Int, String>
    /**
     * Replaced as a whole by callers. While empty, every code's result reduces to price × current
     * holding − yesterday's value.
     */
    var orders: List<FilledOrder> = ArrayList()

    fun getPlTodayByIndex(currentSelectIndex: Int): Double {
        val data = curPosition
        val save = data.size()
        var save2 = 0f
        // Positions whose code is null are skipped. The sum is accumulated as a Float and only
        // widened at the end.
        for (i in 0 until save) {
            val code = data.getCodeAt(i) ?: continue
            val isShort = UserPositionDKHelper.isShort(data, i)
            save2 += getPlToday(code, currentSelectIndex, isShort)
        }
        return (save2).toDouble()
    }

    private fun getPlToday(code: String, x: Int, isShort: Boolean): Float {
        // The price lookup uses the code as filtered by UserPositionDKHelper, while the order
        // filters match the raw code. Orders with near-zero dealAmount are dropped from both
        // sides.
        val marketValue = FenshiDataManager.getPrice(
            UserPositionDKHelper.filterCode(
                code
            ), x
        ) * getStockNum(code, getOrdersAfterTime(
            timeMap[x]!!, isShort
        ).filter { it.stockCode == code && (abs(it.dealAmount) > 1e-7) })
        val kaipingcangShouru =
            getKaipingcangShouru(code, x, getOrdersBeforeTime(timeMap[x]!!, isShort).filter {
                it.stockCode == code && Math.abs(
                    it.dealAmount
                ) > 1e-7
            })
        val zuoriShizhiByCode = LhYingkuiCalculateManager.getInstance().getZuoriShizhiByCode(code)
        // Worked example: hold 100, bought 20 after the slot at price 5, so 80 × 5 = 400. Sold for
        // 60 before the slot with no buys, giving 60. Yesterday's value is 450, so 60 − 450 + 400
        // = 10.
        var plToday = kaipingcangShouru - zuoriShizhiByCode + marketValue
        if (LogUtil2.isDebugEnabled()) {
            LhLogUtils.ykfsKp("code->" + code + " kaipingshouru->" + kaipingcangShouru + " zuorishizhi->" + zuoriShizhiByCode + " plToday->" + plToday + "marketValue ->" + marketValue)
        }
        // Results within 1e-7 of zero are stored as exactly 0.
        if (abs(plToday) < 1e-7) {
            plToday = 0.0
        }
        return (plToday.toFloat())
    }

    private fun getKaipingcangShouru(
        code: String,
        index: Int,
        filter1: List<FilledOrder>,
    ): Float {
        // Returns 0 for an empty code or an index at or beyond the slot count.
        if (TextUtils.isEmpty(code) || index >= timeMap.size) {
            return 0f
        }
        var buy = 0f
        var sell = 0f
        filter1.forEach {
            if (it.isBuy) {
                buy += it.dealMoney()
            } else {
                sell += it.dealMoney()
            }
        }
        return sell - buy
    }

    private fun getStockNum(code: String, ordersAfterTime: List<FilledOrder>): Double {
        val data = curPosition
        // Starts from the current holding and undoes each later fill: a buy is subtracted and a
        // sell added back.
        var sum = data.getDecimalAmountByCode(code).toDouble()
        ordersAfterTime.forEach {
            if (it.isBuy) {
                sum -= it.dealAmount.toDouble()
            } else {
                sum += it.dealAmount.toDouble()
            }
        }
        return sum
    }

    private val curPosition: UserPositionData
        get() {
            // Reads the cache on every access and yields a fresh empty UserPositionData when there
            // is no current account.
            return TradeAccountCache.getCurrentAccount() ?: return UserPositionData()
        }
}
