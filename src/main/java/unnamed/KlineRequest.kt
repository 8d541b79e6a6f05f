/*
 * Sets up a single K-line request from the wrapped StockRequest. The request and subscription
 * builders get the same security, period, trade class, adjust type, descending flag as
 * mark-metrics setting, and push level, which is 3 when no limit is given. The class also supplies
 * the field list, the K-line adapter from ApiRegistry and ParamsInterceptor as its interceptor
 * type.
 */
package unnamed

import kotlin.reflect.KClass

class KlineRequest(req: StockRequest) : BaseRequest(req) {

    override fun requestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
                .setSecurity(req.toSecurity())
                .setKlinePeriod(req.toKlinePeriod())
                .setTradeClass(req.toTradeClass())
                .setAdjustType(req.toAdjustType()).setRequestMarkMetrics(req.descending).setPushLevel(req.limit ?: 3)
    }

    override fun subscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
                .setSecurity(req.toSecurity())
                .setKlinePeriod(req.toKlinePeriod())
                .setTradeClass(req.toTradeClass())
                .setAdjustType(req.toAdjustType()).setRequestMarkMetrics(req.descending).setPushLevel(req.limit ?: 3)

    }

    /**
     * Fields keep this order: second tech ids, the four fixed fields, then third tech ids;
     * duplicates are kept.
     */
    override fun requestFields(): List<String> {
        return ArrayList<String>().apply {
            addAll(ConfigHolder2.config.getSecondTechIds())
            add("timeshare")
            add("kline")
            add("vol")
            add("money_vol")
            addAll(ConfigHolder2.config.getThirdTechIds())
        }
    }

    override fun requestAdapter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.klineAdapter()
    }

    override fun interceptorClass(): KClass<out Interceptor2> = ParamsInterceptor::class
}
