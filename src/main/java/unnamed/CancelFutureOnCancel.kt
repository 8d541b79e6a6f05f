/*
 * Cancels the wrapped future without interrupting its running thread, but only when cancellation
 * arrives with a non-null cause.
 */
package unnamed

import java.util.concurrent.Future

class CancelFutureOnCancel(
    private val future: Future<*>
) : CancelHandler2() {
    override fun onCancellation(cause: Throwable?) {
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun toString() = "CancelFutureOnCancel[$future]"
}
