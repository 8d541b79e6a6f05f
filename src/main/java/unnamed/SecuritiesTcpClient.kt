package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.middleware.data.mobile.StuffTableStruct

/**
 * Receives the quote server's list for a MobileHq securities source: each table reply is read as
 * the list of securities (the code and market columns, 4 and 34338 unless other ids are given)
 * and the server's total row count, and handed to the securities callback; an error event goes
 * to it as an error.
 */
class SecuritiesTcpClient(
    internal val queryCallback: TableDataCallback,
    internal val securitiesSourceQueryCallback: SecurityListCallback,
    internal val queryParam: QueryParam,
    internal val securityCodeIndicatorId: Int?,
    internal val securityMarketIndicatorId: Int?,
) : MessageReceiver3 {

    /**
     * This list is filtered once at construction and keeps only indicators whose source is exactly
     * "MobilehqDataSource".
     */
    private val mobileIndicators: List<Indicator> = queryParam.indicators.filter { it.source == "MobilehqDataSource" }

    override fun request() {
        // Sent by MobileHqStrategy with this receiver's id.
    }

    override fun receive(struct: BaseStruct?) {
        when (struct) {
            is StuffTableStruct -> {
                val codes = struct.getData(securityCodeIndicatorId ?: IndicatorPresets.CODE_ID) ?: emptyArray()
                val markets = struct.getData(securityMarketIndicatorId ?: IndicatorPresets.MARKET_ID) ?: emptyArray()
                val securities = ArrayList<Security>()
                for (row in 0 until minOf(codes.size, markets.size)) {
                    Security.createOrNull(codes[row], markets[row])?.let { securities.add(it) }
                }
                securitiesSourceQueryCallback.onSecuritiesLoaded(securities, struct.getTotalCount())
            }
            is EventStruct -> securitiesSourceQueryCallback.onError(
                ERROR_SOURCE, "message: ${struct.name}: ${struct.description}"
            )
            else -> FetcherLogger.warn(TAG, "receive: struct type error: $struct")
        }
    }

    companion object {
        private const val TAG = "SecuritiesTcpClient"
        /** The error code HurricaneQueryStrategy gives a failed securities list. */
        private const val ERROR_SOURCE = 20
    }
}
