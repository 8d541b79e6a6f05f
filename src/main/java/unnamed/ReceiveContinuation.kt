/*
 * A queue node that hands a stored value to a suspended caller through a CancellableContinuation.
 * On completion it resumes with the shared resume token. If the channel is closed, it resumes with
 * the channel's send cause as a failure.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class ReceiveContinuation<E>(val pollResult: E, @JvmField val continuation: CancellableContinuation<Unit>) : LockFreeOp() {

    override fun onComplete() {
        continuation.completeResume(ResumeTokens.resumeToken)
    }

    override fun takeResultOnComplete(): E = pollResult

    override fun closeWith(closed: ClosedChannel<*>) {
        continuation.resumeWith(Result.failure(closed.getSendCause()))
    }

    /**
     * Returns null if tryResume fails. Otherwise it calls d() on otherOp, if one is given, and
     * returns the resume token.
     */
    override fun tryResolve(otherOp: LockFreeLinkedListNode.c?): Symbol? {
        continuation.tryResume(Unit, otherOp?.c)
            ?: return null
        if (otherOp != null) {
            otherOp.d()
        }
        return ResumeTokens.resumeToken
    }

    override fun toString(): String = "${simpleClassName(this)}@${hexAddress(this)}(${takeResultOnComplete()})"
}
