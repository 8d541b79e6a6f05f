/*
 * Builds a single-kline chart request from a StockRequest. The subscribe builder is filled from
 * the request's security, kline period, trade class and adjust type. The extra fields combine tech
 * ids from the shared config with fixed names.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode

class ChartDataRequest(req: StockRequest) : BaseRequest(req) {

    override fun createRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
    }

    override fun createConverter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.converter()
    }

    override fun getRequestMode(): RequestMode {
        return RequestMode.NONE
    }

    /**
     * A null limit gives push level 3, and descending is passed on as the mark-metrics flag.
     */
    override fun createSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
            .withMarketCode(req.toSecurity())
            .setKlinePeriod(req.toKlinePeriod())
            .withTradeClass(req.toTradeClass())
            .withAdjustType(req.toAdjustType())
            .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    /**
     * The config is read from ConfigHolder2.instance on every call. Second-tech ids come first,
     * then third-tech ids, then the three fixed names, with no de-duplication.
     */
    override fun getExtraFields(): List<String> {
        return ArrayList<String>().also { list ->
            val holder = ConfigHolder2.instance
            list.addAll(holder.config.getSecondTechIds())
            list.addAll(holder.config.getThirdTechIds())
            list.add("timeshare")
            list.add("kline")
            list.add("vol")
        }
    }
}
