/*
 * Picks the main dispatcher once: the fixed fallback, unless the flag is on and the tracer is
 * present and implements Delay.
 */
package unnamed

object MainDispatchers {
    @JvmField
    val isMainDelayEnabled: Boolean =
        ConfigBridge.getBooleanOrDefault("kotlinx.coroutines.main.delay", false)

    /**
     * This must stay below the flag, because it reads the flag during initialization.
     */
    @JvmField
    val MAIN_DISPATCHER: Delay = createMainDispatcher()

    fun createMainDispatcher(): Delay {
        if (!isMainDelayEnabled) return kotlinx.coroutines.b.f
        val tracer = DispatcherProvider.getTracer()
        return if (tracer.isMissingDispatcher() || tracer !is Delay)
            kotlinx.coroutines.b.f
        else tracer
    }
}
