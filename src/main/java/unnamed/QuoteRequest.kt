/*
 * Builds the K-line indicator request for a stock, using the adapter from ApiRegistry, a full
 * builder filled from the source request and a reduced builder that carries only the descending
 * and limit values.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

/**
 * K线指标数据请求
 */
class QuoteRequest(req: StockRequest) : BaseRequest(req) {

    override fun createRequestFactory(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.klineIndicatorDaysAdapter()
    }

    /**
     * 构建行情请求
     */
    override fun buildQuoteRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        // A null limit gives a push level of 3, the same default as the fallback builder.
        return KlineIndicatorDaysRequest.Builder()
            .setMarketCode(src.toSecurity())
            .setAdjustType(src.toAdjustType())
            .setPeriod(src.toKlinePeriod())
            .setCalcFields(src.filterCalcFields(options))
            .setTradeClass(src.toTradeClass())
            .setRequestMarkMetrics(src.descending)
            .setPushLevel(src.limit ?: 3)
    }

    /**
     * 构建简化请求
     */
    override fun buildFallbackRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return KlineIndicatorDaysRequest.Builder()
            .setRequestMarkMetrics(src.descending)
            .setPushLevel(src.limit ?: 3)
    }

    override fun getSubscribeMode(): SubscribeMode = SubscribeMode.NONE

    override fun getRequiredParams(): List<String> {
        // The required parameters come from the shared configuration's first tech IDs, read again
        // on each call.
        return ConfigHolder2.instance.getConfig().getFirstTechIds()
    }

    override fun getResponseClass(): KClass<out Interceptor2> {
        return RequestParamsInterceptor::class
    }

}
