/*
 * Builds single-kline quote requests for a wrapped StockRequest. The one-off and streaming
 * builders set the same security, period, trade class, adjust type, mark-metrics flag and push
 * level. Replies are parsed by the quote converter. The requested fields join configured tech ids
 * with the timeshare and volume names.
 */
package unnamed

import kotlin.reflect.KClass

internal class TimeshareVolRequest(req: StockRequest) : BaseRequest(req) {

    override fun getParser(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.quoteConverter()
    }

    /**
     * The same single-kline request as buildRequest, in the subscription slot (as KlineRequest
     * builds both). Both fall back to a push level of 3 when req.limit is null.
     */
    override fun buildStreamingRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
            .setSecurity(req.toSecurity())
             .setKlinePeriod(req.toKlinePeriod())  .setTradeClass(req.toTradeClass()).setAdjustType(req.toAdjustType()).setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    override fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return SingleKlineRequest.Builder()
            .setSecurity(req.toSecurity())
             .setKlinePeriod(req.toKlinePeriod())  .setTradeClass(req.toTradeClass()).setAdjustType(req.toAdjustType()) .setRequestMarkMetrics(req.descending)
            .setPushLevel(req.limit ?: 3)
    }

    /**
     * Config ids come first, then the three fixed names. With ids [a, b] the list is [a, b,
     * timeshare, vol, money_vol], and the config is read again on every call.
     */
    override fun getFieldNames(): List<String> {
        return arrayListOf<String>().also {
            it.addAll(ConfigHolder2.instance.config.getThirdTechIds())
            it.add("timeshare")
            it.add("vol")
            it.add("money_vol")
        }
    }

    /**
     * Returns the class object of ParamsInterceptor, not an instance.
     */
    override val modelClass: KClass<out Interceptor2>
        get() = ParamsInterceptor::class
}
