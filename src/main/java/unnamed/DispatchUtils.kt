/*
 * Resumes a continuation with a result in one of three ways: dispatching it, queueing it on this
 * thread's active unconfined event loop, or running it in place. Visibility checks are suppressed
 * so it can reach kotlinx.coroutines internals for event loops and thread context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal val UNDEFINED_MARKER = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED_MARKER = Symbol("REUSABLE_CLAIMED")

internal fun <T> Continuation<T>.resumeCancellable(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    if (this is DispatchedContinuation) {
        // The state is computed once. It is either stored for the dispatched run or handed to
        // cancelCompletedResult when the job is already cancelled.
        val state = toState(result, onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            this.state = state
            resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // When an unconfined loop is already running on this thread, the task is queued to it
            // instead of being resumed nested inside the current call.
            if (eventLoop.isUnconfinedLoopActive) {
                this.state = state
                resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // The use count is raised before resuming so nested resumes see an active loop,
                // and the finally block lowers it again even after an exception.
                eventLoop.incrementUseCount(true)
                try {
                    val job = context[Job]
                    // An inactive job wins over the supplied result, so the continuation resumes
                    // with the job's cancellation exception.
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val delegate = continuation
                        val delegateContext = delegate.context
                        val oldValue = updateThreadContext(delegateContext, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            delegate.updateUndispatchedCompletion(delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            // Thread context is restored when there is no undispatched completion
                            // or when clearThreadContext returns true.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // 执行完队列中剩余的非受限任务
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        resumeWith(result)
    }
}
