/*
 * Intercepts indicator queries that include aggregated indicators and replaces each of them with
 * the indicators it is built from before querying the wrapped client. It also wraps the callback,
 * so the results are recombined by AggregatedIndicatorCallback. All other IndicatorQueryApi
 * members delegate to rawClient.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.AggregatedIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam

/**
 * AggregatedIndicatorQueryClient is a decorator of IndicatorQueryApi to support AggregatedIndicator.
 */
class AggregatedIndicatorQueryClient(
    private val rawClient: IndicatorQueryApi,
) : IndicatorQueryApi by rawClient {

    /**
     * Sorting by an aggregated indicator (the sort names its query id) is rejected before any
     * query is sent. Queries without aggregated indicators pass straight through to rawClient.
     */
    override fun query(queryParam: QueryParam, queryCallback: TableDataCallback) {
        // 不支持排序
        val sortId = queryParam.sortIndicator?.queryId
        if (sortId != null && queryParam.indicators.any { it is AggregatedIndicator && it.queryId == sortId }) {
            throw IllegalArgumentException("AggregatedIndicator can not sort.")
        }
        val aggregatedIndicators = queryParam.indicators.filterIsInstance<AggregatedIndicator>()
        if (aggregatedIndicators.isEmpty()) {
            rawClient.query(queryParam, queryCallback)
        } else {
            val newQueryParam = expandQueryParam(aggregatedIndicators, queryParam)
            // A fresh callback is built for each query, so its cache only spans that query's
            // responses.
            val callback = createCallback(aggregatedIndicators, queryCallback)
            rawClient.query(newQueryParam, callback)
        }
    }

    private fun expandQueryParam(
        aggregatedIndicators: List<AggregatedIndicator>,
        queryParam: QueryParam,
    ): QueryParam {
        val indicators = mutableListOf<Indicator>().apply {
            // Component indicators are appended per aggregated indicator without deduplication, so
            // a shared component appears once for each aggregate that uses it.
            aggregatedIndicators.forEach { addAll(it.getAggregatedIndicators()) }
        }
        // Plain indicators keep their order and come first, with components after them; e.g.
        // [price, agg(high, low)] becomes [price, high, low].
        val resultIndicators = queryParam.indicators.filterNot { it is AggregatedIndicator } +
                indicators
        return queryParam.copy(indicators = resultIndicators)
    }

    private fun createCallback(
        aggregatedIndicators: List<AggregatedIndicator>,
        queryCallback: TableDataCallback,
    ): AggregatedIndicatorCallback {
        return AggregatedIndicatorCallback(queryCallback, aggregatedIndicators)
    }

    override fun cancel() {
        rawClient.cancel()
    }
}
