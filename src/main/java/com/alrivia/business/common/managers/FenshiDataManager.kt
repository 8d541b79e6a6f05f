/*
 * Keeps per-code price series for three consecutive segments of the day (pqFenshi, pzFenshi,
 * phFenshi) and decides when and how to request them. Nothing here writes to the maps except
 * clearing them. requestData is the entry point, run by init's position-change observer. It
 * rejects holdings outside 1..30 codes and resets state on a new trading day or when the curve has
 * stalled for half an hour. It then picks the live or the history request. getPrice maps a global
 * point index onto one of the three maps, falling back to the last quote price, which it stores in
 * defaultPrice for the private overload.
 */
package com.alrivia.business.common.managers

import android.text.TextUtils

import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.tcpclients.ChicangPzFenshiClient
import com.alrivia.business.common.utils.DrykCureUtil
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.alrivia.sdk.commondatas.entities.DrykCurveData
import com.alrivia.sdk.commondatas.entities.FenshiData
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import java.util.concurrent.ConcurrentHashMap

import unnamed.MarketDateUtils
import unnamed.NumberParseUtils
import unnamed.PositionSortHelper
import unnamed.ServiceTimeUtils
import unnamed.AccountManager
import unnamed.TradeAccountCache
import unnamed.UserPositionData

object FenshiDataManager {
    val pqFenshi = ConcurrentHashMap<String, FenshiData>(30)
    val pzFenshi = ConcurrentHashMap<String, FenshiData>(30)
    val phFenshi = ConcurrentHashMap<String, FenshiData>(30)

    /**
     * Segment boundaries in point indexes; pzPoint and phPoint use integer division while pqPoint
     * stays a Double. With pointInterval 10 they are 33.0, 72 and 96.
     */
    private val pqPoint = 330.0 / DrykCureUtil.pointInterval
    private val pzPoint = 720 / DrykCureUtil.pointInterval
    private val phPoint = 960 / DrykCureUtil.pointInterval
    /**
     * Overwritten by every public getPrice call and read by the private overload, so that overload
     * must run after it.
     */
    private var defaultPrice = 0f

    /**
     * Null until the first requestData, then the last trading day that data was requested for.
     */
    private var lastRequestDay: String? = null
    /**
     * Sends the same request as requestTodayData, the position codes joined with "|" plus their
     * joined types, but with no time gate.
     */
    private fun requestHistoryData() {
        LhLogUtils.ykfenshi("requestHistoryData")
        val positionData = getPositionData()
        ChicangPzFenshiClient().requestData(
            PositionSortHelper.joinCodes(positionData, "|"),
            positionData.typesJoined
        )
    }

    private fun requestTodayData() {
        LhLogUtils.ykfenshi("requestTodayData")
        val isAfterTime0400 = MarketDateUtils.isAfterTime("040000")
        // Before 04:00 nothing is requested; from 04:00 on the data is requested, including the
        // pre-market series.
        if (isAfterTime0400) {
            LhLogUtils.ykfenshi("requestTodayData  符合")
            val positionData = getPositionData()
            ChicangPzFenshiClient().requestData(
                PositionSortHelper.joinCodes(positionData, "|"),
                positionData.typesJoined
            )
        }
        //判断是否收盘 看时间的
        val isAfterTodayCloseTime = MarketDateUtils.isAfterTodayCloseTime()
        if (isAfterTodayCloseTime) {

        }
    }




    /**
     * Runs when the holding count is invalid, the trading day changes, or the curve stalls, so the
     * next request starts from empty maps and an empty curve.
     */
    fun cleanData() {
        pqFenshi.clear()
        pzFenshi.clear()
        ChicangPzFenshiClient.LAST_REQUEST_CODES = ""
        ChicangPzFenshiClient.LAST_REQUST_TIME = 0
        phFenshi.clear()
        DrykCurveData.reset(true)
    }



    fun getPositionData(): UserPositionData {
        val account = AccountManager.getInstance().currentAccount
        // Looks up the cached position data by the current account's key, so a current account
        // must exist.
        return TradeAccountCache.getAccount(account.accountKey)
    }


    fun getPrice(code: String, i: Int): Float {
        val lastPrice = LhHangqingDataManager.getInstance().getLastPrice(code)
        defaultPrice = NumberParseUtils.parseFloatOrZero(lastPrice)
        // Worked with pointInterval 10: i=50 fails the first two tests, passes i >= 33 and reads
        // pzFenshi at 17. i=80 reads phFenshi at 8. i=72 is not > 72, so it stays in pzFenshi at
        // 39. i=96 or a negative i returns the quote price.
        if (i >= phPoint || i < 0) {
            return defaultPrice
        } else if (i > pzPoint) {//盘后
            // The unused val only returns the quote price when no series exists for the code.
            val fenshiData = phFenshi[code] ?: return defaultPrice
            return getPrice(phFenshi, code, i - pzPoint)
        } else if (i >= pqPoint) {//盘中
            val fenshiData = pzFenshi[code] ?: return defaultPrice
            return getPrice(pzFenshi, code, i - pqPoint.toInt())
        } else {//盘前
            val fenshiData = pqFenshi[code] ?: return defaultPrice
            return getPrice(pqFenshi, code, i)
        }
    }

    private fun getPrice(map: ConcurrentHashMap<String, FenshiData>, code: String, i: Int): Float {
        val size = map[code]?.value?.size ?: 0
        // An index past the series' end returns the quote price; a missing series counts as size
        // 0.
        if (i >= size || i < 0) {
            LhLogUtils.ykfenshi("getPrice len ->$size index->$i")
            return defaultPrice
        } else {
            return map[code]?.value?.get(i) ?: return defaultPrice
        }

    }

    fun init() {
        // A position change re-runs the whole request flow. A user-group event sets orderInit and
        // re-initialises the curve.
        BusAnno.get().by<EventsDefineAsUserEvent>(EventsDefineAsUserEvent::class.java)
            .positionChange().observeForever {
                requestData()
            }
        BusAnno.get().by<EventsDefineAsUserEvent>(EventsDefineAsUserEvent::class.java)
            .userGroup().observeForever {
                DrykCurveData.orderInit = true
                DrykCurveData.init()
            }
    }



    fun requestData() {
        val positionData: UserPositionData = getPositionData()
        val size = positionData.size()
        // 30 matches the maps' initial capacity. Zero or more than 30 holdings clears everything
        // and skips the request.
        if (size > 30 || size <= 0) {
            LhLogUtils.ykfenshi("reset   size$size")
            ELKUtils.sendDebugElk(
                1993,
                "因持仓不符合要求不触发请求和画图.size$size", "", ELKEnum.ELKBusinessType.HQ
            )
            cleanData()
            return
        }
        val today = TodayOrderManager.getLastTradingDay()
        if (!lastRequestDay.equals(today)) {
            //这个 到了第二天 需要重置
            LhLogUtils.ykfenshi("!lastRequestDay.equals(today) clean")
            // The first call after start has no previous day, so it only records today without
            // clearing.
            if (TextUtils.isEmpty(lastRequestDay).not()) {
                cleanData()
            }
            lastRequestDay = today
        } else {
            val currentTimeMillis = ServiceTimeUtils.getCurrentTimeMillis()
            val lastAppendPointTime = DrykCurveData.lastAppendPointTime
            // Only checked on the same day, and only once a point has ever been appended (time >
            // 0). 1800 * 1000 ms is half an hour.
            if ((currentTimeMillis - lastAppendPointTime) > (1800 * 1000) && DrykCurveData.lastAppendPointTime > 0) {
                val drykCurveData: SelfStockFenshiCacheData =
                    DrykCurveData
                ELKUtils.sendDebugElk(
                    1993,
                    "半小时没打点了 toalPoint" + drykCurveData.total + " count" + drykCurveData.count,
                    "",
                    ELKEnum.ELKBusinessType.HQ
                )
                // Clears only when total exceeds count. A stalled but complete curve is kept.
                if (drykCurveData.total > drykCurveData.count) {
                    LhLogUtils.ykfenshi("超过半小时没有新的打点 cleanData ")
                    cleanData()
                }
            }
        }
        val todayIsTradingDay = TradingDaySingle.getInstance().isTradingDayToday()
        val isAfterTime0400 = MarketDateUtils.isAfterTime("040000")
        if (todayIsTradingDay && isAfterTime0400) {//交易日0400之后走实时 其余走历史
            // requestTodayData checks the 04:00 time again itself before sending.
            requestTodayData()
        } else {
            requestHistoryData()
        }
    }


}
