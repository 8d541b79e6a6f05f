/*
 * Interceptor that passes its multi-day flag to the base class and names StockQuoteBodyModel as
 * its model class.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * 解析结果类型为 StockQuoteBodyModel
 */
class MultiDayChartConfig(isMultiDay: Boolean = false) :
    BaseChainInterceptor<StockQuoteBodyModel>(isMultiDay) {
    override fun getModelClass(): KClass<out ApiResult> {
        return StockQuoteBodyModel::class
    }
}
