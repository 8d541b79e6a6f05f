/*
 * Forwards the optional undelivered-element callback to AbstractChannel; with no buffer, each sent
 * element goes directly to a waiting receiver. The flags are final, so subclasses keep this
 * behaviour.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel

/**
 * Channel without a buffer: every buffer state check reports `true`.
 */
public open class UndeliveredAwareChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {
    protected final override val isBufferAlwaysEmpty: Boolean get() = true
    protected final override val isBufferEmpty: Boolean get() = true
    protected final override val isBufferAlwaysFull: Boolean get() = true
    protected final override val isBufferFull: Boolean get() = true
}
