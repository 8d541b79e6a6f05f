package unnamed

import kotlin.coroutines.CoroutineContext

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
