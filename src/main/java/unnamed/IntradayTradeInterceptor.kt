/*
 * Intercepts a data-provider chain and, for intraday quote requests, runs processMinuteWindow on
 * the quote before merging the chain's target. Every path ends in chain.merge(chain.target());
 * only the processing step depends on the checks.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import kotlin.reflect.KClass

class IntradayTradeInterceptor @JvmOverloads constructor (
    val key: DataProvider.Key2<*> = InterceptorKey
) : DataProvider<TimeshareData> {

    companion object InterceptorKey : DataProvider.Key2<IntradayTradeInterceptor>

    //日内交易模型
    override fun getModelClass(): KClass<out ApiResult> = StockQuoteBodyModel::class

    override fun intercept(chain: DataProvider.Chain<TimeshareData>): TimeshareData {
        val chainModel = chain.model
        // A failed result, or one that is not a StockQuoteBodyModel, skips processing and is
        // merged unchanged.
        val model = if (chainModel.isSuccess && chainModel is StockQuoteBodyModel){
            chainModel
        }else{
            return chain.merge(chain.target())
        }
        //必须满足日内的交易类型
        if (model.quoteModel == null || chain.context.toTradeClass() != TradeClass.INTRADAY){
            return chain.merge(chain.target())
        }
        val quoteModel = model.quoteModel!!
        // The context's K-line period is passed along with the quote.
        val stockMinutePeriod = chain.context.toKlinePeriod()   //k线时间类型
        processMinuteWindow(quoteModel, stockMinutePeriod)
        return chain.merge(chain.target())
    }
}
