/*
 * Resumes the held continuation with Unit when cancellation is reported, whatever the cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 在协程取消的回调
 */
class ResumeOnCancel(val continuation: Continuation<Unit>) : JobNode() {

    override fun onCancellation(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
