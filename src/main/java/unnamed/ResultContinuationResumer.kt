/*
 * Resumes a waiting continuation once the watched job completes. A HandledFailure state resumes it
 * with that failure's cause. Any other state is unwrapped by CoroutineUtils and delivered as the
 * success value.
 */
package unnamed

import kotlin.coroutines.resumeWithException

/**
 * 监听job的结束，并设置未完成的continuation的返回值。
 */
internal class ResultContinuationResumer<T>(private val continuation: CancellableContinuationImpl<T>) : JobNode() {

    override fun onCancellation(cause: Throwable?) {

        when (val state = job.state) {
            is HandledFailure -> {
                // 协程失败
                continuation.resumeWithException(state.cause)
            }
            else -> {
                // 成功
                continuation.resumeWith(Result.success(CoroutineUtils.unwrap(state) as T))
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }
}
