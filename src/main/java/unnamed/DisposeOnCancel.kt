/*
 * Cancel handler that disposes the wrapped handle on cancellation, whatever the cause.
 */
package unnamed

internal class DisposeOnCancel(
    private val handle: DisposableHandle
) : CancelHandler2() {
    override fun onCancelled(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString() = "DisposeOnCancel[$handle]"
}
