package unnamed

import kotlin.reflect.KClass

/**
 * Merges the stock snapshot of a successful [GmsBaseBodyModel3] (code, market, extras) into the
 * target; any other result is left to the chain's own merge.
 */
internal class StockInterceptor(val key: DataProvider.Key2<*> = Key) : DataProvider<ChartData3> {
    companion object Key : DataProvider.Key2<StockInterceptor>

    override fun getModelClass(): KClass<out ApiResult> = GmsBaseBodyModel3::class

    override fun intercept(chain: DataProvider.Chain<ChartData3>): ChartData3 {
        val model = chain.model
        return if (model is GmsBaseBodyModel3 && model.isSuccess) {
            model.mergeSourceData(chain.target())
        } else {
            chain.merge(chain.target())
        }
    }
}
