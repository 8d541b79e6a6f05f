/*
 * Channel on AbstractChannel whose four boolean overrides are fixed constants. Q handles the
 * operations still queued once a ClosedChannel exists. offerInternal repeats the base offer until
 * it reaches success or a closed channel.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.c

internal open class UnbufferedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(
    onUndeliveredElement
) {
    final override fun L(): Boolean = true
    final override fun M(): Boolean = true
    final override fun r(): Boolean = false
    final override fun s(): Boolean = false

    /**
     * cause is either a single queued operation or an ArrayList of them. A list is walked from its
     * last index to its first. Buffered elements go to onUndeliveredElement through c, and c's
     * result replaces the running exception. Every other operation is resumed with wasClosed.
     */
    override fun Q(cause: Any, wasClosed: ClosedChannel<*>) {
        var onUndeliveredElementException: UndeliveredElementException? = null
        when (cause) {
            is ArrayList<*> -> { // ArrayList<LockFreeOp!>
                for (idx in cause.indices.reversed()) {
                    val it = cause[idx] as LockFreeOp
                    if (it is SendQueue.BufferedElement) {
                        onUndeliveredElementException =
                            onUndeliveredElement?.c(it.element, onUndeliveredElementException)
                    } else {
                        it.resumeClosed(wasClosed)
                    }
                }
            }

            else -> {
                val it = cause as LockFreeOp
                if (it is SendQueue.BufferedElement) {
                    onUndeliveredElementException = onUndeliveredElement?.c(it.element, null)
                } else {
                    it.resumeClosed(wasClosed)
                }
            }
        }
        // This throws only after every operation has been handled, so one failing callback does
        // not stop the others.
        onUndeliveredElementException?.let { throw it }
    }

    override fun offerInternal(element: E): Any {
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === ChannelSymbols.OFFER_SUCCESS -> return ChannelSymbols.OFFER_SUCCESS
                result === ChannelSymbols.OFFER_FAILED -> {
                    // After a failed offer, a null from x counts as success and a ClosedChannel is
                    // returned unchanged. Any other value loops and retries super.offerInternal. A
                    // result that is none of these raises IllegalStateException.
                    val predecessor = x(element) ?: return ChannelSymbols.OFFER_SUCCESS
                    if (predecessor is ClosedChannel<*>) return predecessor
                }

                result is ClosedChannel<*> -> return result
                else -> error("Invalid offerInternal result $result")
            }
        }
    }
}
