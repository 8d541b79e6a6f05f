package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementers must supply scheduleResume. invokeOnTimeout can be left as is unless timeouts need
 * their own scheduling.
 */
interface Delay {

    /**
     * Schedules [continuation] to be resumed after [timeMillis].
     */
    public fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<in Unit>)

    /**
     * Runs [block] in [context] after [timeMillis]; by default handed over to [DefaultDelay].
     */
    public fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        DefaultDelay.invokeOnTimeout(timeMillis, block, context)
}

/**
 * Delays coroutine for at least the given time without blocking a thread and resumes it after a specified time.
 * If the Job is cancelled while delay is in progress, it is resumed immediately with a CancellationException.
 * This suspending function is cancellable.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResume(timeMillis, cont)
        }
    }
}

/**
 * Uses the interceptor when it implements Delay and otherwise falls back to the main dispatcher.
 * Timed resumes are scheduled there.
 */
val CoroutineContext.delay: Delay get() = this[ContinuationInterceptor] as? Delay ?: MainDispatchers.getMainDispatcher()
