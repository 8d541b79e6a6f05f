/*
 * A receive continuation that, once resumed, passes its element to an undelivered-element
 * callback.
 */
package unnamed

import kotlinx.coroutines.internal.callUndeliveredElement

/**
 * 移除后通过 onUndeliveredElement 处理未送达的元素
 */
internal class UndeliveredReceive<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ReceiveContinuation<E>(pollResult, cont) {
    /**
     * onRemoved runs only after the parent resume succeeds. A failed resume returns false and
     * skips the callback.
     */
    override fun tryResume(): Boolean {
        if (!super.tryResume()) {
            return false
        }
        onRemoved()
        return true
    }

    override fun onRemoved() {
        onUndeliveredElement.callUndeliveredElement(result, continuation.context)
    }
}
