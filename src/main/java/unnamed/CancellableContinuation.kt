package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 可取消的续体（Continuation）。
 */
interface CancellableContinuation<T> : Continuation<T> {
    /**
     * 尝试以 [value] 恢复续体，成功时返回令牌，否则返回 `null`。
     */
    fun tryResume(value: T, idempotent: Any? = null,): Any?

    /**
     * 尝试以 [exception] 恢复续体，成功时返回令牌，否则返回 `null`。
     */
    fun tryResumeWithException(exception: Throwable): Any?

    /**
     * 注册续体取消时调用的 [handler]。
     */
    fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)

    /**
     * 以可选的 [cause] 取消续体，返回是否取消成功。
     */
    fun cancel(cause: Throwable?): Boolean

    /**
     * 在给定的调度器上以 [value] 恢复续体。
     */
    fun CoroutineDispatcher.dispatchResume(value: T)

    /**
     * 以 [value] 恢复续体，取消时调用 [onCancellation]。
     */
    fun resumeWithCancellation(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    /**
     * 尝试以 [value] 恢复续体，成功时返回令牌，否则返回 `null`；取消时调用 [onCancellation]。
     */
    fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?

    /**
     * 使用尝试恢复时返回的 [token] 完成恢复。
     */
    fun completeResume(token: Any)
}
