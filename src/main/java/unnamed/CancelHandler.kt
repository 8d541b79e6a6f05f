/*
 * Abstract node for the internal lock-free list in kotlinx coroutines that is also callable with a
 * nullable Throwable.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@InternalCoroutinesApi
public abstract class CancelHandler : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    public abstract fun onCancellation(cause: Throwable?)
}
