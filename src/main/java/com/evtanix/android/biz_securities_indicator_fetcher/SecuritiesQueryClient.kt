/*
 * Wraps another IndicatorQueryApi so that a query naming a securities source first resolves that
 * source to a list of securities and then asks rawClient for data on that list. A query with no
 * source goes straight to rawClient, and a query with a source but no range fails with error 10. A
 * MobileHqSecuritiesSource is queried once through its strategy, while any other source is
 * re-queried by a PollingHelper at the source's polling interval. Only a first or changed security
 * list leads to a rawClient query. Each query starts with cancel, which stops the previous
 * polling, strategy and raw query and resets the remembered list.
 */
package com.evtanix.android.biz_securities_indicator_fetcher

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher.base.PollingHelper
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.Range
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.HurricaneSecuritiesSource
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.MobileHqSecuritiesSource
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource

import unnamed.FetcherLogger
import unnamed.IndicatorQueryApi
import unnamed.HurricaneQueryStrategy
import unnamed.MobileHqStrategy
import unnamed.TableDataCallback
import unnamed.SecurityListCallback
import unnamed.SecuritiesSourceQuery

class SecuritiesQueryClient(private val frameId: Int, private val rawClient: IndicatorQueryApi) : IndicatorQueryApi {

    companion object {
        private const val TAG = "SecuritiesQueryClient"
    }

    /**
     * Strategy of the current query, set in handleQuery and cancelled by cancel.
     */
    private var strategy: SecuritiesSourceQuery? = null

    /**
     * Last list sent to rawClient, compared by content with each new list so that an unchanged
     * result is skipped.
     */
    private var lastSecurities: List<Security> = emptyList()

    /**
     * Separate flag so the first list is always sent, even an empty one that equals the initial
     * emptyList().
     */
    private var securitiesReceived = false

    /**
     * A new instance is made for each polling query, so cancel reaches only the most recent one.
     */
    private var pollingHelper: PollingHelper = PollingHelper()

    /**
     * Resets the change-detection state as well, so the next query's first list always reaches
     * rawClient.
     */
    override fun cancel() {
        FetcherLogger.debug(TAG, "cancel")
        pollingHelper.cancel()
        strategy?.cancel()
        rawClient.cancel()
        lastSecurities = emptyList()
        securitiesReceived = false
    }

    /**
     * Any source other than the two handled kinds throws IllegalArgumentException, and neither
     * handleQuery nor query catches it, so the exception reaches the caller.
     */
    private fun createStrategy(securitiesSource: SecuritiesSource): SecuritiesSourceQuery {
        return when (securitiesSource) {
            is MobileHqSecuritiesSource -> MobileHqStrategy(frameId)
            is HurricaneSecuritiesSource -> HurricaneQueryStrategy()
            else -> throw IllegalArgumentException("$securitiesSource is not support")
        }
    }

    private fun handleQuery(securitiesSource: SecuritiesSource, queryParam: QueryParam, queryCallback: TableDataCallback) {
        val queryStrategy = createStrategy(securitiesSource)
        strategy = queryStrategy
        FetcherLogger.debug(TAG, "handleQuery: queryStrategy=$queryStrategy")

        val callback = object : SecurityListCallback {
            override fun onSecuritiesLoaded(securities: List<Security>, totalSize: Int?) {
                // Polling often returns the same list again, and it is compared by content, so
                // rawClient is only queried for the first list and when the securities actually change.
                if (!securitiesReceived || securities != lastSecurities) {
                    FetcherLogger.debug(
                        TAG,
                        "onNext: securities changed, securities=$securities, lastSecurities=$lastSecurities"
                    )
                    lastSecurities = securities
                    securitiesReceived = true
                    // The range covers the whole resolved list and replaces the caller's range,
                    // e.g. 25 securities give Range(0, 25); the strategy itself still receives the
                    // original queryParam.
                    val param = queryParam.copy(
                        securities = securities,
                        range = Range(0, securities.size)
                    )
                    // CallbackWrapper adds the source's totalSize to every table result that
                    // rawClient delivers.
                    rawClient.query(param, CallbackWrapper(totalSize, queryCallback))
                } else {
                    FetcherLogger.debug(TAG, "onNext, securities same to last:$securities")
                }
            }

            // Errors from resolving the list go directly to the caller's callback.
            override fun onError(errorCode: Int, msg: String) {
                queryCallback.onError(errorCode, msg)
            }
        }
        when (securitiesSource) {
            is MobileHqSecuritiesSource -> {
                strategy?.query(securitiesSource, queryParam, callback, queryCallback)
            }
            else -> {
                // The previous helper was already stopped by the cancel at the start of query.
                pollingHelper = PollingHelper()
                // The lambda reads the strategy field on each tick rather than the local
                // queryStrategy.
                pollingHelper.startPolling(securitiesSource.pollingInterval, queryCallback) {
                    strategy?.query(securitiesSource, queryParam, callback, queryCallback)
                }
            }
        }
    }

    override fun query(queryParam: QueryParam, queryCallback: TableDataCallback) {
        FetcherLogger.debug(TAG, "query: queryParam=$queryParam")
        // Cancelling first ensures a new query never runs alongside the previous one's polling or
        // callbacks.
        cancel()
        val securitiesSource = queryParam.securitiesSource
        if (securitiesSource == null) {
            rawClient.query(queryParam, queryCallback)
            return
        }
        // Only a source-based query needs a range; a direct rawClient query passes through without
        // this check.
        if (queryParam.range == null) {
            queryCallback.onError(10, "range is null")
            return
        }
        handleQuery(securitiesSource, queryParam, queryCallback)
    }

    /**
     * Rebuilds the result with the same rows, timestamps and queryParam, setting
     * securitiesTotalSize to totalSize, which may be null.
     */
    class CallbackWrapper(private val totalSize: Int?, private val queryCallback: TableDataCallback) : TableDataCallback {
        override fun onDataReceived(data: TableData) {
            val tableData = TableData(
                securityValues = data.securityValues,
                timeStamps = data.timeStamps,
                queryParam = data.queryParam,
                securitiesTotalSize = totalSize
            )
            FetcherLogger.debug(TAG, "CallbackWrapper: onNext: totalSize:$totalSize")
            queryCallback.onDataReceived(tableData)
        }

        override fun onError(errorCode: Int, msg: String) {
            queryCallback.onError(errorCode, msg)
        }
    }
}
