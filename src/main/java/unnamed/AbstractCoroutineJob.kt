/*
 * Runs a coroutine as a job that is also its own continuation. resumeWith turns the result into a
 * completion state and completes the job once, and unless children are still pending it passes
 * that state to afterResume. onCompletionState then sends failures to onCancelled and values to
 * onResumed, which subclasses override.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineName
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 以 Job 形式运行的协程基类：恢复时完成自身状态，结束后回调 [onResumed] 或 [onCancelled]。
 */
abstract class AbstractCoroutineJob<T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean,
) : BaseJob(active), Continuation<T>, ScopeOwner {

    /**
     * Runs before context is assigned. The parent is the job element stored under JobElement.Key
     * in parentContext.
     */
    init {
        if (initParentJob) {
            attachToParent(parentContext[JobElement.Key])
        }
    }

    @Suppress("LeakingThis")
    final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext
        get() = context

    override val isActive: Boolean
        get() = super.isActive

    open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        start(block, receiver, this)
    }

    override fun cancellationMessage(): String {
        return simpleClassName(this) + " was cancelled"
    }

    final override fun handleCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    override fun nameString(): String {
        // Unnamed coroutines keep the base name. A name such as loader yields "loader": followed
        // by the base name.
        val coroutineName = context.coroutineName ?: return super.nameString()
        return "\"" + coroutineName + "\":" + super.nameString()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionState(state: Any?) {
        if (state is FailedCompletion) {
            onCancelled(state.cause, state.handled)
        } else {
            onResumed(state as T)
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val state = completeOnce(result.toCompletionState())
        // 仍在等待子任务完成时不回调
        if (state === WAITING_FOR_CHILDREN) {
            return
        }
        afterResume(state)
    }

    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    open fun onResumed(value: T) {}
}
