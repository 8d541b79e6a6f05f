package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

/**
 * Blocks the calling thread until block finishes, then returns its result. An interrupt surfaces
 * as InterruptedException.
 */
@Throws(InterruptedException::class)
fun <T> runBlockingWithContext(
    ctx: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineHolder.() -> T
): T {
    val currentThread = Thread.currentThread()
    // With no dispatcher in ctx, a thread-local event loop is added, so the block runs on this
    // thread.
    val contextInterceptor = ctx[ContinuationInterceptor]
    val eventLoop: EventLoop?

    var newContext = if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = EventLoopHolder.getOrCreateEventLoop()
        EmptyCoroutineScope.newCoroutineContext(ctx + eventLoop)
    } else {
        // See if context's interceptor is an event loop that we shall use
        // or take an existing thread-local event loop if present to avoid blocking it (but don't create one)
        eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shared() }
            ?: EventLoopHolder.getCurrentEventLoop()
        EmptyCoroutineScope.newCoroutineContext(ctx)
    }

    // Prepare the job object and parent reference for the provided context (it might have one)
    val job = ThreadBlockingJob(newContext, currentThread, eventLoop)

    job.startWithReceiver(CoroutineStart.DEFAULT, job, block)
    // This is an unchecked cast to T of the value joinBlocking returns.
    return job.joinBlocking() as T
}
