package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal val conditionFalse: Any = Symbol("CONDITION_FALSE")

internal val listEmpty: Any = Symbol("LIST_EMPTY")

/**
 * Returns the node held by a [RemovedNode] marker, otherwise this object itself as a node.
 */
@PublishedApi
internal fun Any.unwrapLockFreeNode(): LockFreeLinkedListNode {
    // A RemovedNode with a null node is cast itself. Any value that is not a
    // LockFreeLinkedListNode throws ClassCastException.
    return if (this is RemovedNode) node ?: this as LockFreeLinkedListNode else this as LockFreeLinkedListNode
}
