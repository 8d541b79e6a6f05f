package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/**
 * Coroutine that is created inactive and runs the given [block] once it is started.
 */
class BlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineHolder.() -> Unit,
) : ExceptionHandlingJob(parentContext, false) {

    /**
     * The block gets this coroutine both as receiver and as completion. Nothing runs until it is
     * resumed.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // Starting the job is what first resumes the block. Before that it stays suspended.
        continuation.resumeWithUnit(this)
    }
}
