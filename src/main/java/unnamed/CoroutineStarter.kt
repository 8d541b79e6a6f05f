/*
 * Starts a coroutine lazily. The block is created unintercepted, with this object as both receiver
 * and completion, and runs only when onStart resumes it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@PublishedApi
internal class CoroutineStarter<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineHolder.() -> T
) : SelectableDeferredImpl<T>(parentContext, false) {

    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.resumeWithUnit(this)
    }
}
