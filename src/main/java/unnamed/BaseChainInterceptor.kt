/*
 * Adds trading time ranges to timeshare data passed down a DataProvider chain. intercept reads the
 * chain's target and model, and for a successful stock quote it derives ranges from the trade
 * class and kline period in the chain context. Every call ends by handing the target back through
 * chain.merge.
 */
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
        // Only a successful StockQuoteBodyModel carries the quote used to build ranges; any other
        // model leaves the target unchanged.
        if (model.isSuccess && model is StockQuoteBodyModel) {
            val tradeClass = chain.context.toTradeClass()
            val quoteModel = model.quoteModel
            // Without a quote model no ranges are set, but the target is still merged below.
            if (quoteModel != null) {
                val timeRanges = quoteModel.toTimeRanges(
                    tradeClass,
                    chain.context.toKlinePeriod()
                )
                target.setTimeRanges(timeRanges)
            }
        }
        // Reached on every path, so the chain always gets a result even when nothing was added.
        return chain.merge(target)
    }

    /**
     * Default key object that the constructor uses when none is given.
     */
    companion object DefaultChainKey : DataProvider.Key2<BaseChainInterceptor<*>>
}
