package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam

/**
 * Query client that passes every call straight through to the raw client.
 */
internal class DelegatingQueryClient(private val rawClient: IndicatorQueryApi) : IndicatorQueryApi {
    companion object {
    }

    override fun cancel() {
        rawClient.cancel()
    }

    /**
     * Forwards the same param and callback, so results reach queryCallback straight from
     * rawClient.
     */
    override fun query(queryParam: QueryParam, queryCallback: TableDataCallback) {
        rawClient.query(queryParam, queryCallback)
    }
}
