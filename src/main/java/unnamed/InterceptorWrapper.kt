package unnamed

import kotlin.reflect.KClass

/**
 * 拦截器包装
 */
class InterceptorWrapper<T>(
    private val interceptorKey: Interceptor2.Key<*> = Key
) : Interceptor2<T> {

    /**
     * Passes straight through, returning the chain's target unchanged.
     */
    override fun intercept(chain: Interceptor2.Chain<T>): T {
        return chain.target()
    }

    override fun getModelClass(): KClass<out BaseConfig> {
        return BaseConfig::class
    }

    companion object Key : Interceptor2.Key<InterceptorWrapper<*>>
}
