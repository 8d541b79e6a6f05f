/*
 * Abstract lock-free linked list node that subclasses make into pending operations; only onRemoved
 * has a default, which does nothing.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class LockFreeOp : LockFreeLinkedListNode() {
    abstract fun onComplete()
    abstract fun closeWith(closed: ClosedChannel<*>)
    abstract fun tryResolve(otherOp: LockFreeLinkedListNode.c?): Symbol?
    abstract fun prepare(): Any?
    open fun onRemoved() {} // onRemoved callback
}
