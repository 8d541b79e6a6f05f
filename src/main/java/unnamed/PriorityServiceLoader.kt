/*
 * Builds the main dispatcher once, when the object is first used, from the PluginFactory providers
 * on the class path, picking the one whose getOrder() is highest.
 */
package unnamed

import java.util.ServiceLoader

import kotlin.jvm.JvmField

internal object PriorityServiceLoader {

    /**
     * The property, true by default, chooses FastServiceLoader over the standard ServiceLoader.
     */
    private val fastServiceLoading = getBooleanOrDefault("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    public val mainDispatcher: MainDispatcherBase = loadDispatcher()

    private fun loadDispatcher(): MainDispatcherBase {
        return try {
            val providers = if (fastServiceLoading) {
                FastServiceLoader.loadPluginFactories()
            } else {
                @Suppress("DEPRECATION")
                ServiceLoader.load(
                    PluginFactory::class.java,
                    PluginFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // Select the highest priority provider.
            @Suppress("ReplaceManualRangeWithIndicesCalls")
            var result: PluginFactory? = null
            for (i in providers.indices) {
                val element = providers[i]
                // Only a strictly larger order replaces the current choice, so ties keep the
                // earlier provider: orders 1, 3, 3 select the first 3.
                if (result == null) {
                    result = element
                    continue
                }

                val max = result.getOrder()
                val v = element.getOrder()
                if (max < v) {
                    result = element
                }
            }
            // The chosen factory also receives the full provider list; with no providers, or when
            // loading throws, createMissingDispatcher supplies the result.
            result?.createDispatcher(providers) ?: createMissingDispatcher()
        } catch (e: Throwable) {
            createMissingDispatcher(e)
        }
    }
}
