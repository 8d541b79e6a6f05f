/*
 * Resumes a dispatched coroutine task in the requested mode. resume() either hands the task to its
 * dispatcher, runs it on the thread-local unconfined event loop, or completes it directly through
 * resumeInternal(), which turns the taken state into a Result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Dispatch happens only when the delegate is a DispatchedContinuation and both modes agree on
 * cancellability. For example, mode 1 with resumeMode 2 dispatches, while mode 0 with resumeMode 1
 * resumes directly.
 */
internal fun <T> DispatchedTask<T>.resume(mode: Int) {
    val delegate = this.delegate
    // mode 4: resume directly without dispatching
    val isContinuationPlusOne = mode == 4
    if (!isContinuationPlusOne && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        @Suppress("UNCHECKED_CAST")
        val dispatcher = (delegate as DispatchedContinuation<T>).dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeUnconfined()
        }
    } else {
        resumeInternal(delegate, isContinuationPlusOne)
    }
}

/**
 * When undispatched is true, the delegate must be a DispatchedContinuation, because it is cast to
 * reach the wrapped continuation and its thread-context element.
 */
internal fun <T> DispatchedTask<T>.resumeInternal(
    delegate: Continuation<T>, undispatched: Boolean
) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
            Result.failure(exception)
    else
            Result.success(getSuccessfulResult(state))
    if (undispatched) {
        val dc = delegate as DispatchedContinuation<T>
        val continuation = dc.continuation
        val countOrElement = dc.countOrElement
        val context = continuation.context
        // Install the continuation's thread context while resuming it
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
            continuation.updateUndispatchedCompletion(context, oldValue)
        else
            null
        try {
            dc.continuation.resumeWith(result)
        } finally {
            // If an undispatched completion exists and clearCapturedState returns false, restoring
            // the old thread context is left to that completion.
            if (undispatchedCompletion == null || undispatchedCompletion.clearCapturedState()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // An active unconfined loop gets the task queued rather than resumed nested on the current
    // stack.
    if (eventLoop.isUnconfinedLoopActive) {
        // Queue the task on the running unconfined loop
        eventLoop.dispatchUnconfined(this)
    } else {
        // The use count is lowered in finally, so it stays balanced even when the task or a queued
        // event throws; such throwables go to handleFatalException.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            resumeInternal(delegate, true)
            // Drain the unconfined queue
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

// Modes 1 and 2 are cancellable
internal val Int.isCancellableMode: Boolean
    get() = this == 1 || this == 2

// Mode 2 is reusable
internal val Int.isReusableMode: Boolean
    get() = this == 2
