package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadBlockingJob<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop?, // "current" event loop of the blocked thread (if any)
) : AbstractCoroutineJob<T>(parentContext, true, true) {

    override fun isScopedCoroutine(): Boolean = true

    /**
     * Unparking happens only from another thread. If completion runs on the blocked thread, that
     * thread is inside joinBlocking's loop, which checks isCompleted before parking.
     */
    override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != blockedThread) {
            TimeSourceHolder.getTimeSource()
            LockSupport.unpark(blockedThread)
        }
    }

    fun joinBlocking(): T {
        TimeSourceHolder.getTimeSource()
        try {
            eventLoop?.incrementUseCount() // notify event loop we are some time waiting
            try {
                while (true) {
                    // Thread.interrupted() clears the flag. The coroutine is then cancelled with
                    // the same exception that is thrown.
                    if (Thread.interrupted()) {
                        val exception = InterruptedException()
                        cancelCoroutine(exception)
                        throw exception
                    }
                    // Without an event loop, the thread parks for Long.MAX_VALUE until
                    // afterCompletion unparks it or it is interrupted. Spurious wake-ups just loop
                    // again.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE // runs unconfined event loop
                    if (isCompleted()) break
                    // note: process next even may loose unpark flag, so check if completed before parking
                    TimeSourceHolder.getTimeSource()
                    LockSupport.parkNanos(this, parkNanos)
                }
            } finally { // paranoia
                eventLoop?.decrementUseCount() // un-register waiting
            }
        } finally {
            TimeSourceHolder.getTimeSource()
        }
        // now return result
        val state = JobStateUtils.unboxState(currentState())
        // A HandledFailure state rethrows its cause. Any other state is cast to T unchecked.
        return (state as? HandledFailure)?.cause?.let { throw it } ?: state as T
    }
}
