/*
 * Builds a 41-slot profit curve as an android Path, plotting each value as its offset from
 * prePrice and tracking min and max. init fills the curve once, after both orderInit and
 * fenshiDataInit are set, reading points 33 onward from FilledOrderHelper, and then posts the
 * current account. Later appendOrReplaceData calls extend or overwrite the last point. All state
 * sits in inherited cache fields shared by every caller. After reset, total is -1, so nothing past
 * the start point is drawn until init runs again.
 */
package com.alrivia.sdk.commondatas.entities

import android.graphics.Path
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.managers.FilledOrderHelper
import com.alrivia.business.common.utils.DrykCureUtil
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.watchlists.selfstock.SelfStockFenshiCacheData
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.MarketDateUtils
import unnamed.ServiceTimeUtils
import unnamed.AccountManager

object DrykCurveData : SelfStockFenshiCacheData() {
    //自选股专用
    //订单数据是否已初始化的标志位
    @JvmStatic
    var orderInit = false

    // 是否有了分时线初始数据的分时数据的标志
    @JvmStatic
    var fenshiDataInit = false

    //是否有分时线初始数据的标志
    var initialized = false

    /**
     * Set from ServiceTimeUtils on each append or replace; it stays -1 until one happens.
     */
    @JvmStatic
    var lastAppendPointTime: Long = -1

    /**
     * Callers set lastIndex first. Sets count to lastIndex + 1 and draws a line to (lastIndex,
     * value - prePrice); on NaN the line repeats the previous lastValue.
     */
    private fun appendPoint(dValue: Double) {
        count = lastIndex + 1
        if (!dValue.isNaN()) {
            lastValue =
                (dValue - prePrice).toFloat()
            if (lastValue > max) {
                max = lastValue
            } else if (lastValue < min) {
                min = lastValue
            }
        }
        if (rawPath == null) {
            LhLogUtils.ykfenshi("rawPath == null lastValue->$lastValue lastIndex->$lastIndex")
            return
        }
        rawPath!!.lineTo(lastIndex.toFloat(), lastValue)
    }


    /**
     * Overwrites the last path point in place; NaN input leaves the path and the bounds unchanged.
     */
    private fun replacePoint(dValue: Double) {
        if (!dValue.isNaN()) {
            lastValue =
                (dValue - prePrice).toFloat()
            if (lastValue > max) {
                max = lastValue
            } else if (lastValue < min) {
                min = lastValue
            }
            rawPath!!.setLastPoint(lastIndex.toFloat(), lastValue)
        }
    }

    fun appendOrReplaceData(index: Int, dValue: Double, isSelfStockPage:Boolean = false) {
        if (rawPath == null) {
            constructPath()
        }
        // Slot 0 holds a zero start point, so data is shifted by one: index 0 lands at realIndex
        // 1.
        if (index == 0) {
            //首个点时先补一个0值的起始点
            lastIndex = index
            appendPoint(0.0)
        }
        val realIndex = index + 1
        // The start point is drawn even before init; other points need initialized unless the
        // self-stock page forces them.
        if (!initialized && !isSelfStockPage) {
            return
        }
        LhLogUtils.ykfenshi(
            "appendOrReplaceData" + " realIndex->" + realIndex.toString() + " price->" + dValue.toString()
                    + " lastIndex->" + lastIndex.toString() + " " + isSelfStockPage.toString()
        )
        // With total 41, realIndex 1..40 is accepted. A realIndex below lastIndex is taken as a
        // new day and clears everything.
        if (realIndex >= 0 && realIndex < total) {
            if (realIndex == lastIndex) {
                replacePoint(dValue)
                lastAppendPointTime = ServiceTimeUtils.getCurrentTimeMillis()
            } else if (realIndex > lastIndex) {
                lastIndex = realIndex
                appendPoint(dValue)
                lastAppendPointTime = ServiceTimeUtils.getCurrentTimeMillis()
            } else if (realIndex >= 0 && realIndex < lastIndex) {
                val reason = "new day reset"
                LhLogUtils.ykfenshi(reason)
                ELKUtils.sendDebugElk(1993, "$reason:lastIndex$lastIndex realIndex$realIndex", null, ELKEnum.ELKBusinessType.HQ)
                //新的一天重置数据
                reset()
            }
        }
    }

    fun init() {
        LhLogUtils.ykfenshi("initialized$initialized orderInit$orderInit fenshiDataInit $fenshiDataInit")
        // Runs only once, and only after both the order flag and the fenshi data flag are set.
        if (!initialized && orderInit && fenshiDataInit) {
            total = 41
            var resultIndex = 39
            // On a trading day past pre-market time, the fill stops at the current point: curIndex
            // 50 gives min(39, 50 - 33) = 17, so indexes 0..17 are drawn.
            if (TradingDaySingle.getInstance().isTradingDayToday() && !MarketDateUtils.isBeforePreMarketTime()) {
                val curIndex: Int = DrykCureUtil.getCurIndex()
                LhLogUtils.ykfenshi("curIndex $curIndex")
                //分时索引相对偏移33个点
                resultIndex = resultIndex.coerceAtMost((curIndex - 33))
            }
            for (index in 0..resultIndex) {
                appendOrReplaceData(index, FilledOrderHelper.getPlTodayByIndex(index + 33), isSelfStockPage = true)
            }
            initialized = true
            BusAnno.get().by(EventsDefineAsUserEvent::class.java).userToken().post(
                AccountManager.instance.currentAccount
            )
        }
    }


    fun reset(resetOrder: Boolean = false) {
        LhLogUtils.ykfenshi("reset resetOrder $resetOrder")
        initialized = false
        lastIndex = 0
        max = 0f
        min = 0f
        lastValue = 0f
        // A total of -1 makes the range check in appendOrReplaceData reject every point until init
        // sets it to 41.
        total = -1
        count = -1
        index?.clear()
        value?.clear()
        rawPath = Path()
        // Only a full reset clears the readiness flags, so init then waits for both sources again.
        if(resetOrder){
            fenshiDataInit = false
            orderInit = false
        }
    }
}
