package unnamed

import java.lang.reflect.InvocationTargetException

/**
 * Factory contract: createInstance builds a MainDispatcherBase given the full factory list and may
 * throw reflection errors; getName and getOrder describe the factory.
 */
interface PluginFactory {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createInstance(allFactories: List<PluginFactory>): MainDispatcherBase

    fun getName(): String?

    fun getOrder(): Int
}
