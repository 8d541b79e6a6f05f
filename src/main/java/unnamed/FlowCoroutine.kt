@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

/**
 * A child cancelled with [ChildCancelledException] is treated as handled and does not cancel this coroutine.
 */
internal class FlowCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopedCoroutine<T>(context, uCont) {

    /**
     * Returning true reports the cause as handled. Any other cause cancels this coroutine and
     * returns cancelInternal's result.
     */
    override fun cancelsParent(cause: Throwable) =
        if (cause is ChildCancelledException) true else cancelInternal( cause)
}
