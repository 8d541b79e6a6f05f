package unnamed

import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.QueryParam
import com.evtanix.lib.communication.ITCPClient

class SecuritiesTcpClient(
    internal val queryCallback: TableDataCallback,
    internal val securitiesSourceQueryCallback: SecurityListCallback,
    internal val queryParam: QueryParam,
    internal val securityCodeIndicatorId: Int?,
    internal val securityMarketIndicatorId: Int?,
) : ITCPClient {

    /**
     * This list is filtered once at construction and keeps only indicators whose source is exactly
     * "MobilehqDataSource".
     */
    private val mobileIndicators: List<Indicator> = queryParam.indicators.filter { it.source == "MobilehqDataSource" }

}
