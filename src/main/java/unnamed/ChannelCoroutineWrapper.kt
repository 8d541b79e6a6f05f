package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException

/**
 * Runs as a coroutine job while also serving as a Channel2, passing every send, receive, close and
 * iteration call through to the wrapped channel. Cancelling the job cancels that channel with the
 * same cause, then cancels the coroutine itself.
 */
internal open class ChannelCoroutineWrapper<E>(
    parentContext: CoroutineContext,
    val channel: Channel2<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutineJob<Unit>(parentContext, initParentJob, active), Channel2<E> {

    override fun onCancelled(cause: Throwable) {
        // The cause is converted once, so the channel and the job are cancelled with the same
        // CancellationException.
        val exception = cause.toCancellationException()
        channel.cancelWithCause(exception)
        cancelCoroutine(exception)
    }

    final override fun cancelWithCause(cause: CancellationException?) {
        // Repeated calls after cancellation do nothing. A null cause is replaced by a
        // JobCancellationException that names this job.
        if (isCancelled()) return
        onCancelled(cause ?: JobCancellationException(CoroutineUtils2.cancellationMessage(this), null, this))
    }

    override fun cancel() {
        // Unlike cancelWithCause, this does not check isCancelled, so each call reaches
        // onCancelled.
        onCancelled(JobCancellationException(CoroutineUtils2.cancellationMessage(this), null, this))
    }

    override fun trySend2(element: E): ChannelResult<Unit> {
        return channel.trySend2(element)
    }

    override fun iterator(): SuspendIterator<E> {
        return channel.iterator()
    }

    override fun onReceiveOrClosed(): SelectBlockSource<ChannelResult<E>> {
        return channel.onReceiveOrClosed()
    }

    override suspend fun receiveOrClosed(): ChannelResult<E> {
        return channel.receiveOrClosed()
    }

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    override fun offer(element: E): Boolean {
        return channel.offer(element)
    }

    override fun closeWithCause(cause: Throwable?): Boolean {
        return channel.closeWithCause(cause)
    }

    override suspend fun send(element: E) {
        return channel.send(element)
    }

    override val isClosedForSend: Boolean get() = channel.isClosedForSend
}
