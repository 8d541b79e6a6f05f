/*
 * Handles GmsBaseBodyModel results, the class getModelClass reports, and chooses how the model is
 * combined with the chain target.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * 成功的 [GmsBaseBodyModel] 与目标合并，其余结果交给链路自身合并
 */
internal class CacheInterceptor(@JvmField val key: DataProvider.Key2<*> = Key2) : DataProvider<ChartData3> {
    override fun getModelClass(): KClass<out ApiResult> = GmsBaseBodyModel::class

    override fun intercept(chain: DataProvider.Chain<ChartData3>): ChartData3 {
        // Only a successful GmsBaseBodyModel merges its own extra params into the target; a failed
        // one and any other model use chain.merge.
        return when (val t = chain.model) {
            is GmsBaseBodyModel -> if (t.isSuccess) {
                t.mergeExtraParams(chain.target())
            } else {
                chain.merge(chain.target())
            }

            else -> chain.merge(chain.target())
        }
    }

    companion object Key2 : DataProvider.Key2<CacheInterceptor>
}
