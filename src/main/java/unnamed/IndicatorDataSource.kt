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

    override val name: String
        get() = NAME

    private var dispose: IDisposable? = null

    /**
     * 构造指标请求
     */
    private fun buildIndicatorRequest(
        queryParam: QueryParam
    ): IndicatorRequest? {
        // Only the first security and the first indicator build the request. The indicator must be
        // a DataIndicator, otherwise no request is made.
        val security = queryParam.securities.firstOrNull() ?: return null
        val dataIndicator = queryParam.indicators.firstOrNull() as? DataIndicator ?: return null
        // The log labels show which DataIndicator field feeds which request parameter, e.g. title
        // as adjustType.
        FetcherLogger.info(
            TAG,
            "fetchData: adjustType=${dataIndicator.title}, " +
                    "timeOffset=${dataIndicator.sortOrder}, " +
                    "end=${dataIndicator.unit}, stockCode=${security.code}, " +
                    "marketId=${security.market}, stockPeriod=${dataIndicator.decimalDigits}, " +
                    "fieldIds=${dataIndicator.colorRange.contentToString()}, key=${dataIndicator.sourceName}"
        )
        val requestParam = IndicatorRequestBuilder()
            .withCodeAndMarket(
                stockCode = security.code,
                marketId = security.market,
                stockPeriod = dataIndicator.decimalDigits
            )
            .withAdjustType(
                adjustType = dataIndicator.title
            )
            .withFieldIds(dataIndicator.colorRange)
            .withIndicatorKey(
                key = dataIndicator.sourceName
            )
            .withTimeRange(
                end = dataIndicator.unit,
                timeOffset = dataIndicator.sortOrder,
                bTimeRangeRequest = dataIndicator.serverId,
                timeRangeId = dataIndicator.timestamp
            )
            .build() ?: return null
        // The URL is chosen by outsideFlag. A missing registry entry cancels the request.
        val url = getUrl(dataIndicator.getOutsideFlag()) ?: return null
        val request = IndicatorRequest(
            source = dataIndicator.getOutsideFlag(),
            isOpenCallAuction = dataIndicator.isEnabled,
            url = url,
            requestParam = requestParam
        )
        request.setPollIntervalSeconds(dataIndicator.updateTime)
        request.setCookie(CookieProvider3.getCookie())

        return request
    }

    private fun getUrl(dataSourceType: Int): String? {
        val urlKey = when (dataSourceType) {
            // Only 1 selects the outer formula URL. Every other value falls back to the inner one.
            1 -> "URL_FORMULA_OUT"
            else -> "URL_FORMULA_INNER"
        }
        return UrlRegistry.findUrl(urlKey)
    }

    /**
     * Disposes only the most recent fetch, since query overwrites dispose.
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
        // On a null request nothing reaches onCallBack, so the caller gets neither data nor error.
        if (request == null) {
            FetcherLogger.error(TAG, "query: request is null")
            return
        }
        dispose = IndicatorDataFetch.fetchData(request, QueryCallback(queryParam, onCallBack))
    }

    class QueryCallback(
        private val queryParam: QueryParam,
        private val onCallBack: TableDataCallback
    ) : IndicatorDataCallback {
        override fun onDataCallback(data: IndicatorData?) {
            // Null data is dropped silently.
            if (data == null) {
                return
            }
            val indicator = queryParam.indicators.firstOrNull() ?: return
            // The same fetched data is attached to every security in queryParam, though only the
            // first was requested.
            onCallBack.onDataReceived(
                TableData(
                    data = queryParam.securities.map { security ->
                        SecurityValue(
                            security = security,
                            values = mapOf(
                                indicator to CellValue.b(data)
                            )
                        )
                    },
                    queryParam = queryParam
                )
            )
        }

        override fun onError(errorCode: Int?, errorMsg: String?) {
            // A null code becomes 0 and a null message becomes an empty string.
            onCallBack.onError(errorCode ?: 0, errorMsg ?: "")
        }
    }
}
