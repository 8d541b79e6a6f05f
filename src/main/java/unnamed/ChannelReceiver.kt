package unnamed

import java.util.concurrent.CancellationException

/**
 * This is the read-only receiving side. Covariant E lets a receiver of a subtype stand in where a
 * supertype receiver is expected.
 */
interface ChannelReceiver<out E> {
    /**
     * Returns an iterator over the received elements.
     */
    public operator fun iterator(): SuspendIterator<E>

    /**
     * Receives the next element wrapped in a [ChannelResult].
     */
    public suspend fun receiveCatching(): ChannelResult<E>

    /**
     * Select source for [receiveCatching].
     */
    public val onReceiveResult: SelectBlockSource<ChannelResult<E>>

    /**
     * Cancels receiving with an optional [cause].
     */
    public fun cancel(cause: CancellationException? = null)
}
