package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

class CalcFieldRequest(
    val calcField: CompositeCalcField,
    req: StockRequest
) : BaseRequest<Array<CandleIndicatorResponseModel>, CandleIndicatorClient, CandleIndicatorSubscribeResponseKt>(
    req
) {

    override fun getRequestBuilder(): IndicatorRequest.Builder<*> {
        return CandleIndicatorRequest.Builder()
    }

    override fun getSubscribeBuilder(): IndicatorRequest.Builder<*> {
        // The subscription sends trade date -1 for cached requests and 0 otherwise.
        val builder = CandleIndicatorRequest.Builder()
            .setMarketCode(getRequest().toSecurity)
            .setBeginTime(-1)
            .setEndTime(0)
            .setTradeDate(if (getRequest().isCached) -1 else 0)
            .setTradeClass(getRequest().toTradeClass)
            .setAdjustType(getRequest().toAdjustType)
            .setPeriod(getRequest().toKlinePeriod)
            .setCalcFields(calcField.subCalcFields.toCalcFields())
            .setRequestMarkMetrics(getRequest().isDescending)
        // The push level falls back to 3 when the request has no limit.
        return builder.setPushLevel(getRequest().limit ?: 3)
    }

    override fun getRequestMode(): RequestMode {
        return RequestMode.NONE
    }

    override fun getSubscribeMode(): SubscribeMode {
        return SubscribeMode.Loop
    }

    override fun getConverter(): ResponseConverter<*, *> {
        return ApiRegistry.candleIndicatorConverter()
    }

    /**
     * Removes duplicate dataField values and keeps their first-seen order, because toSet keeps
     * insertion order.
     */
    override fun getSubscribeFields(): List<String> {
        return calcField.subCalcFields
            .map { it.dataField }
            .toSet()
            .toList()
    }
}
