/*
 * Runs the handler at most once on cancellation: a compare-and-set flips _invoked from 0 to 1, and
 * only the call that wins the flip invokes the handler with the cause.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(val handler: (Throwable?) -> Unit): AbstractEntityBase() {
    private companion object {

        val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceHandler> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")

    }
    @Volatile
    private var _invoked: Int = 0
    override fun onCancellation(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler.invoke(cause)
    }
}
