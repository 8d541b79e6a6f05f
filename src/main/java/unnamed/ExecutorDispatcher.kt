/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays. Work goes
 * straight to the executor. When the executor refuses a task, the coroutine's context is cancelled
 * and the task is handed to rl1.b(). Delays use the executor's own scheduling when it is a
 * ScheduledExecutorService, and fall back to kotlinx.coroutines.b.f otherwise or after a
 * rejection.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher(), Delay {
    init {
        desiredAssertionStatus(executor)
    }

    /**
     * Only an ExecutorService can be shut down; any other executor is left as it is.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            NullValueFactory.create()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            NullValueFactory.create()
            // The context is cancelled before the block is dispatched elsewhere, so the block is
            // not dropped even though its job is now cancelled.
            handleRejection(context, e)
            rl1.b().dispatch(context, block)
        }
    }

    /**
     * Equality is identity of the wrapped executor, which matches hashCode below, so two
     * dispatchers over one executor act as the same key.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation<in Unit>) {
        val scheduledFuture = (executor as? ScheduledExecutorService)?.scheduleOnExecutor(
            block = ResumeRunnable(this, continuation),
            context = continuation.context,
            timeMillis = timeMillis
        )
        // A null future means the executor cannot schedule or refused the task, and the fallback
        // then handles the delay; otherwise cancelling the continuation also cancels the future.
        if (scheduledFuture != null) {
            continuation.cancelFutureOnCancellation(scheduledFuture)
        } else {
            kotlinx.coroutines.b.f.scheduleResume(timeMillis, continuation)
        }
    }

    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): CancelHandle {
        val scheduledFuture = (executor as? ScheduledExecutorService)?.scheduleOnExecutor(
            block = block,
            context = context,
            timeMillis = timeMillis
        )
        return scheduledFuture?.let { DisposableFutureHandle(it) } ?: kotlinx.coroutines.b.f.invokeOnTimeout(
            timeMillis = timeMillis,
            block = block,
            context = context
        )
    }

    override fun toString(): String = executor.toString()

    fun ScheduledExecutorService.scheduleOnExecutor(
        block: Runnable,
        context: CoroutineContext,
        timeMillis: Long
    ): ScheduledFuture<*>? =
        try {
            schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            handleRejection(context, e)
            null
        }

    fun handleRejection(context: CoroutineContext, cause: RejectedExecutionException) {
        context.cancel(createCancellationException("The task was rejected", cause))
    }
}
