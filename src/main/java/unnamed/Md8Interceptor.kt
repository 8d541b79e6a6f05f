/*
 * Intercepts chart data for GmsBodyModel results. A successful GmsBodyModel fills the chain's
 * target through fillFromSingle, and any other model falls back to chain.merge. The companion
 * object serves as the default key.
 */
package unnamed

import kotlin.reflect.KClass
import unnamed.DataProvider.Chain
import unnamed.DataProvider.Key2

internal class Md8Interceptor(
    val key: Key2<*> = Md8InterceptorKey
): DataProvider<ChartData3> {

    override fun getModelClass(): KClass<out ApiResult> = GmsBodyModel::class

    override fun intercept(chain: Chain<ChartData3>): ChartData3 {
        val model = chain.model
        return if(model is GmsBodyModel && model.isSuccess) {
            model.fillFromSingle(chain.target())
        } else {
            chain.merge(chain.target())
        }
    }

    companion object Md8InterceptorKey : Key2<Md8Interceptor>
}
