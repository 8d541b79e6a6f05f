/*
 * Builds a looping candle-indicator subscription for a composite calculated field. The plain
 * request builder is left unconfigured and the request mode is NONE, so data comes only through
 * the subscribe builder. That builder is filled from the wrapped StockRequest and the field's
 * sub-fields, and the registry's candle indicator converter turns replies into results.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

class CalcFieldRequest(
    val calcField: CompositeCalcField,
    req: StockRequest
) : BaseRequest(req) {

    override fun getRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return CandleIndicatorRequest.Builder()
    }

    override fun getSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        // Begin time -1 with end time 0 is fixed for every subscription. The trade date is -1 when
        // the request is marked cached and 0 otherwise.
        val builder = CandleIndicatorRequest.Builder()
            .setMarketCode(request.toSecurity())
            .setBeginTime(-1)
            .setEndTime(0)
            .setTradeDate(if (request.cached) -1 else 0)
            .setTradeClass(request.toTradeClass())
            .setAdjustType(request.toAdjustType())
            .setPeriod(request.toKlinePeriod())
            .setCalcFields(calcField.subCalcFields.toCalcFields())
            .setRequestMarkMetrics(request.descending)
        // A null limit falls back to a push level of 3.
        return builder.setPushLevel(request.limit ?: 3)
    }

    override fun getRequestMode(): RequestMode {
        return RequestMode.NONE
    }

    override fun getSubscribeMode(): SubscribeMode {
        return SubscribeMode.Loop
    }

    override fun getConverter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.candleIndicatorConverter()
    }

    /**
     * The list has no duplicates and keeps first-seen order, because toSet on a list keeps
     * insertion order. For sub-fields with data fields A, B, A the result is [A, B].
     */
    override fun getSubscribeFields(): List<String> {
        return calcField.subCalcFields
            .map { it.dataField }
            .toSet()
            .toList()
    }
}
