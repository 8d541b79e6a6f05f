/*
 * Finds a New York trading-day date as yyyyMMdd by stepping back from server time one day at a
 * time until the trading calendar accepts the date. getLastTradingDay starts from today, or from
 * yesterday before pre-market time. getYesterDayTradingDay always starts from yesterday. Both stop
 * after at most ten steps back and return the last date tried, even if it is not a trading day.
 */
package com.alrivia.business.common.managers

import com.alrivia.business.account.manager.TradingDaySingle
import unnamed.MarketDateUtils
import unnamed.ServiceTimeUtils

class TodayOrderManager private constructor() {

    companion object {
        /**
         * One day in milliseconds (86,400,000). It fits in an Int and widens when subtracted from
         * the Long time.
         */
        const val DAY_TIME = 24 * 60 * 60 * 1000

        fun getLastTradingDay(): String {
            //盘前时间之前先取前一天，如非交易日则继续往前找，最多往前找10天
            var currentTime = ServiceTimeUtils.getCurrentTimeMillis()
            if (MarketDateUtils.isBeforePreMarketTime()) {
                currentTime -= DAY_TIME
            }

            var tempInNewYork = MarketDateUtils.formatInNewYork(currentTime, "yyyyMMdd")
            var date = tempInNewYork

            // The ten-step cap means a calendar that rejects every date still yields a date.
            var num = 10
            while (TradingDaySingle.getInstance().isTradingDay(tempInNewYork) == false && num > 0) {
                currentTime -= DAY_TIME
                tempInNewYork = MarketDateUtils.formatInNewYork(currentTime, "yyyyMMdd")
                num--
            }
            date = tempInNewYork

            return date;
        }


        /**
         * 拿到纽约时间的昨日交易日日期
         */
        fun getYesterDayTradingDay(): String {
            //从前一天开始，如非交易日则继续往前找，最多往前找10天
            var currentTime = ServiceTimeUtils.getCurrentTimeMillis()
            currentTime -= DAY_TIME

            var tempInNewYork = MarketDateUtils.formatInNewYork(currentTime, "yyyyMMdd")
            var date = tempInNewYork

            var num = 10
            while (TradingDaySingle.getInstance().isTradingDay(tempInNewYork) == false && num > 0) {
                currentTime -= DAY_TIME
                tempInNewYork = MarketDateUtils.formatInNewYork(currentTime, "yyyyMMdd")
                num--
            }
            date = tempInNewYork

            return date;
        }
    }
}
