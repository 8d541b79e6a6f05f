package unnamed

import kotlin.reflect.KClass

/**
 * Base of the data providers that ProviderRegistry hands to the compose transfers. A descriptor
 * names the model class it reads (by techClass, or by getTargetClass() / getDescriptorClass()
 * in the subclasses that declare it that way) and joins a transfer only when it accepts the
 * requested data fields. It passes the target on unchanged. Covariant, as TechDataDescriptor
 * declares its data type.
 */
abstract class TypedDescriptorBase<out T> : DataProvider<@UnsafeVariance T> {

    open fun getTargetClass(): KClass<*>? = null

    open fun getDescriptorClass(): KClass<*>? = null

    @Suppress("UNCHECKED_CAST")
    open val techClass: KClass<out ApiResult>
        get() = (getTargetClass() ?: getDescriptorClass() ?: ApiResult::class) as KClass<out ApiResult>

    override fun getModelClass(): KClass<out ApiResult> = techClass

    /** True when one of the provider's declared fields is requested. */
    fun acceptsFields(fields: Set<String>): Boolean = intersects(fields)

    override fun intercept(chain: DataProvider.Chain<@UnsafeVariance T>): T = chain.merge(chain.target())
}
