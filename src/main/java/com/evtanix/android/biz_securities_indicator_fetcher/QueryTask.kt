/*
 * Runs one indicator query across several data sources. start posts a timeout, fills in a default
 * range and validates the parameters. It then groups the requested indicators by data source name
 * and starts one polling loop per data source that has indicators. Callbacks record per-source
 * states in a shared map, and the timeout reads that map for its trace report. cancel stops
 * callbacks, polling, the data sources and the pending timeout.
 */
package com.evtanix.android.biz_securities_indicator_fetcher

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher.base.PollingHelper
import com.evtanix.android.biz_securities_indicator_fetcher.base.log.DataSourceProcessState
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.Range
import unnamed.FetcherLogger
import unnamed.FrameAware
import unnamed.FrameOptions
import unnamed.HandlerUtils
import unnamed.InternalQueryCallback
import unnamed.InternalSortQueryCallback
import unnamed.NodeInfo
import unnamed.QueryCallbackWrapper
import unnamed.QueryDataSource
import unnamed.TraceBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class QueryTask(
    val frameId: Int,
    var queryParam: QueryParam,
    val queryCallbackWrapper: QueryCallbackWrapper,
    val dataSourceList: CopyOnWriteArrayList<QueryDataSource>,
    val config: FrameOptions,
) {
    /**
     * Keys come from dataSourceList at construction. Indicators whose source matches no key are
     * dropped later.
     */
    private val indicatorsByDataSource: Map<String, MutableList<Indicator>> = createIndicatorMap()
    private var securities: List<Security> = emptyList()
    /**
     * Receives queryParam as passed in, before setDefaultRange replaces it.
     */
    private val resultHandler = InternalSortQueryCallback(queryParam, queryCallbackWrapper)
    private val traceId = TraceBuffer.newTraceId
    /**
     * A concurrent map, because callbacks write entries while onTimeout may be iterating over
     * them.
     */
    private val dataSourceStates = ConcurrentHashMap<String, DataSourceProcessState>()
    private val pollingHelpers: Map<QueryDataSource, PollingHelper>

    /**
     * Kept as one instance so the same Runnable can be posted and later removed.
     */
    private val timeoutTask = Runnable {
        onTimeout()
    }

    /**
     * Example: states {a: WAIT, b: X} give "(a: timeout, b: x, )", keeping the trailing separator.
     * An empty map gives an empty string. Queries are reported but not cancelled here.
     */
    private fun onTimeout() {
        val timeoutDetailText = buildString {
            if (dataSourceStates.isNotEmpty()) {
                append("(")
                dataSourceStates.entries.forEach {
                    val state = if (it.value === DataSourceProcessState.WAIT) {
                        DataSourceProcessState.TIMEOUT
                    } else it.value
                    append("${it.key}: ${state.name.lowercase()}, ")
                }
                append(")")
            }
        }
        TraceBuffer.appendTrace(traceId, NodeInfo(999, timeoutDetailText))
        TraceBuffer.reportAndRemove(traceId)
    }

    /**
     * Every source starts as WAIT, and sources without indicators are removed later. Each source
     * gets the extraParams entry under its name, or null when there is none.
     */
    init {
        dataSourceList.forEach {
            dataSourceStates[it.getName()] = DataSourceProcessState.WAIT
        }
        pollingHelpers = dataSourceList.associateWith {
            PollingHelper()
        }

        for (dataSource in dataSourceList) {
            dataSource.setHttpConfig(config.extraParams?.get(dataSource.getName()))
        }
    }

    private fun createIndicatorMap(): Map<String, MutableList<Indicator>> {
        return dataSourceList.associate {
            it.getName() to mutableListOf<Indicator>()
        }
    }

    /**
     * Uses Indicator equality to skip duplicates, so a repeated indicator is queried once per
     * source.
     */
    private fun filterIndicatorsForDataSources() {
        val indicators = queryParam.indicators
        for (indicator in indicators) {
            val dataSource = indicator.source
            indicatorsByDataSource[dataSource]?.let {
                if (!it.contains(indicator)) {
                    it.add(indicator)
                }
            }
        }
        indicatorsByDataSource.forEach {
            FetcherLogger.info("QueryTask", "filterIndicatorsForDataSource: dataSource=${it.key}, indicators=${it.value}")
        }
    }

    /**
     * The timeout is posted first, so the error path must remove it. The default range is set
     * before validation so the count check sees it. On failure, code 10 goes to onError and no
     * data source is queried.
     */
    fun start() {
        HandlerUtils.postDelayed(timeoutTask, 2000)

        setDefaultRange()
        val err: String = validateParams(traceId)
        if (err.isNotEmpty()) {
            TraceBuffer.reportAndRemove(traceId)
            HandlerUtils.removeCallbacks(timeoutTask)
            FetcherLogger.logErrorCode(LOG_TAG, 10, err)
            queryCallbackWrapper.onError(10, err)
            return
        }
        filterIndicatorsForDataSources()
        queryByEachDataSource()
    }

    /**
     * 分别为每个数据源生成请求参数
     */
    private fun queryByEachDataSource() {
        for (sortDataSource in dataSourceList) {
            // A snapshot copy, so the per-source parameters don't change with the map.
            val indicators = indicatorsByDataSource[sortDataSource.getName()]?.toList() ?: emptyList()
            if (indicators.isNotEmpty()) {
                // Example: with 30 securities, every source gets Range(0, 30) whatever range the
                // caller asked for.
                val queryParam = queryParam.copy(
                    indicators = indicators,
                    range = Range(0, queryParam.securities.size)
                )
                applyFrameId(sortDataSource)
                FetcherLogger.debug(LOG_TAG, "queryByEachDataSource:dataSource=${sortDataSource.getName()}, queryParam=$queryParam")
                // The callback gets the task-wide queryParam rather than this per-source copy. Its
                // state lambda updates dataSourceStates so the timeout report reflects responses.
                val resultWrapper = InternalQueryCallback(
                    queryParam = this.queryParam,
                    queryCallback = this.queryCallbackWrapper,
                    dataSourceName = sortDataSource.getName(),
                    dataSourceResponse = { state -> dataSourceStates[sortDataSource.getName()] = state}
                )

                val pollingInterval = PollingHelper.getMinimalQueryInterval(indicators)
                val pollingHelper = pollingHelpers[sortDataSource]
                if (pollingHelper != null) {
                    // Each polling tick reissues the same per-source query with the same callback.
                    pollingHelper.startPolling(pollingInterval, queryCallbackWrapper) {
                        sortDataSource.query(queryParam, resultWrapper)
                    }
                } else {
                    FetcherLogger.error(LOG_TAG, "queryByEachDataSource: dataSource:$sortDataSource has no corresponding polling helper")
                }
            } else {
                // Dropped so the timeout report lists only sources that were actually queried.
                dataSourceStates.remove(sortDataSource.getName())
                FetcherLogger.warn(LOG_TAG, "queryByEachDataSource:dataSource=${sortDataSource.getName()}, has no indicators")
            }
        }
    }

    private fun applyFrameId(sortDataSource: QueryDataSource) {
        if (sortDataSource is FrameAware) {
            sortDataSource.setFrameId(frameId)
        }
    }

    /**
     * Example: with 8 securities and a null range or a count of 0, the range becomes Range(0, 8).
     */
    private fun setDefaultRange() {
        if (queryParam.range == null || queryParam.range?.count == 0) {
            queryParam = queryParam.copy(range = Range(0, queryParam.securities.size))
            FetcherLogger.debug(LOG_TAG, "setDefaultRange")
        }
    }

    /**
     * Checks run in order and stop at the first failure, which gets a trace node. An empty string
     * means valid.
     */
    private fun validateParams(traceId: String): String {
        var errMsg = ""
        if (queryParam.securities.isEmpty()) {
            errMsg = "securities is empty"
            TraceBuffer.appendTrace(traceId, NodeInfo(100))
        } else {
            if (queryParam.indicators.isEmpty()) {
                errMsg = "no indicator and sortIndicator"
                TraceBuffer.appendTrace(traceId, NodeInfo(110))
            } else {
                queryParam.range?.let {
                    val countLimit = 100
                    val colCountLimit = 5
                    // Both limits must be exceeded: a count of 150 with 5 indicators passes, while
                    // 101 with 6 fails.
                    if (it.count > countLimit && queryParam.indicators.size > colCountLimit) {
                        errMsg = "row count too large, exceed $countLimit limit"
                        TraceBuffer.appendTrace(traceId, NodeInfo(120))
                    }
                }
            }
        }
        return errMsg
    }

    fun cancel() {
        FetcherLogger.debug(LOG_TAG, "cancel: queryTask:$this, queryCallbackWrapper:$queryCallbackWrapper")
        queryCallbackWrapper.cancel()
        pollingHelpers.values.forEach {
            it.cancel()
        }
        dataSourceList.forEach {
            it.cancel()
        }
        // Clears the list passed in by the creator, so the caller's list is emptied too.
        dataSourceList.clear()
        HandlerUtils.removeCallbacks(timeoutTask)
    }

    fun schedule() {
        FetcherLogger.debug(LOG_TAG, "schedule: queryTask=$this, queryCallbackWrapper=$queryCallbackWrapper")
        start()
    }

    companion object {
        private const val LOG_TAG = "QueryTask"
    }
}
