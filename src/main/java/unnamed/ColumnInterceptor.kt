package unnamed

import kotlin.reflect.KClass

class ColumnInterceptor(
    @JvmField val key: Interceptor2.Key2<*> = Key
) : Interceptor2<TimeshareData> {

    override fun intercept(chain: Interceptor2.Chain<TimeshareData>): TimeshareData {
        var result = chain.target()
        val model = chain.model
        val context = chain.context

        // Quote data is merged only for a successful CachedRequest. In every other case the target
        // goes on unchanged except for the range dedupe below.
        if (model is CachedRequest && model.isSuccess) {
            val itemModel = model.quoteModel
            // When quoteModel is null, timeShareData is the result itself. Its pre-close price is
            // then set to null and it is combined with itself.
            val timeShareData = itemModel?.let {
                ListUtils.toTimeShareChartData(
                    it,
                    OptionUtils.toTradeClass(context),
                    OptionUtils.toKlinePeriod(context)
                )
            } ?: result
            timeShareData.setPreClosePrice(model.quoteModel?.preClosePrice)
            result = result.combine(timeShareData)
        }

        // Ranges are always deduplicated, even when nothing was merged. Null ranges become an
        // empty array.
        val timeRangesList = result.getTimeRanges()?.toList()
        val rangesList = ListUtils.dedupeTimeRanges(
            timeRangesList ?: emptyList(),
            OptionUtils.toKlinePeriod(chain.context)
        )
        result.setTimeRanges(rangesList.toTypedArray())

        return chain.merge(result)
    }

    override val modelClass: KClass<out BaseConfig>
        get() = CachedRequest::class

    /**
     * The companion object is the default key for this interceptor.
     */
    companion object Key : Interceptor2.Key2<ColumnInterceptor>
}
