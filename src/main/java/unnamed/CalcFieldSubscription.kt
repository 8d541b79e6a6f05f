package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

class CalcFieldSubscription(
    private val calcField: CompositeCalcField,
    request: StockRequest
) :
    BaseRequest(request) {
    override fun getResponseParser(): DelegatingRequestAdapter<*, *> = ApiRegistry.getCalcFieldAdapter()

    override val fallbackRequest: HXRequestBuilderBase.BaseRequestBuilder<*>
        get() {
            // The fallback sets only ordering and push level. It has no security, period or calc
            // fields.
            return KlineIndicatorDaysRequest.Builder()
                .setDescending(request.isDescending)
                .setPushLevel(request.limit ?: 3)
        }

    override val buildRequest: HXRequestBuilderBase.BaseRequestBuilder<*>
        get() {
            return KlineIndicatorDaysRequest.Builder()
                .setSecurity(request.toSecurity())
                .setAdjustType(request.toAdjustType())
                .setPeriod(request.toKlinePeriod())
                .setCalcFields(calcField.subCalcFields.toCalcFields())
                .setTradeClass(request.toTradeClass())
                .setDescending(request.isDescending)
                .setPushLevel(request.limit ?: 3)
        }

    override val resultType: KClass<out Interceptor2>
        get() = RequestParamsInterceptor::class

    override val subscribeMode: SubscribeMode
        get() = SubscribeMode.NONE

    override val dataFields: List<String>
        get() = calcField.subCalcFields.map { it.getDataField() }.toSet().toList()

    companion object {
        fun buildAllRequests(request: StockRequest): List<CancellableElement> {
            // Only CompositeCalcField indicators are used. Each one yields two elements: all
            // subscriptions come first, then all CalcFieldRequests. The result is empty when there
            // are none.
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
