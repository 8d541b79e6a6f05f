/*
 * Builds one loop subscription for each composite indicator in a stock request. createElements
 * picks the CompositeCalcField indicators and builds each one. Each subscription makes its push
 * and poll requests from the same request fields and its sub fields. Responses are converted
 * through the calc field adapter.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode

import kotlin.reflect.KClass

/**
 * 指标数据订阅
 */
class CalcFieldSubscription2(
    private val calcField: CompositeCalcField,
    req: StockRequest
) : BaseRequest(req) {

    override fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        // A null limit falls back to push level 3, and descending sets the mark metrics flag.
        return CandleIndicatorRequest.Builder()
            .setMarketCode(req.toSecurity())
            .setTradeClass(req.toTradeClass())
            .setAdjustType(req.toAdjustType())
            .setPeriod(req.toKlinePeriod())
            .setCalcFields(calcField.subCalcFields.toCalcFields())
            .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    /**
     * Differs from buildRequest only by a fixed begin time of -1, an end time of 0, and a trade
     * date of -1 when the request is cached, else 0.
     */
    override fun buildPollRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return CandleIndicatorRequest.Builder()
            .setMarketCode(req.toSecurity())
            .setBeginTime(-1)
            .setEndTime(0)
            .setTradeDate(if (req.cached) -1 else 0)
            .setTradeClass(req.toTradeClass())
            .setAdjustType(req.toAdjustType())
            .setPeriod(req.toKlinePeriod())
            .setCalcFields(calcField.subCalcFields.toCalcFields())
            .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    override fun getConverter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.getCalcFieldAdapter()
    }

    override fun getResponseClass(): KClass<out Interceptor2> {
        return ParamsInterceptor::class
    }

    override fun getSubscribeMode(): SubscribeMode {
        return SubscribeMode.Loop
    }

    /**
     * Gives the distinct data fields in first-seen order, so two sub fields that share a field
     * produce one code.
     */
    override fun getCodes(): List<String> {
        return calcField.subCalcFields.map { it.dataField }.toSet().toList()
    }


    companion object {

        fun createElements(req: StockRequest): List<CancellableElement> {
            return req.indicators.filterIsInstance<CompositeCalcField>()
                .map { CalcFieldSubscription2(it, req).build() }
        }

    }

}
