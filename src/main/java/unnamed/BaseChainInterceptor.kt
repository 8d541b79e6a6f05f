package unnamed

abstract class BaseChainInterceptor<T : ApiResult>(
    private val isMultiDay: Boolean = false,
    private val key: DataProvider.Key2<*> = DefaultChainKey
) : DataProvider<TimeshareData> {

    override fun intercept(
        chain: DataProvider.Chain<TimeshareData>
    ): TimeshareData {
        val target = chain.target()
        val model = chain.model
        // Time ranges are only refreshed for successful quote bodies that carry a quote model; any
        // other model passes through unchanged.
        if (model.isSuccess && model is StockQuoteBodyModel) {
            val tradeClass = toTradeClass(chain.context)
            val quoteModel = model.quoteModel
            if (quoteModel != null) {
                val timeRanges = getTimeRanges(
                    quoteModel, tradeClass,
                    chain.context.toKlinePeriod()
                )
                target.updateTimeRanges(timeRanges)
            }
        }
        // Always proceeds, so the chain continues whether or not ranges were updated.
        return chain.proceed(target)
    }

    companion object DefaultChainKey : DataProvider.Key2<BaseChainInterceptor<*>>
}
