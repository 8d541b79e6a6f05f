/*
 * Query data source that turns the first security and first DataIndicator of a QueryParam into an
 * IndicatorRequest, starts a fetch with it, and reports the results as TableData through a
 * TableDataCallback. query builds the request, disposes the fetch held in dispose, and stores the
 * new fetch's handle there, so cancel or the next query can stop it. QueryCallback wraps each
 * non-null IndicatorData as a raw cell value for the first indicator and repeats it for every
 * security in the query.
 */
package unnamed

import androidx.annotation.MainThread
import com.evtanix.android.biz_securities_indicator_fetcher.formula.DataIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.zenvivo.b2c.android.datacenter.IDisposable
import com.zenvivo.b2c.android.datacenter.IndicatorData
import com.zenvivo.b2c.android.datacenter.IndicatorDataCallback
import com.zenvivo.b2c.android.datacenter.IndicatorDataFetch
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class IndicatorDataSource : QueryDataSource {

    companion object {
        const val NAME = "IndicatorDataSource"
        const val TAG = "IndicatorDataSource"
    }

    override fun getName(): String = NAME

    /**
     * Handle of the latest fetch; replaced on each query that builds a request, and disposed by
     * cancel or by the next such query.
     */
    private var dispose: IDisposable? = null

    /**
     * 构造指标请求
     */
    private fun buildIndicatorRequest(
        queryParam: QueryParam
    ): IndicatorRequest? {
        // Returns null when the query has no security, when its first indicator is not a
        // DataIndicator, when the builder yields nothing or when no URL is found; only the first
        // security and the first indicator are used.
        val security = queryParam.securities.firstOrNull() ?: return null
        val dataIndicator = queryParam.indicators.firstOrNull() as? DataIndicator ?: return null
        FetcherLogger.info(
            TAG,
            "fetchData: adjustType=${dataIndicator.title}, " +
                    "timeOffset=${dataIndicator.sortOrder}, " +
                    "end=${dataIndicator.unit}, stockCode=${security.code}, " +
                    "marketId=${security.market}, stockPeriod=${dataIndicator.decimalDigits}, " +
                    "fieldIds=${dataIndicator.colorRange.contentToString()}, key=${dataIndicator.sourceName}"
        )
        // DataIndicator fields are reused as request fields: decimalDigits as period, title as
        // adjust type, colorRange as field ids, sourceName as indicator key, and unit, sortOrder,
        // serverId and timestamp as the time range, matching the log line above.
        val requestParam = IndicatorRequestBuilder()
            .withCodeAndMarket(
                code = security.code,
                market = security.market,
                period = dataIndicator.decimalDigits
            )
            .withAdjustType(
                adjustType = dataIndicator.title
            )
            .withFieldIds(dataIndicator.colorRange)
            .withIndicatorKey(
                indicatorKey = dataIndicator.sourceName
            )
            .withTimeRange(
                timeType = dataIndicator.unit,
                offset = dataIndicator.sortOrder,
                startTime = dataIndicator.serverId,
                endTime = dataIndicator.timestamp
            )
            .build() ?: return null
        // getOutsideFlag both picks the endpoint and is passed on as the request's data source;
        // enabled becomes the history-request flag.
        val url = getUrl(dataIndicator.getOutsideFlag()) ?: return null
        val request = IndicatorRequest(
            dataSource = dataIndicator.getOutsideFlag(),
            isHistoryRequest = dataIndicator.enabled,
            url = url,
            reqParam = requestParam
        )
        // updateTime is used as the poll interval in seconds, and the cookie is read from
        // CookieProvider3 each time a request is built.
        request.pollIntervalSeconds = dataIndicator.updateTime
        request.cookie = CookieProvider3.getCookie()

        return request
    }

    /**
     * Type 1 maps to the URL_FORMULA_OUT key and every other value to URL_FORMULA_INNER; the
     * result is whatever UrlRegistry.findUrl returns for that key, possibly null.
     */
    private fun getUrl(dataSourceType: Int): String? {
        val urlKey = when (dataSourceType) {
            1 -> "URL_FORMULA_OUT"
            else -> "URL_FORMULA_INNER"
        }
        return UrlRegistry.findUrl(urlKey)
    }

    /**
     * Disposes the fetch started by the most recent successful query, if there is one.
     */
    override fun cancel() {
        dispose?.dispose()
    }

    @MainThread
    override fun query(
        queryParam: QueryParam,
        onCallBack: TableDataCallback
    ) {
        val request = buildIndicatorRequest(queryParam)
        // On a null request onCallBack receives an error.
        if (request == null) {
            FetcherLogger.error(TAG, "query: request is null")
            // Error code 0 marks this local failure; an earlier fetch is left undisposed on this
            // path.
            onCallBack.onError(0, "request is null")
            return
        }
        // The earlier fetch is disposed first, and its handle is then overwritten by the new
        // fetch's.
        dispose?.dispose()
        dispose = IndicatorDataFetch.fetchData(request, QueryCallback(queryParam, onCallBack))
    }

    /**
     * Adapts fetch results for one QueryParam to the TableDataCallback given with it.
     */
    class QueryCallback(
        private val queryParam: QueryParam,
        private val onCallBack: TableDataCallback
    ) : IndicatorDataCallback {
        override fun onDataCallback(data: IndicatorData?) {
            // Null data is dropped without notifying the callback, as is any data when the query
            // has no indicator.
            if (data == null) {
                return
            }
            val indicator = queryParam.indicators.firstOrNull() ?: return
            // Every security gets a row keyed by the first indicator; for example, two securities
            // give two SecurityValue rows, each with its own raw CellValue wrapping the same data.
            onCallBack.onDataReceived(
                TableData(
                    securityValues = queryParam.securities.map { security ->
                        SecurityValue(
                            security = security,
                            value = mapOf(
                                indicator to CellValue.newRawValue(data)
                            )
                        )
                    },
                    queryParam = queryParam
                )
            )
        }

        override fun onError(errorCode: Int?, errorMsg: String?) {
            // A missing code or message is passed on as 0 or an empty string.
            onCallBack.onError(errorCode ?: 0, errorMsg ?: "")
        }
    }
}
