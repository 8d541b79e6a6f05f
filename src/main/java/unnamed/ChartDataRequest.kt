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

    override fun createSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        // A fresh builder is made for each request. The limit falls back to 3 when none is given.
        val builder = SingleKlineRequest.Builder()
        return builder
            .withMarketCode(req.toSecurity())
            .withPeriod(req.toKlinePeriod())
            .withTradeClass(req.toTradeClass())
            .withAdjustType(req.toAdjustType())
            .withDescending(req.descending)
            .withLimit(req.limit ?: 3)
    }

    override fun getExtraFields(): List<String> {
        // Header fields come first, then default fields, then the three fixed names. Duplicates
        // are not removed.
        return ArrayList<String>().also { list ->
            val holder = ConfigHolder2.instance
            list.addAll(holder.config.headerFields)
            list.addAll(holder.config.defaultFields)
            list.add("timeshare")
            list.add("kline")
            list.add("vol")
        }
    }
}
