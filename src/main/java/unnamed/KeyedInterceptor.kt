/*
 * Chart-data provider step that, under its companion key, handles push models. It fills the target
 * from a successful push and merges in every other case.
 */
package unnamed

import kotlin.reflect.KClass

internal class KeyedInterceptor(val key: DataProvider.Key2<*> = Key) : DataProvider<ChartData3> {
    companion object Key : DataProvider.Key2<KeyedInterceptor>

    override fun getModelClass(): KClass<out ApiResult> = PushDataHolder::class

    override fun intercept(chain: DataProvider.Chain<ChartData3>): ChartData3 {
        val model = chain.model // 获取推送 model
        // A failed push or any other model type falls through to a plain merge.
        return if (model is PushDataHolder && model.isSuccess) {
            model.fillFromList(chain.target())
        } else {
            chain.merge(chain.target())
        }
    }
}
