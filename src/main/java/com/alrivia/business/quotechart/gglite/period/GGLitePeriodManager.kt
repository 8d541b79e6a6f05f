/*
 * Holds the point counts used for each chart period of US stock and crypto charts, builds the
 * KlineParams request parameters for those periods, and formats the time label shown for a chart
 * point. Counts start from fixed defaults. initTimePeriod rebuilds them from TradingDaySingle:
 * half trading days shrink the day and week counts, and the one-year curve count comes from
 * counting trading days back 52 weeks. formatKlineParams calls checkDate first and refreshes the
 * counts when the last trading day has changed, so the values later read through getCount,
 * getPointCount and getFenShiCount match currentTradingDate. Every begin time is computed on
 * MarketDateUtils server time in the America/New_York zone.
 */
package com.alrivia.business.quotechart.gglite.period

import android.text.TextUtils
import android.util.Log
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.quotechart.entities.CandleState
import com.alrivia.business.quotechart.gglite.log.GGLiteLog
import com.alrivia.business.quotechart.gglite.model.hqmodel.FenShiParams
import com.alrivia.business.quotechart.gglite.model.hqmodel.KlineParams
import com.alrivia.business.quotechart.gglite.utils.GgLiteTradingDayUtil
import com.alrivia.business.quotechart.gglite.utils.TimeTranUtils
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import unnamed.AppLanguageManager
import unnamed.MarketDateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * The object's initializers and init blocks run top to bottom on first access, so the initial
 * DAY_ALL_DAY_CURVE comes from the defaults before initTimePeriod replaces it.
 */
object GGLitePeriodManager {
    const val TAG = "GGLitePeriodManager"

    var isCandle: Boolean = false

    /**
     * 半日交易时，日内5分钟分时需减去的点数
     */
    val HALF_DAY_COUNT_OFF_5MIN = 36

    /**
     * 半日交易时，每个半日需从周K线中减去的点数
     */
    val HALF_DAY_COUNT_OFF_1H = 3


    /**
     * 半日交易时，需从日内K线及每个半日的周分时中减去的点数
     */
    val HALF_DAY_COUNT_OFF_10MIN = 18

    /**
     * 交易日 日线分时数据
     */
    var DAY_PRE_CURVE = 66

    var DAY_POST_CURVE = 49

    /**
     * Default intraday curve count; initTimePeriod resets it to 79 on a normal day and to 79 - 36
     * = 43 on a half trading day.
     */
    var DAY_1_CURVE = 79

    /**
     * Intraday candle count; initTimePeriod sets 39, or 39 - 18 = 21 on a half trading day.
     */
    var DAY_1_CANDLE = 39

    /**
     * Week curve count; initTimePeriod subtracts 18 for each half trading day in the five-day
     * window, so one half day gives 195 - 18 = 177.
     */
    var WEEK_1_CURVE = 195

    /**
     * Week candle count; each half day in the window removes 3, so one half day gives 35 - 3 = 32.
     */
    var WEEK_1_CANDLE = 35

    var MONTH_1_CURVE = 22
    var MONTH_1_CANDLE = 22

    var MONTH_3_CURVE = 66
    var MONTH_3_CANDLE = 66

    /**
     * Replaced by getYearBeginTime with the trading-day count since lastYearToday plus one; 365
     * holds only until that first runs.
     */
    var YEAR_1_CURVE = 365
    var YEAR_1_CANDLE = 52

    /**
     * Five-year counts of 260 curve points and 60 candles; formatKlineParams requests one more
     * than these.
     */
    var YEAR_5_CURVE = 52 * 5
    var YEAR_5_CANDLE = 12 * 5

    /**
     * Sum of the pre-market, intraday and post-market curve counts: 66 + 49 + 79 = 194 by default,
     * or 66 + 49 + 43 = 158 on a half day.
     */
    var DAY_ALL_DAY_CURVE = 0

    init {
        DAY_ALL_DAY_CURVE = DAY_PRE_CURVE + DAY_POST_CURVE + DAY_1_CURVE
    }

    /**
     * 当前时间段
     */
    var currentPeriod: KlinePeriod = KlinePeriod.DAY_1

    /**
     * 当前交易日期
     */
    var currentTradingDate = ""

    /**
     * Must stay after the declaration of currentTradingDate, because initializers run in textual
     * order and a later "" initializer would overwrite the date that initTimePeriod assigns.
     */
    init {
        initTimePeriod()
    }

    /**
     * Builds intraday parameters whose begin time is 09:30:00.000 New York time on the session to
     * show, with an end time of 0. The size passed is 12 for candles and 1 for curves.
     */
    private fun formatDay1Params(candle: Boolean): KlineParams {
        val count = if (candle) DAY_1_CANDLE else DAY_1_CURVE
        val size = if (candle) 12 else 1
        val klineParam = KlineParams(count, size)
        val newYorkCalendar: Calendar = Calendar.getInstance()
        newYorkCalendar.timeZone = TimeZone.getTimeZone("America/New_York")
        newYorkCalendar.timeInMillis = MarketDateUtils.serverTimeMillis()
        val openTime = TradingDaySingle.getInstance().todayOpenTime
        val currentDate = MarketDateUtils.serverTimeMillis()
        val dateStr = "ServerTimeMillis=" + currentDate +
                ";time=" + MarketDateUtils.formatInNewYork(currentDate, "HHmmss")
        // Before today's open time, or on a non-trading day, the calendar steps back one work day
        // so the chart shows the previous session rather than one that has not opened.
        if (!MarketDateUtils.isAfterTime(openTime) || !TradingDaySingle.getInstance().isTradingDayToday) {
            TimeTranUtils.subDateWorkDay(newYorkCalendar, 1)
        }
        // The zone is set before the millis, so these fields are New York wall-clock fields, and
        // the begin time is that day's 09:30 in New York whatever the device zone is.
        newYorkCalendar[Calendar.HOUR_OF_DAY] = 9
        newYorkCalendar[Calendar.MINUTE] = 30
        newYorkCalendar[Calendar.SECOND] = 0
        newYorkCalendar[Calendar.MILLISECOND] = 0
        Log.d("GGLiteLog", dateStr + "; todayOpenTime:" + openTime + " dateStr=" + MarketDateUtils
            .formatInNewYork(newYorkCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss"))
        klineParam.klineBeginTime = newYorkCalendar.timeInMillis
        klineParam.klineEndTime = 0
        return klineParam
    }

    /**
     * Builds week parameters that start at 09:30 New York time. When today has opened, going back
     * 4 work days plus today covers five sessions; otherwise going back 5 work days covers the
     * last five completed sessions.
     */
    private fun formatWeek1Params(candle: Boolean): KlineParams {
        val count = if (candle) WEEK_1_CANDLE else WEEK_1_CURVE
        val size = if (candle) 4 else 12
        val klineParam = KlineParams(count, size)
        val newYorkCalendar: Calendar = Calendar.getInstance()
        newYorkCalendar.timeZone = TimeZone.getTimeZone("America/New_York")
        newYorkCalendar.timeInMillis = MarketDateUtils.serverTimeMillis()
        val minusCount = if (TradingDaySingle.getInstance()
                .isTradingDayOpening()) 4 else 5 //今天已开盘往前推4个交易日，未开盘往前推5个交易日
        TimeTranUtils.subDateWorkDay(newYorkCalendar, minusCount)
        newYorkCalendar[Calendar.HOUR_OF_DAY] = 9
        newYorkCalendar[Calendar.MINUTE] = 30
        newYorkCalendar[Calendar.SECOND] = 0
        newYorkCalendar[Calendar.MILLISECOND] = 0
        Log.d("GGLiteLog", "formatWeek1Params dateStr=" + MarketDateUtils
            .formatInNewYork(newYorkCalendar.timeInMillis, "yyyy-MM-dd HH:mm:ss"))
        klineParam.klineBeginTime = newYorkCalendar.timeInMillis
        klineParam.klineEndTime = 0
        return klineParam
    }


    /***
     * 近1年 参数
     */
    var lastYearToday = 0L
    /**
     * Candles get a negative count and no begin time, like every other branch here that sets no
     * begin or end time. Curves get YEAR_1_CURVE points from lastYearToday onward, and
     * lastYearToday is computed on demand when it is still 0.
     */
    private fun formatYear1Params(candle: Boolean): KlineParams {
        val count = if (candle) YEAR_1_CANDLE else YEAR_1_CURVE
        val size = if (candle) 6 else 5
        val klineParam: KlineParams
        if (candle) {
            klineParam = KlineParams(-count, size)
        } else {
            klineParam = KlineParams(count, size)
            if (0L == lastYearToday) {
                getYearBeginTime()
            }
            klineParam.klineBeginTime = lastYearToday
            klineParam.klineEndTime = 0
        }

        return klineParam
    }

    /**
     * Finds the start of the span that ends at a point by passing timeLong to the TimeTranUtils
     * helper for the period: 10 minutes for DAY_1, 30 for CRYPTO_DAY_1 and 1 for CRYPTO_LIVE. Any
     * other period, null included, returns timeLong unchanged, so a range label would show the
     * same time at both ends.
     */
    private fun getTimeStartArrayByPeriod(klinePeriod: KlinePeriod?, timeLong: Long): Long {
        when (klinePeriod) {
            KlinePeriod.DAY_1 -> return TimeTranUtils.getTimeOffMin(timeLong, 10)
            KlinePeriod.WEEK_1 -> return TimeTranUtils.getTimeOff1H(timeLong)
            //美股年数据 周线
            KlinePeriod.YEAR_1 -> return TimeTranUtils.getTimeOff1W(timeLong)
            KlinePeriod.YEAR_5 -> return TimeTranUtils.getTimeOff1M(timeLong)
            KlinePeriod.CRYPTO_DAY_1 -> return TimeTranUtils.getTimeOffMin(timeLong, 30)
            KlinePeriod.CRYPTO_WEEK_1 -> return TimeTranUtils.getTimeOff4H(timeLong)
            KlinePeriod.CRYPTO_ALL -> return TimeTranUtils.getTimeOff1W(timeLong)
            KlinePeriod.CRYPTO_LIVE -> return TimeTranUtils.getTimeOffMin(timeLong, 1)
            else -> return timeLong
        }
    }

    /**
     * A timeLong of 0 is returned before any offset is applied, so an unset time stays 0 instead
     * of being shifted into a past date.
     */
    fun getTimeStartArrayByBigPeriod(klinePeriod: KlinePeriod?, timeLong: Long): Long {
        if (timeLong == 0L) {
            return 0
        }
        when (klinePeriod) {
            KlinePeriod.WEEK_1 -> return TimeTranUtils.getTimeOff1W(timeLong)
            KlinePeriod.MONTH_1 -> return TimeTranUtils.getTimeOffMoths(timeLong, 1)
            KlinePeriod.MONTH_3 -> return TimeTranUtils.getTimeOffMoths(timeLong, 3)
            KlinePeriod.YEAR_1 -> return TimeTranUtils.getTimeOff52W(timeLong)
            KlinePeriod.YEAR_5 -> return TimeTranUtils.getTimeOff5Y(timeLong)
            else -> return timeLong
        }
    }

    /**
     * Parses currentTradingDate as a New York date and applies the 52-week offset. If that day is
     * not a trading day it moves forward one work day. It then stores that midnight as
     * lastYearToday and sets YEAR_1_CURVE to getTradingDayCount plus one (a count of 251 gives
     * 252). Because it reads currentTradingDate, initTimePeriod assigns that date before calling
     * it.
     */
    fun getYearBeginTime() {
        val newYorkCalendar: Calendar = Calendar.getInstance()
        newYorkCalendar.timeZone = TimeZone.getTimeZone("America/New_York")
        val dateMilliSeconds =
            MarketDateUtils.parseNewYorkMillis(currentTradingDate, "yyyyMMdd")
        newYorkCalendar.timeInMillis = TimeTranUtils.getTimeOff52W(dateMilliSeconds)

        if (!GgLiteTradingDayUtil.instance.isTradingDay(
                MarketDateUtils.formatInNewYork(newYorkCalendar.timeInMillis, "yyyyMMdd")
            )
        ) {
            // Moves forward only a single work day, as decided by GgLiteTradingDayUtil; no further
            // trading-day check follows.
            GgLiteTradingDayUtil.instance.addDateWorkDay(newYorkCalendar, 1)
        }
        newYorkCalendar[Calendar.HOUR_OF_DAY] = 0
        newYorkCalendar[Calendar.MINUTE] = 0
        newYorkCalendar[Calendar.SECOND] = 0
        newYorkCalendar[Calendar.MILLISECOND] = 0
        lastYearToday = newYorkCalendar.timeInMillis
        val dateStr = MarketDateUtils.formatInNewYork(newYorkCalendar.timeInMillis, "yyyyMMdd")
        YEAR_1_CURVE =
            GgLiteTradingDayUtil.instance.getTradingDayCount(dateStr, currentTradingDate) + 1
    }

    /**
     * 刷新时间参数
     */
    fun initTimePeriod() {
        // Stored first because checkDate compares against it and getYearBeginTime parses it.
        currentTradingDate = TradingDaySingle.getInstance().lastTradingDay
        val today = MarketDateUtils.serverTimeMillis()
        val newYorkCalendar: Calendar = Calendar.getInstance()
        newYorkCalendar.timeZone = TimeZone.getTimeZone("America/New_York")
        newYorkCalendar.timeInMillis = today
        val isHalfTradingDay = TradingDaySingle.getInstance().isTradingDayHalfTradingDay
        DAY_1_CURVE = 79 - if (isHalfTradingDay) GGLitePeriodManager.HALF_DAY_COUNT_OFF_5MIN else 0
        DAY_1_CANDLE = 39 - if (isHalfTradingDay) GGLitePeriodManager.HALF_DAY_COUNT_OFF_10MIN else 0
        // Recomputed here because DAY_1_CURVE may have just shrunk for a half day.
        DAY_ALL_DAY_CURVE = DAY_PRE_CURVE + DAY_POST_CURVE + DAY_1_CURVE
        var lastCurrentDate: String
        // lastCurrentDate is the newest session in the week window: today if it has opened,
        // otherwise the previous work day. Four more work days back gives the window start, so the
        // window spans five sessions, the same span formatWeek1Params requests.
        if (TradingDaySingle.getInstance().isTradingDayOpening()) {
            lastCurrentDate = MarketDateUtils.formatInNewYork(newYorkCalendar.timeInMillis, "yyyyMMdd")
            TimeTranUtils.subDateWorkDay(newYorkCalendar, 4)
        } else {
            TimeTranUtils.subDateWorkDay(newYorkCalendar, 1)
            lastCurrentDate =
                MarketDateUtils.formatInNewYork(newYorkCalendar.timeInMillis, "yyyyMMdd")
            TimeTranUtils.subDateWorkDay(newYorkCalendar, 4)
        }
        val weekCurrentDate =
            MarketDateUtils.formatInNewYork(newYorkCalendar.timeInMillis, "yyyyMMdd")
        // The number of half trading days between the window start and lastCurrentDate; it scales
        // the week reductions below.
        val halfCount =
            TradingDaySingle.getInstance().getHalfTradingDayCount(weekCurrentDate, lastCurrentDate)

        WEEK_1_CURVE = 195 - GGLitePeriodManager.HALF_DAY_COUNT_OFF_10MIN * halfCount
        WEEK_1_CANDLE = 35 - halfCount * GGLitePeriodManager.HALF_DAY_COUNT_OFF_1H
        // Recomputes lastYearToday and YEAR_1_CURVE on every refresh, so the one-year window moves
        // with the trading date.
        getYearBeginTime()
        GGLiteLog.debugLog(
            "currentTradingDate:$currentTradingDate ;\nDAY_1_CURVE count:" +
                    "$DAY_1_CURVE; DAY_1_CANDLE count:$DAY_1_CANDLE" +
                    "WEEK_1_CURVE count:$WEEK_1_CURVE; WEEK_1_CANDLE count:$WEEK_1_CANDLE" +
                    "MONTH_1_CURVE count:$MONTH_1_CURVE; MONTH_1_CANDLE count:$MONTH_1_CANDLE; " +
                    "\nMONTH_3_CURVE count:$MONTH_3_CURVE; MONTH_3_CANDLE count:$MONTH_3_CANDLE; " +
                    "\nlastYearToday:$lastYearToday; YEAR_1_CURVE count:$YEAR_1_CURVE; \n"
        )
    }

    /**
     * Uses the same trade-class strings that createFenShiAllDayParams assigns; any other label
     * gives null.
     */
    fun getKlinePeriodByLabel(label: String): KlinePeriod? {
        return when (label) {
            "intraday" -> KlinePeriod.DAY_1
            "pre_market" -> KlinePeriod.DAY_PRE
            "post_market" -> KlinePeriod.DAY_POST
            else -> {
                null
            }
        }
    }

    /**
     * Periods without a stored count (crypto, pre-market, post-market, all-day or null) return 0,
     * and getPointCount then falls back to the server's count.
     */
    fun getCount(period: KlinePeriod?, candle: Boolean): Int {
        var count = 0
        when (period) {
            KlinePeriod.DAY_1 -> count = if (candle) DAY_1_CANDLE else DAY_1_CURVE
            KlinePeriod.WEEK_1 -> count = if (candle) WEEK_1_CANDLE else WEEK_1_CURVE
            KlinePeriod.MONTH_1 -> count = if (candle) MONTH_1_CANDLE else MONTH_1_CURVE
            KlinePeriod.MONTH_3 -> count = if (candle) MONTH_3_CANDLE else MONTH_3_CURVE
            KlinePeriod.YEAR_1 -> count = if (candle) YEAR_1_CANDLE else YEAR_1_CURVE
            KlinePeriod.YEAR_5 -> count = if (candle) YEAR_5_CANDLE else YEAR_5_CURVE
            else -> {}
        }
        return count
    }


    /**
     * Only the four day-session periods have curve counts here; all others return 0.
     */
    fun getFenShiCount(period: KlinePeriod?): Int {
        var count = 0
        when (period) {
            KlinePeriod.DAY_1 -> count = DAY_1_CURVE
            KlinePeriod.DAY_PRE -> count = DAY_PRE_CURVE
            KlinePeriod.DAY_POST -> count = DAY_POST_CURVE
            KlinePeriod.DAY_ALL -> count = DAY_ALL_DAY_CURVE
            else -> {}
        }
        return count
    }

    /**
     * 当前交易日期为空或与最近交易日不同时，需要重新计算时间参数
     */
    fun checkDate(): Boolean {
        return TextUtils.isEmpty(currentTradingDate) || !TextUtils.equals(
            currentTradingDate,
            TradingDaySingle.getInstance().lastTradingDay
        )
    }


    /***
     * @param candle  是否为K线
     * @param isFenShi  如果是大周期的分时切换，需要用不同的参数分支
     */
    fun formatKlineParams(
        period: KlinePeriod?,
        candle: Boolean,
        isFenShi: Boolean
    ): KlineParams? {
        // Refreshes the counts before they are read, so a request made after the trading day rolls
        // over does not use the previous day's counts or begin times.
        if (checkDate()) {
            initTimePeriod()
        }
        var klineParam: KlineParams? = null
        when (period) {
            // With isFenShi true, DAY_1 leaves klineParam null, so this returns null and the safe
            // calls below do nothing.
            KlinePeriod.DAY_1 -> {
                if (!isFenShi) {
                    klineParam = formatDay1Params(candle)
                }
            }
            KlinePeriod.WEEK_1 -> {
                if (isFenShi) { // 大周期分时
                    val count = if (candle) WEEK_1_CANDLE else WEEK_1_CURVE
                    val size = if (candle) 4 else 12
                    klineParam =
                        KlineParams(-count, size) // 没有开始时间和结束时间
                } else { // 大周期K线
                    klineParam = formatWeek1Params(candle) // 常规周分时(带开始时间)，周常规K线
                }
            }
            KlinePeriod.MONTH_1 -> {
                val count = if (candle) MONTH_1_CANDLE else MONTH_1_CURVE
                klineParam = KlineParams(-count, 5)
            }
            KlinePeriod.MONTH_3 -> {
                val count = if (candle) MONTH_3_CANDLE else MONTH_3_CURVE
                klineParam = KlineParams(-count, 5)
            }
            KlinePeriod.YEAR_1 -> {
                klineParam = formatYear1Params(candle)
            }
            KlinePeriod.YEAR_5 -> {
                val count = if (candle) YEAR_5_CANDLE else YEAR_5_CURVE
                val size = if (candle) 7 else 6
                // One extra point is requested, so candles ask for -(60 + 1) = -61 and curves for
                // -(260 + 1) = -261.
                klineParam = KlineParams(-(count + 1), size)
            }
            else -> {
                // Periods without their own branch, including the crypto and pre/post-market ones
                // and null, get a count of 0 and a size of -1.
                klineParam = KlineParams(0, -1)
            }
        }
        // The period and candle flag are stamped on the result so the caller can tell which
        // request it belongs to.
        klineParam?.periodEnum = period
        klineParam?.isCandle = candle
        return klineParam
    }

    /**
     * Gives the number of points the chart should lay out. For example, a DAY_1 curve uses the
     * local 79 unless TimeTranUtils.checkYearTime reports true for the given first and end times,
     * while a crypto period has a local count of 0 and always takes serverPointCount.
     */
    fun getPointCount(
        period: KlinePeriod?,
        candle: Boolean,
        serverPointCount: Int,
        firstTime: Long,
        endTime: Long
    ): Int {
        val localPointCount = getCount(period, candle)
        // 本地无点数或 checkYearTime 成立时使用服务端点数，否则使用本地点数
        return if (localPointCount == 0 || TimeTranUtils.checkYearTime(
                period,
                firstTime,
                endTime
            )
        ) serverPointCount else localPointCount
    }


    /**
     * pointOffset:左移点数
     */

    fun getPointOffset(
        period: KlinePeriod?,
        serverTimeLineSize: Int,
        serverPointCount: Int,
        firstTime: Long,
        candle: Boolean
    ): Int {
        // Sets the left shift to the number of server points beyond the expected count, clamped at
        // 0: 100 server points against 79 expected gives 21. DAY_1 always uses 0. WEEK_1 also
        // subtracts getTimeOffsetToMarketClose, so 200 - 195 - 3 gives 2, and any negative result
        // becomes 0.
        var pointOffset = if (serverTimeLineSize - serverPointCount < 0) 0 else (serverTimeLineSize - serverPointCount)
        if (period == KlinePeriod.DAY_1) {
            pointOffset = 0
        } else if (period == KlinePeriod.WEEK_1) {
            val timeOffsetToMarketClose =
                TimeTranUtils.getTimeOffsetToMarketClose(firstTime, candle)
            pointOffset =
                if (serverTimeLineSize - serverPointCount - timeOffsetToMarketClose < 0) 0 else
                    (serverTimeLineSize - serverPointCount - timeOffsetToMarketClose)
        }

        return pointOffset
    }

    /**
     * Builds one FenShiParams per session to request for the all-day chart, each tagged DAY_ALL.
     * Index 2 requests only pre-market, 3 requests pre-market and intraday, and any other value
     * requests all three sessions in pre, intra, post order.
     */
    fun createFenShiAllDayParams(currentHideIndex: Int): MutableList<FenShiParams> {
        val fenShiParams: MutableList<FenShiParams> = ArrayList()
        when (currentHideIndex) {
            2 -> {
                val pre = FenShiParams()
                pre.tradeClass = "pre_market"
                pre.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(pre)
            }
            3 -> {
                val pre = FenShiParams()
                pre.tradeClass = "pre_market"
                pre.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(pre)
                val intraday = FenShiParams()
                intraday.tradeClass = "intraday"
                intraday.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(intraday)
            }
            else -> {
                val pre = FenShiParams()
                pre.tradeClass = "pre_market"
                pre.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(pre)
                val intraday = FenShiParams()
                intraday.tradeClass = "intraday"
                intraday.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(intraday)
                val post = FenShiParams()
                post.tradeClass = "post_market"
                post.periodEnum = (KlinePeriod.DAY_ALL)
                fenShiParams.add(post)
            }
        }
        return fenShiParams
    }


    /**
     * Compares currentHideIndex with the phase value each period treats as live: 2 for pre-market,
     * 5 for post-market, any of 2, 3 or 5 for the all-day chart, and 3 for every other period,
     * null included.
     */
    fun isOnTrading(klinePeriod: KlinePeriod?, currentHideIndex: Int): Boolean {
        when (klinePeriod) {
            KlinePeriod.DAY_PRE ->
                return currentHideIndex == 2
            KlinePeriod.DAY_POST ->
                return currentHideIndex == 5
            KlinePeriod.DAY_ALL ->
                return currentHideIndex == 2 || currentHideIndex == 3 || currentHideIndex == 5
            else -> return currentHideIndex == 3
        }
    }


    /**
     * K线点详细信息展示时间
     */
    fun kLineDateTimeShowByPeriod(
        klinePeriod: KlinePeriod?,
        isLongPress: Boolean,
        timeLong: Long,
        candleState: CandleState
    ): String {
        // Both the point's time and the start of its span are split by getEDate. If either array
        // has fewer than six entries the label is empty.
        val currentDateArray = TimeTranUtils.getEDate(timeLong)
        val beforeDateArray = TimeTranUtils.getEDate(getTimeStartArrayByPeriod(klinePeriod, timeLong))
        var timeString = ""
        if (currentDateArray.size < 6 || beforeDateArray.size < 6) {
            return timeString
        }
        timeString =
            if (candleState === CandleState.Unlisted) { //预上市
                String.format(
                    HexinApplication.getInstance().getString(R.string.chart_on_listed),
                    TimeTranUtils.formatYear(currentDateArray)
                )
            } else if (candleState === CandleState.DeList) { //已退市
                "--"
            } else if (candleState === CandleState.Illegal) { //停牌
                "--"
            } else {
                when (klinePeriod) {
                    // On long press, intraday periods show a start-end time range built from
                    // getTimeStartArrayByPeriod; otherwise they show only the point's time.
                    KlinePeriod.DAY_1, KlinePeriod.CRYPTO_DAY_1, KlinePeriod.CRYPTO_LIVE -> if (isLongPress) (TimeTranUtils.formatTime(
                        beforeDateArray
                    ) + "-" + TimeTranUtils.formatTime(currentDateArray))
                    else TimeTranUtils.formatTime(currentDateArray)
                    // Week periods prefix the time with the date; on long press the date comes
                    // from the span start.
                    KlinePeriod.WEEK_1, KlinePeriod.CRYPTO_WEEK_1 -> if (isLongPress) TimeTranUtils.formatDate(
                        beforeDateArray
                    ) + ", " + TimeTranUtils.formatTime(beforeDateArray) + "-" + TimeTranUtils.formatTime(
                        currentDateArray
                    ) else TimeTranUtils.formatDate(currentDateArray) + ", " + TimeTranUtils.formatTime(
                        currentDateArray
                    )
                    KlinePeriod.MONTH_1,
                    KlinePeriod.MONTH_3,
                    KlinePeriod.CRYPTO_MONTH_1,
                    KlinePeriod.CRYPTO_MONTH_3 -> TimeTranUtils.formatYear(currentDateArray)
                    // On long press, year-scale periods show a range. Chinese locale always uses
                    // formatYear at both ends. Other locales use formatDate for the start when
                    // element 0 of both arrays matches, and formatYear otherwise.
                    KlinePeriod.YEAR_1, KlinePeriod.YEAR_5, KlinePeriod.CRYPTO_ALL -> if (isLongPress) {
                        if (AppLanguageManager.isChinese()) TimeTranUtils.formatYear(beforeDateArray) + "-" + TimeTranUtils.formatYear(
                            currentDateArray
                        ) else {
                            if (TextUtils.equals(
                                    beforeDateArray[0],
                                    currentDateArray[0]
                                )
                            ) TimeTranUtils.formatDate(beforeDateArray) + "-" + TimeTranUtils.formatYear(
                                currentDateArray
                            ) else TimeTranUtils.formatYear(beforeDateArray) + "-" + TimeTranUtils.formatYear(
                                currentDateArray
                            )
                        }
                    } else TimeTranUtils.formatYear(currentDateArray)
                    else -> ""
                }
            }
        return timeString
    }


    /**
     * These periods come from the session curve requests, not candles, so isDayPeriod is this set
     * plus DAY_1.
     */
    fun isFenShiPeriod(period: KlinePeriod?): Boolean {
        return period === KlinePeriod.DAY_PRE || period === KlinePeriod.DAY_POST || period === KlinePeriod.DAY_ALL
    }

    fun isDayPeriod(period: KlinePeriod?): Boolean {
        return period === KlinePeriod.DAY_PRE || period === KlinePeriod.DAY_1 || period === KlinePeriod.DAY_POST || period === KlinePeriod.DAY_ALL
    }
}
