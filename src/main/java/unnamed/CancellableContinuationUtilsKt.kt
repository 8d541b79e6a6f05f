/*
 * Attaches cancellation handlers to a CancellableContinuation and builds a
 * CancellableContinuationImpl for a delegate continuation, reusing an existing one where it can.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal fun CancellableContinuation<*>.installDisposeHandle(handle: DisposableHandle) {
    invokeOnCancellation(DisposeOnCancel(handle))
}

// 可复用的续体能重置时直接复用，否则新建一个
internal fun <T> cancellableContinuationOf(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // A new instance gets second argument 2 when the delegate is a DebugContinuation and 1 for any
    // other delegate.
    if (delegate is DebugContinuation<T>) {
        val ucc = delegate.obtainUCC()
        if (ucc != null && ucc.resetStateReusable()) {
            return ucc
        }
        return CancellableContinuationImpl(delegate, 2)
    }
    return CancellableContinuationImpl(delegate, 1)
}

@JvmName(name = "removeOnCancel")
internal fun CancellableContinuation<*>.removeOnCancel(node: LockFreeLinkedListNode) {
    invokeOnCancellation(RemoveOnCancel(node))
}
