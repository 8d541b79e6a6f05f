/*
 * Turns the CompositeCalcField indicators of a StockRequest into cancellable elements, two per
 * field: one from this subscription and one from a CalcFieldRequest. buildRequest fills a
 * KlineIndicatorDaysRequest builder from the request's security, adjust type, period, trade class,
 * descending flag and limit, plus the field's sub calc fields. buildFallbackRequest keeps only the
 * descending flag and push level.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

class CalcFieldSubscription(
    private val calcField: CompositeCalcField,
    request: StockRequest
) :
    BaseRequest(request) {
    override fun getResponseParser(): DelegatingRequestAdapter<*, *> = ApiRegistry.getCalcFieldAdapter()

    override fun buildFallbackRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
            return KlineIndicatorDaysRequest.Builder()
                .setRequestMarkMetrics(request.descending)
                .setPushLevel(request.limit ?: 3)
        }

    override fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
            return KlineIndicatorDaysRequest.Builder()
                .setMarketCode(request.toSecurity())
                .setAdjustType(request.toAdjustType())
                .setPeriod(request.toKlinePeriod())
                .setCalcFields(calcField.subCalcFields.toCalcFields())
                .setTradeClass(request.toTradeClass())
                .setRequestMarkMetrics(request.descending)
                .setPushLevel(request.limit ?: 3)
        }

    override fun getResponseClass(): KClass<out Interceptor2> = RequestParamsInterceptor::class

    override fun getSubscribeMode(): SubscribeMode = SubscribeMode.NONE

    /**
     * toSet keeps first-seen order, so the sub fields ["a", "b", "a"] yield ["a", "b"].
     */
    override val dataFields: List<String>
        get() = calcField.subCalcFields.map { it.dataField }.toSet().toList()

    companion object {
        fun createSubscriptions(request: StockRequest): List<CancellableElement> {
            // Indicators that are not CompositeCalcField are ignored, and no such indicators gives
            // an empty list. With fields F1 and F2 the result is [sub(F1), sub(F2), req(F1),
            // req(F2)]: all subscriptions come first, then all requests.
            return request.indicators.filterIsInstance<CompositeCalcField>().let { calcFields ->
                calcFields
                    .map {
                        CalcFieldSubscription(
                            it,
                            request
                        )
                    }
                    .map { it.createElement() } + calcFields.map {
                    CalcFieldRequest(
                        it,
                        request
                    )
                }.map { it.createElement() }
            }
        }
    }
}
