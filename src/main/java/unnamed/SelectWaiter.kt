/*
 * Contract for one select call's waiting side. It exposes whether it has been selected or
 * cancelled and the continuation to resume. It also registers handles to dispose on selection,
 * attempts selection through an AtomicOpDescriptor, resumes with an exception, and completes a
 * selection resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Internal representation of a `select` invocation.
 */
@PublishedApi
internal interface SelectWaiter<in R> {
    public val isSelected: Boolean
    val continuation: Continuation<R>
    public val isCancelled: Boolean

    public fun disposeOnSelect(handle: DisposableHandle)
    public fun performTrySelect(desc: AtomicOpDescriptor): Any?
    public fun resumeWithException(exception: Throwable)
    public fun completeResumeSelect(otherOp: LockFreeLinkedListNode.c?): Any?
}
