/*
 * Runs one dispatched coroutine resumption as a scheduled task. run takes the pending state, then
 * resumes the delegate's inner continuation inside its context: with a cancellation cause, with a
 * failure, or with a success value. Subclasses supply takeState and delegate, and may override
 * cancelResult and the two result extractors. Failures of this machinery and of
 * taskContext.afterTask go through handleFatalException to handleCoroutineException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.withContinuationContext

/**
 * 调度执行的任务：运行时取出状态，并据此恢复 [delegate] 中的 continuation。
 */
@PublishedApi
internal abstract class CoroutineDispatchTask<in T>(
    @JvmField var resumeMode: Int
) : ScheduledTask() {

    internal abstract fun takeState(): Any?
    internal open fun cancelResult(state: Any?, cause: Throwable) {}

    abstract val delegate: Continuation<T>

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // The delegate must be a DispatchedContinuationImpl. Any other type throws here, and
            // the catch below treats that as fatal.
            val delegate = delegate as DispatchedContinuationImpl<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                // The job is looked up only for a successful state in a cancellable mode. An
                // exceptional state resumes with its own exception even if the job is cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) context[CoroutineJob] else null
                // 简注：这里，指的是协程已经被 cancel 掉
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // cancelResult sees the taken state before the continuation resumes with the
                    // cancellation cause.
                    cancelResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask always runs, and wrapping it keeps its failure from hiding an earlier
            // fatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Unchecked cast to T, so a state of the wrong type fails only where the resumed value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    // 成功时为 `null`
    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? HandledFailure)?.cause

    /**
     * If both throwables exist, the finally one is added as suppressed to the first. The cause
     * then cannot be null, because the early return rules out both being null.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }
}
