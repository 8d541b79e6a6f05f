/*
 * Holds one waiter slot for a StateFlowImpl. _state moves between null (free or closed), NONE
 * (idle), PENDING (a wake arrived with no waiter) and a suspended continuation. canHandle claims a
 * free slot, wakeWaiter signals updates, awaitFlow suspends until it is signalled, acquireIfClosed
 * consumes a pending signal, and getContinuations frees the slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlowImpl

private val NONE = Any()
private val PENDING = Any()

internal class StateFlowWaitSlot : FlowHandler<StateFlowImpl<*>>() {
    companion object {
        @JvmField
        val STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                StateFlowWaitSlot::class.java,
                Any::class.java,
                "_state"
            )
    }

    @Volatile
    private var _state: Any? = null // null | NONE | PENDING | waiting continuation

    // Claims the slot only when it is free, moving it to NONE, and refuses if it is already in
    // use.
    override fun canHandle(flow: StateFlowImpl<*>): Boolean {
        if (_state != null) return false
        _state = NONE
        return true
    }

    // Retries the compare-and-set whenever another thread changes _state first. From NONE it
    // records PENDING. From a waiter it resets to NONE and then resumes that waiter, so the waiter
    // is resumed only by the thread that won the swap.
    fun wakeWaiter() {
        _loop@ while (true) {
            val cur = _state ?: return // the flow is closed
            when (cur) {
                PENDING -> return // just leave PENDING
                NONE -> if (STATE_UPDATER.compareAndSet(this, cur, PENDING)) return
                else -> { // actually wake waiter
                    if (STATE_UPDATER.compareAndSet(this, cur, NONE)) {
                        (cur as ResumableContinuation<Unit>).resume(Unit)
                        return
                    }
                }
            }
        }
    }

    // Suspends only when the slot is idle. In any other state, such as PENDING, the new
    // continuation resumes at once and _state is left as it was, so a pending signal survives for
    // acquireIfClosed.
    suspend fun awaitFlow() {
        return suspendCoroutineUninterceptedOrReturn<Unit> sc@{ cont ->
            // 1: cancellable resume mode
            val newCont = ResumableContinuation<Unit>(cont.intercepted(), 1)
            newCont.initCancellability()
            // resume immediately unless the slot was idle (NONE)
            if (!STATE_UPDATER.compareAndSet(this, NONE, newCont)) {
                newCont.resume(Unit)
            }
            newCont.getResult()
        }
    }

    // Sets the slot back to free and hands back no continuations to resume.
    override fun getContinuations(flow: StateFlowImpl<*>): Array<Continuation<Unit>> {
        _state = null // mark as closed for waiters
        return EMPTY
    }

    // resets the slot to NONE and returns whether it was PENDING
    fun acquireIfClosed(): Boolean = STATE_UPDATER.getAndSet(this, NONE)!! === PENDING
}
