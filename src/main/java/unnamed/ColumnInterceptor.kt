/*
 * Builds time-share chart data inside a provider chain. When the chain's model is a successful
 * StockQuoteBodyModel, its quote is converted using the context's trade class and K-line period,
 * given the previous close, and combined into the chain's target. The time ranges are then
 * deduplicated for that period, and the result is handed to chain.merge.
 */
package unnamed

import kotlin.reflect.KClass

class ColumnInterceptor(
    @JvmField val key: DataProvider.Key2<*> = Key
) : DataProvider<TimeshareData> {

    override fun intercept(chain: DataProvider.Chain<TimeshareData>): TimeshareData {
        var result = chain.target()
        val model = chain.model
        val context = chain.context

        if (model is StockQuoteBodyModel && model.isSuccess) {
            val itemModel = model.quoteModel
            val timeShareData = itemModel?.let {
                it.toTimeShareChartData(
                    context.toTradeClass(),
                    context.toKlinePeriod()
                )
            } ?: result
            timeShareData.setPreClosePrice(model.quoteModel?.preClosePrice)
            result = result.combine(timeShareData)
        }

        // This step runs for every model, not only quotes. A null range array is treated as an
        // empty list before deduplication.
        val timeRangesList = result.getTimeRanges()?.toList()
        val rangesList = dedupeTimeRanges(
            timeRangesList ?: emptyList(),
            chain.context.toKlinePeriod()
        )
        result.setTimeRanges(rangesList.toTypedArray())

        return chain.merge(result)
    }

    override fun getModelClass(): KClass<out ApiResult> = StockQuoteBodyModel::class

    companion object Key : DataProvider.Key2<ColumnInterceptor>
}
