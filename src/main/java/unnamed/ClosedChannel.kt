/*
 * Marks a channel as closed and also serves as a send-side node. Both resume attempts succeed at
 * once with the shared resume token, and the completion hooks do nothing. When no cause was given,
 * getReceiveCause and getSendCause fall back to a new closed-channel exception.
 */
package unnamed

import kotlin.jvm.JvmField

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Represents `Closed` state of the channel.
 */
internal class ClosedChannel<E>(
    @JvmField val cause: Throwable?
) : LockFreeOp(), SendChannel<E> {
    /**
     * Calls d on otherOp when one is passed, then returns the token, so the caller treats the
     * resume as successful.
     */
    override fun tryResumeSend(otherOp: LockFreeLinkedListNode.c?): Symbol {
        val token = ResumeTokens.resumeToken
        otherOp?.d()
        return token
    }
    override fun completeResumeSend() { }
    override fun resumeSendClosed(closed: ClosedChannel<*>) { }

    fun getReceiveCause(): Throwable = cause ?: ClosedReceiveChannelException("Channel was closed")
    fun getSendCause(): Throwable = cause ?: ClosedSendChannelException("Channel was closed")

    override fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.c?): Symbol {
        val token = ResumeTokens.resumeToken
        otherOp?.d()
        return token
    }
    override fun completeResumeReceive(value: E) { }

    override fun asClosed(): ClosedChannel<E> = this
    override fun asClosedAfterRemove(): ClosedChannel<E> = this
    override fun toString(): String = "Closed@$hexAddress()[$cause]"
}
