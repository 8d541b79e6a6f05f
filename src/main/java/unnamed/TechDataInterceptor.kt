/*
 * Merges quote data from a successful StockQuoteBodyModel into the tech data carried along a
 * DataProvider chain. intercept takes the chain's current target and converts the quote to kline
 * data for TechDataWithValue, or to time-share data for TimeshareData, using the chain context's
 * period settings. It then merges that data in and passes the result to chain.merge. Other target
 * types and sources that are not a successful StockQuoteBodyModel are passed on unchanged.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.reflect.KClass

/**
 * 技术指标数据拦截器，用于K线图/分时图整合K线&技术指标数据
 */
class TechDataInterceptor<T : TechData>(
    val key: DataProvider.Key2<*> = Key,
) : DataProvider<T> {
    /**
     * The companion object serves as the default key for the constructor parameter.
     */
    companion object Key : DataProvider.Key2<TechDataInterceptor<*>>
    
    override fun getModelClass(): KClass<out ApiResult> = StockQuoteBodyModel::class
    
    override fun intercept(chain: DataProvider.Chain<T>): T {
        var result: TechData? = chain.target()
        val source = chain.model
        val context = chain.context
        if (source is StockQuoteBodyModel && source.isSuccess) {
            result = when (result) {
                is TechDataWithValue -> {
                    // When quoteModel is null, the target is merged with itself.
                    result.mergeFrom(
                        other = source.quoteModel?.let { model ->
                            model.toKlineChartData(context.period)
                        } ?: result,
                    )
                }
                
                is TimeshareData -> {
                    result.mergeWith(source.quoteModel?.let { model ->
                            model.toTimeShareChartData(
                                tradeClass = context.toTradeClass(),
                                timePeriod = context.toKlinePeriod(),
                            )
                        } ?: result,
                    )
                }
                
                else -> result
            }
        }
        return chain.merge(result as T)
    }
}
