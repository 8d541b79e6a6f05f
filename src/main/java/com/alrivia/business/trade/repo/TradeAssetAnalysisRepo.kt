/*
 * Fetches a month of asset-analysis data for the account and turns the JSON reply into one
 * TradeAssetAnalysisBean. getAssetAnalysisData is the entry point. If no xcs id is cached,
 * getXcsId first obtains one through XcsRequestUtil. getAssetAnalysisDataImpl then picks the
 * current or previous month's date range, calls one of two service endpoints and passes each reply
 * to the parser from buildResponseParser. The parser keeps only the last "userData" and "index"
 * entries, plus the previous "userData" entry's cumulative rate.
 */
package com.alrivia.business.trade.repo

import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.utils.JianqingcangCacheUtil
import com.alrivia.business.common.utils.XcsRequestUtil
import com.alrivia.business.trade.model.TradeAssetAnalysisBean
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.google.gson.JsonElement
import io.reactivex.Observable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone
import unnamed.Logger18
import unnamed.MarketDateUtils
import unnamed.RequestCallback

class TradeAssetAnalysisRepo {
    companion object {
        @JvmStatic
        private fun parseAssetAnalysisData(response: JsonElement?, currentDate: String, isSameMonth: Boolean): TradeAssetAnalysisBean? {
            Logger18.ofDefault().apply {
                if (response == null) {
                    d("TradeAssetAnalysis", "exData is null")
                    return null
                }
                val exData = response.asJsonObject?.getAsJsonObject("data")?.getAsJsonObject("ex_data")
                if (exData == null) {
                    d("TradeAssetAnalysis", "exData is null")
                    return null
                }
                exData.apply {
                    val userDataList = getAsJsonArray("userData")
                    val indexDataList = getAsJsonArray("index")
                    val userDataListSize = userDataList.size()
                    val indexDataListSize = indexDataList.size()
                    if (userDataListSize > 0 && indexDataListSize > 0) {
                        val userDataLastValue = userDataList[userDataListSize - 1].asJsonObject
                        val indexLastValue = indexDataList[indexDataListSize - 1].asJsonObject
                        TradeAssetAnalysisBean().apply {
                            isCurrentMonth = isSameMonth
                            spyRate = indexLastValue["SP500"]?.asDouble ?: 0.0
                            profit = userDataLastValue["totalProfit"]?.asDouble ?: 0.0
                            profitRate = userDataLastValue["totalRate"]?.asDouble ?: 0.0
                            val userDataDate = userDataLastValue["time"]?.asString ?: ""
                            // The daily fields are set only when the last entry's time string
                            // equals currentDate exactly, so both must be yyyyMMdd; otherwise
                            // isToday and the daily values keep the bean's defaults.
                            if (userDataDate == currentDate) {
                                isToday = true
                                dailyProfit = userDataLastValue["profit"]?.asDouble ?: 0.0
                                dailyProfitRate = userDataLastValue["rate"]?.asDouble ?: 0.0
                                // lastDailyTotalProfitRate is the previous entry's cumulative
                                // totalRate; with a single entry it keeps the bean's default.
                                if (userDataListSize >= 2) {
                                    val dailyTotalRatePrevDay = userDataList[userDataListSize - 2].asJsonObject["totalRate"]
                                        ?.asDouble ?: 0.0
                                    lastDailyTotalProfitRate = dailyTotalRatePrevDay
                                }
                            }
                            d("TradeAssetAnalysis", "parsed asset analysis data: $this")
                        }.also {
                            return it
                        }
                    } else {
                        d("TradeAssetAnalysis", "index and userData size not same")
                    }
                    return null
                }
            }
        }

        @JvmStatic
        private fun checkDateIsSameMonth(firstDate: String, lastDate: String): Boolean {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            return kotlin.runCatching {
                val firstDateValue = LocalDate.parse(firstDate, dateFormatter)
                val lastDateValue = LocalDate.parse(lastDate, dateFormatter)
                firstDateValue.year == lastDateValue.year && firstDateValue.month == lastDateValue.month
            }.getOrDefault(true)
        }

        /**
         * isIndividualInvestment selects the third-party endpoint. The emitted xcs id is only
         * logged; the request itself reads manualId from JianqingcangCacheUtil again.
         */
        @JvmStatic
        fun getAssetAnalysisData(isIndividualInvestment:Boolean): Observable<TradeAssetAnalysisBean> {
            // With no cached xcs id, the id is fetched first and the analysis request is built
            // and sent only after it arrives. Fails if either step fails.
            return if (JianqingcangCacheUtil.getLocalXcsId().isNullOrEmpty()) {
                getXcsId().flatMap { xcsId ->
                    Logger18.ofDefault().d("getAssetAnalysisData", "xcsId = $xcsId")
                    getAssetAnalysisDataImpl(isIndividualInvestment)
                }
            } else {
                getAssetAnalysisDataImpl(isIndividualInvestment)
            }
        }

        @JvmStatic
        private fun getAssetAnalysisDataImpl(isIndividualInvestment:Boolean): Observable<TradeAssetAnalysisBean> {
            Logger18.ofDefault().apply {
                // Today is formatted in America/New_York time, while the month-range helpers below
                // use the default time zone Calendar.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"))
                val lastTradingDate = TradingDaySingle.getInstance().lastTradingDay
                val currentDate = MarketDateUtils.formatMillisOrNull(
                    calendar.timeInMillis,
                    "yyyyMMdd"
                )
                // Example: on the first of a month before any session in it, the last trading day
                // still falls in the prior month, so isSameMonth is false and the previous month
                // is requested.
                val isSameMonth = checkDateIsSameMonth(lastTradingDate, currentDate)
                d("getAssetAnalysisData", "currentDate = $currentDate, lastTradingDate = $lastTradingDate, isSameMonth = $isSameMonth")
                // Start and end always come from the same month, chosen by isSameMonth.
                val startMonthDate = if (isSameMonth) getCurrentMonthFirstDay() else getPrevMonthFirstDay()
                val endMonthDate = if (isSameMonth) getCurrentMonthLastDay() else getPrevMonthLastDay()
                val params = mutableMapOf<String, String>(
                    "startDate" to startMonthDate,
                    "endDate" to endMonthDate,
                    "manualId" to JianqingcangCacheUtil.getLocalXcsId(),
                )
                d("getAssetAnalysisData", "request parameter = $params")
                return Api.getApiService(ITradeAssetAnalysisNetService::class.java)
                    .let {
                        // Both endpoints take the same params map and go through the same parser.
                        val ob = if (isIndividualInvestment) it.getThirdPartyAssetAnalysisData(params) else it.getAssetAnalysisData(params)
                        ob
                    }
                    .compose<TradeAssetAnalysisBean> { upstream ->
                        upstream.flatMap { result ->
                            RxHelper.buildParseObservable(buildResponseParser(isSameMonth, currentDate), result)
                        }
                    }
            }
        }

        @JvmStatic
        private fun buildResponseParser(isSameMonth:Boolean, todayDate:String): IResponseParser<TradeAssetAnalysisBean, JsonElement> {
            return object : IResponseParser<TradeAssetAnalysisBean, JsonElement> {
                /**
                 * Any exception while parsing becomes a null result instead of propagating.
                 */
                override fun onParseResponse(data: JsonElement?): TradeAssetAnalysisBean? {
                    return kotlin.runCatching {
                        parseAssetAnalysisData(data, todayDate, isSameMonth)
                    }.getOrNull()
                }
            }
        }

        private fun getCurrentMonthFirstDay(): String {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.set(Calendar.DAY_OF_MONTH, 1)
            return MarketDateUtils.formatDate(dateCalendar.time, "yyyyMMdd")
        }

        private fun getCurrentMonthLastDay(): String {
            val dateCalendar = Calendar.getInstance()
            // getActualMaximum gives that month's real length, 28 to 31.
            dateCalendar.set(Calendar.DAY_OF_MONTH, dateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return MarketDateUtils.formatDate(dateCalendar.time, "yyyyMMdd")
        }

        private fun getPrevMonthFirstDay(): String {
            val dateCalendar = Calendar.getInstance()
            // Stepping back one month before setting the day is safe on the 31st: Calendar clamps
            // to the prior month's last valid day, then the day is set anyway.
            dateCalendar.add(Calendar.MONTH, -1)
            dateCalendar.set(Calendar.DAY_OF_MONTH, 1)
            return MarketDateUtils.formatDate(dateCalendar.time, "yyyyMMdd")
        }

        private fun getPrevMonthLastDay(): String {
            val dateCalendar = Calendar.getInstance()
            dateCalendar.add(Calendar.MONTH, -1)
            // Example: during March this yields the last day of February, 28 or 29 depending on
            // the year.
            dateCalendar.set(Calendar.DAY_OF_MONTH, dateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return MarketDateUtils.formatDate(dateCalendar.time, "yyyyMMdd")
        }

        @JvmStatic
        private fun getXcsId(): Observable<String> {
            Logger18.ofDefault().apply {
                return Observable.create {
                    XcsRequestUtil.getXcsId(object : RequestCallback<String> {
                        override fun onSuccess(xcsId: String?) {
                            d("getXcsId", "xcsId = $xcsId")
                            it.onNext(xcsId!!)
                            it.onComplete()
                        }
                        override fun onFailure(throwable: Throwable?, message: String?) {
                            d("getXcsId", "throwable = $throwable, message = $message")
                            it.onError(throwable!!)
                        }
                    })
                }
            }
        }
    }
}
