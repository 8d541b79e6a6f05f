/*
 * Wraps a Throwable with a handled flag that can move from false to true only once, even under
 * concurrent callers.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class HandledFailure(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    /**
     * The compare-and-set from 0 to 1 returns true for the first caller only, and false if the
     * failure was created already handled.
     */
    fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = simpleClassName(this) + "[$cause]"

    companion object {
        /**
         * The updater finds _handled by name, so that field must stay a volatile Int with exactly
         * that name.
         */
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<HandledFailure> = AtomicIntegerFieldUpdater.newUpdater(
            HandledFailure::class.java,
            "_handled"
        )
    }
}
