/*
 * Turns a mobile securities source plus paging and sort parameters into a CRLF-joined text request
 * and sends it through a proxy API looked up by name. query stores the request and protocol ids,
 * and cancel reuses them. Call query before cancel, or cancel sends -1 for both. Results reach the
 * caller's callbacks through the SecuritiesTcpClient built for each query, which is registered to
 * obtain the request id.
 */
package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.MobileHqSecuritiesSource
import com.evtanix.android.biz_securities_indicator_fetcher_model.securities_source.SecuritiesSource

class MobileHqStrategy(private val frameId: Int) : SecuritiesSourceQuery {

    /**
     * This may be null if no implementation is registered. Every call on it is null-guarded, and a
     * warning is logged instead.
     */
    private val proxyApi: RequestEmitterProxyApi? =
        ServiceLocator3.getService(RequestEmitterProxyApi::class.java,
            "RequestEmitterProxyApiImpl");
    private var requestId = -1
    private var protocolId = -1

    companion object {

    }

    override fun query(
        securitiesSource: SecuritiesSource,
        queryParam: QueryParam,
        securitiesSourceQueryCallback: SecurityListCallback,
        originalQueryCallback: TableDataCallback,
    ) {
        // The cast throws ClassCastException for any other source type. The copied map keeps the
        // source order, and new keys are added after it.
        val mobileHqSecuritiesSource: MobileHqSecuritiesSource = securitiesSource as MobileHqSecuritiesSource
        val params: MutableMap<String, String> = mobileHqSecuritiesSource.params.toMutableMap()
        params.put(
            "startrow",
            queryParam.range?.start?.toString() ?: throw IllegalArgumentException("range is null")
        )
        // The `!!` cannot fail here, because the line above already threw IllegalArgumentException
        // when range was null.
        params.put("rowcount", queryParam.range!!.count.toString())

        queryParam.sortIndicator?.queryId?.let { params.put("sortid", it) }
        securitiesSource.order?.let { params.put("sortorder", it.value.toString()) }

        // Each map entry prints as key=value, so startrow 0 with rowcount 20 gives
        // "startrow=0\r\nrowcount=20" after the source params.
        val requestText = params.entries.joinToString("\r\n")
        val tcpClient = SecuritiesTcpClient(
            originalQueryCallback,
            securitiesSourceQueryCallback,
            queryParam,
            IndicatorPresets.CODE_ID,
            IndicatorPresets.MARKET_ID
        )
        // The id comes from registering tcpClient, so each query overwrites the id that cancel
        // will use.
        requestId = EventBus2.getId(tcpClient)
        protocolId = mobileHqSecuritiesSource.type

        FetcherLogger.debug(
            "MobileHqStrategy", "query:frameId:$frameId, protocolId:$protocolId, instanceId:$requestId, " +
                "requestText:$requestText"
        )

        proxyApi?.sendQueryAsync(frameId, protocolId, requestId, requestText)
            ?: run {
                FetcherLogger.warn(
                    "MobileHqStrategy",
                    "query: proxyApi is null"
                )
            }
    }

    override fun cancel() {
        // The elvis warning applies only to the unSubscribe result. With a null proxyApi, both
        // calls are skipped and the warning is logged.
        proxyApi?.cancelQuery(frameId, protocolId, requestId)
        proxyApi?.unSubscribe(requestId)
            ?: run {
                FetcherLogger.warn(
                    "MobileHqStrategy",
                    "cancel: proxyApi is null"
                )
            }
    }
}
