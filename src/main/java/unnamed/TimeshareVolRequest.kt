package unnamed

import kotlin.reflect.KClass

internal class TimeshareVolRequest(req: StockRequest) : BaseRequest(req) {

    override fun getParser(): DelegatingRequestAdapter<*, *> {
        return ConverterRegistry.inst.quoteConverter()
    }

    /**
     * This differs from buildRequest only by subscribe(true). Both fall back to a limit of 3 when
     * req.limit is null.
     */
    override fun buildStreamingRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return QuoteRequest.QuoteRequestBuilder()
            .security(req.toSecurity())
             .period(req.toKlinePeriod())  .tradeClass(req.toTradeClass()).adjustType(req.toAdjustType()).subscribe(true).descending(req.isDescending)
            .limit(req.limit ?: 3)
    }

    override fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> {
        return QuoteRequest.QuoteRequestBuilder()
            .security(req.toSecurity())
             .period(req.toKlinePeriod())  .tradeClass(req.toTradeClass()).adjustType(req.toAdjustType()) .descending(req.isDescending)
            .limit(req.limit ?: 3)
    }

    /**
     * The configured default fields come first, then "timeshare", "vol" and "money_vol" are
     * appended in that order without removing duplicates.
     */
    override fun getFieldNames(): List<String> {
        return arrayListOf<String>().also {
            it.addAll(ChartConfig.instance.config.defaultFields())
            it.add("timeshare")
            it.add("vol")
            it.add("money_vol")
        }
    }

    override val modelClass: KClass<out Interceptor2>
        get() = ParamsInterceptor::class
}
