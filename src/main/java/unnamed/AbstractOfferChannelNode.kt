/*
 * Base for lock-free list nodes that act as channel offer targets; subclasses must handle the
 * channel closing.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class AbstractOfferChannelNode<E>: LockFreeLinkedListNode(), ChannelOfferTarget<E> {
    /**
     * Always the shared OFFER_RESULT marker.
     */
    override val offerResult: ChannelMarker get() = ChannelMarkers.OFFER_RESULT
    abstract fun onClosed(closed: ClosedChannel<*>)
    open fun onUndeliveredElement(value: E): ((Throwable) -> Unit)? = null
}
