/*
 * Wraps a continuation and keeps a (context, value) pair in a per-instance ThreadLocal that is
 * applied around resumption. The constructor adds UndispatchedMarker to the context when it is
 * missing. init captures and saves a pair only when the wrapped continuation's interceptor is not
 * a CoroutineDispatcher.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.g
import kotlinx.coroutines.internal.a
import kotlinx.coroutines.internal.c

class ThreadContextContinuation<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : ScopedCoroutine<T>(if (context[UndispatchedMarker] == null) context + UndispatchedMarker else context, uCont) {

    private val threadLocalState = ThreadLocal<Pair<CoroutineContext, Any?>>()
    init {
        if (uCont.context[ContinuationInterceptor.Key] !is CoroutineDispatcher) {
            val oldValue = c(context, null)
            a(context, oldValue)
            saveCapturedState(context, oldValue)
        }
    }

    override fun resumeWithState(state: Any?) {
        // 恢复
        threadLocalState.get()?.let { (context, oldValue) ->
            a(context, oldValue)
            threadLocalState.set(null)
        }
        val result = toResult(state, uCont)
        // 修改
        val cont = uCont
        val context = cont.context
        val oldValue = c(context, null)
        val undispatchedCompletion = if (oldValue !== a) g(cont, context, oldValue) else null
        try {
            uCont.resumeWith(result)
        } finally {
            // Calls a with the new pair unless g returned a completion whose clearCapturedState
            // reports false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearCapturedState()) a(context, oldValue)
        }
    }

    fun clearCapturedState(): Boolean {
        // Reports whether a pair had been saved on the current thread, clearing it if so.
        if (threadLocalState.get() == null) return false
        threadLocalState.set(null)
        return true
    }

    fun saveCapturedState(context: CoroutineContext, oldValue: Any?) {
        threadLocalState.set(context to oldValue)
    }
}
