/*
 * Passes each chain straight to its target unchanged and reports ApiResult as its model class. Its
 * companion is the default key.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * 拦截器包装
 */
class InterceptorWrapper<T>(
    private val interceptorKey: DataProvider.Key2<*> = Key
) : DataProvider<T> {

    override fun intercept(chain: DataProvider.Chain<T>): T {
        return chain.target()
    }

    override fun getModelClass(): KClass<out ApiResult> {
        return ApiResult::class
    }

    companion object Key : DataProvider.Key2<InterceptorWrapper<*>>
}
