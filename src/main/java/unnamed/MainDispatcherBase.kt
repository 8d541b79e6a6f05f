/*
 * Base for dispatchers that name themselves by identity with DispatcherProvider.tracer or its
 * immediate variant. limitedParallelism only checks its argument and returns the same instance, so
 * there is no real limit.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

internal abstract class MainDispatcherBase : CoroutineDispatcher() {
    abstract fun getImmediate(): MainDispatcherBase

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }

    override fun toString(): String {
        // Falls back to the class name, '@' and a hex address when neither identity matches.
        return describeMainDispatcher() ?: (simpleClassName(this) + '@' + hexAddress(this))
    }

    fun describeMainDispatcher(): String? {
        val main = DispatcherProvider.tracer
        if (this === main) {
            return "Dispatchers.Main"
        }

        // the main dispatcher may not support an immediate variant
        val immediate = try {
            main.getImmediate()
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) {
            return "Dispatchers.Main.immediate"
        }
        return null
    }
}
