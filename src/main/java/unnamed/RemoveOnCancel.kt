/*
 * A cancellation handler that calls L on its linked-list node when cancelled. Both invoke and
 * onCancellation take this same path.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

private class RemoveOnCancel(private val node: LockFreeLinkedListNode) : NativeWebBase() {
    override fun onCancellation(cause: Throwable?) {
        node.L()
    }

    override fun invoke(cause: Throwable?) = onCancellation(cause)
    override fun toString() = "RemoveOnCancel[$node]"
}
