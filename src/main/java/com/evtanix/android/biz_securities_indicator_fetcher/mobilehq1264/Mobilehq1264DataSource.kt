/*
 * Turns a QueryParam into a request text for page 1264 and sends it through a
 * RequestEmitterProxyApi taken from ServiceLocator3, first as a one-off request and then as a
 * subscription. query hands off to queryByTcp. queryByTcp adds the code, market and name
 * indicators and wraps the indicators and the callback in an IndicatorQuery2 receiver. It then
 * stores the id that EventBus2 returns for that receiver in instantsId. cancel reuses that id and
 * frameId, so setFrameId should be called before query, and cancel reaches only the latest query.
 */
package com.evtanix.android.biz_securities_indicator_fetcher.mobilehq1264

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.Order
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.sankuai.waimai.router.annotation.RouterService
import unnamed.FetcherLogger
import unnamed.FrameAware
import unnamed.IndicatorPresets
import unnamed.EventBus2
import unnamed.IndicatorQuery2
import unnamed.MessageReceiver3
import unnamed.RequestEmitterProxyApi
import unnamed.ServiceLocator3
import unnamed.TableDataCallback

@RouterService
class Mobilehq1264DataSource : FrameAware {
    companion object {
        const val SEPARATOR = "|"
        const val NEW_LINE = "\n"
        const val SCHEDULED_PUSH = "0"
        const val REALTIME_PUSH = "1"
        const val CUSTOM_SELF_STOCK = "1"
        const val UPDATE = "1"
        const val DEFAULT_SORT_ID = "-1"
        const val PAGE_ID = 1264
        const val NAME = "Mobilehq1264DataSource"
    }
    /**
     * Stays 0 until setFrameId is called, and is sent with every request, subscribe and cancel.
     */
    private var frameId: Int = 0
    /**
     * Stays -1 until the first query and is overwritten by each later query, so cancel can only
     * reach the most recent receiver.
     */
    private var instantsId = -1
    /**
     * Looked up once when the object is built; if it is null, every proxy call is skipped and a
     * warning is logged.
     */
    private val proxyApi: RequestEmitterProxyApi? =
        ServiceLocator3.getService(RequestEmitterProxyApi::class.java, "RequestEmitterProxyApiImpl")

    /**
     * Every line, the last one included, ends in a newline. Example: two securities with no sort
     * indicator and no range give startrow=0, rowcount=2, sortid=-1, sortorder=0, which is
     * DESCENDING, and newrealtime=1.
     */
    private fun getRequestText(queryParam: QueryParam, includedIndicators: List<Indicator>): String {
        val sortId = queryParam.sortIndicator?.queryId ?: DEFAULT_SORT_ID
        val sortOrder = (queryParam.sortIndicator?.order ?: Order.DESCENDING).value

        val columnOrder =
            includedIndicators.joinToString(SEPARATOR, transform = Indicator::queryId)

        val stockList = queryParam.securities.joinToString(SEPARATOR) { it.code }

        val marketList = queryParam.securities.joinToString(SEPARATOR) { it.market }

        // Realtime push is chosen only when sortId is -1, which means there is no sort indicator
        // or its queryId is -1; any other sort id selects scheduled push.
        val newRealtime = if (sortId == DEFAULT_SORT_ID) REALTIME_PUSH else SCHEDULED_PUSH
        // Without a range, every listed security is requested.
        val rowCount = queryParam.range?.count ?: queryParam.securities.size

        return "startrow=${queryParam.range?.start ?: 0}$NEW_LINE" +
                "rowcount=$rowCount$NEW_LINE" +
                "sortid=$sortId$NEW_LINE" +
                "sortorder=$sortOrder$NEW_LINE" +
                "columnorder=$columnOrder$NEW_LINE" +
                "newrealtime=$newRealtime$NEW_LINE" +
                "selfstockcustom=$CUSTOM_SELF_STOCK$NEW_LINE" +
                "stocklist=$stockList$NEW_LINE" +
                "marketlist=$marketList$NEW_LINE" +
                "update=$UPDATE$NEW_LINE"
    }

    private fun queryByTcp(queryParam: QueryParam, queryCallBack: TableDataCallback) {
        // The copy leaves queryParam.indicators untouched and removes duplicates by queryId and
        // source. Its insertion order becomes the columnorder.
        val indicators = queryParam.indicators.toMutableSet()
        addNecessaryIndicator(indicators)
        // Every queryId must parse as an Int; otherwise toInt throws here, before anything is
        // sent.
        val ids = indicators.map { it.queryId.toInt() }.toIntArray()

        // The receiver gets the same enlarged indicator list that the request text is built from.
        val iTCPClient: MessageReceiver3 = IndicatorQuery2(indicators.toList(), queryCallBack)
        instantsId = EventBus2.getId(iTCPClient)
        proxyApi?.request(
            frameId,
            PAGE_ID,
            instantsId,
            getRequestText(queryParam, indicators.toList())
        )
        proxyApi?.subscribe(
            frameId,
            PAGE_ID,
            instantsId,
            getRequestText(queryParam, indicators.toList()),
            true,
            false,
            ids,
            null,
            1
        ) ?: FetcherLogger.warn(NAME, "queryByTcp: proxyApi is null")
    }

    override fun query(queryParam: QueryParam, onCallBack: TableDataCallback) =
        queryByTcp(queryParam, onCallBack)

    override fun cancel() {
        proxyApi?.cancelRequest(frameId, PAGE_ID, instantsId)
        proxyApi?.unSubscribe(instantsId)
            ?: FetcherLogger.warn(NAME, "cancel: proxyApi is null")
    }

    /**
     * The presets are appended after the caller's indicators, so they come last in columnorder
     * unless the caller already listed them.
     */
    private fun addNecessaryIndicator(indicators: MutableSet<Indicator>) {
        listOf(
            IndicatorPresets.codeIndicator(),
            IndicatorPresets.marketIndicator(),
            IndicatorPresets.nameIndicator()
        ).forEach { indicator ->
            if (!indicators.contains(indicator)) {
                indicators.add(indicator)
            }
        }
    }

    override fun setFrameId(frameId: Int) {
        this.frameId = frameId
    }

    override fun getName(): String = NAME

}
