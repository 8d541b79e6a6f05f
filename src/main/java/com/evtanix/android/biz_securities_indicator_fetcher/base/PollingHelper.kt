/*
 * Picks a polling interval from a list of indicators and drives periodic queries through one
 * DelayTaskExecutor. getMinimalQueryInterval returns null when indicators mix sources or use
 * either named TCP source. startPolling then cancels any earlier loop, reports intervals under
 * 1000 ms through the callback, and runs the query once at once in every case.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.base

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import unnamed.FetcherLogger
import unnamed.TableDataCallback

class PollingHelper {
    private var loopTaskExecutor: DelayTaskExecutor? = null

    fun cancel() {
        FetcherLogger.debug("PollingHelper", "cancel: loopTaskExecutor=${loopTaskExecutor}")
        loopTaskExecutor?.cancel()
        loopTaskExecutor = null
    }

    companion object {

        /**
         * 计算最小轮询间隔
         */
        fun getMinimalQueryInterval(indicators: List<Indicator>): Long? {
            val dataSourceNames = indicators.map { it.source }.toSet()
            // An empty list gives an empty set, which passes both checks; minOrNull below then
            // returns null.
            if (dataSourceNames.size > 1) {
                FetcherLogger.error("PollingHelper", "getMinimalQueryInterval: more then one dataSource, dataSourceNames=${dataSourceNames} ")
                return null
            }
            if (dataSourceNames.contains("Mobilehq1264DataSource") || dataSourceNames.contains("GmsDataSource")) {
                FetcherLogger.warn("PollingHelper", "getMinimalQueryInterval: tcp data source not allow polling, dataSourceNames:${dataSourceNames}")
                return null // tcp数据源不启动轮询
            }
            // Indicators without an interval are ignored, so intervals 5000, null and 3000 give
            // 3000.
            return indicators.mapNotNull { it.pollingInterval }.minOrNull()
        }
    }

    fun startPolling(pollingInterval: Long?, queryCallback: TableDataCallback, queryFun: () -> Unit) {
        FetcherLogger.debug("PollingHelper", "startPolling: pollingInterval = ${pollingInterval}")
        cancel()
        if(pollingInterval != null) {
            // An interval of 999 reports error code 10 and starts no loop, but the immediate query
            // below still runs.
            if (pollingInterval < 1000) {
                queryCallback.onError(10, " minimal query interval:1000, current:${pollingInterval}")
            } else {
                val helper = this
                DelayTaskExecutor(pollingInterval) {
                    FetcherLogger.debug("PollingHelper", "startPolling:execute pulling, helper:${helper}, executor:${loopTaskExecutor}")
                    queryFun()
                }.let {
                    it.start()
                    this.loopTaskExecutor = it
                }
            }
        }
        // 保证先调用1次.
        queryFun()
    }
}
