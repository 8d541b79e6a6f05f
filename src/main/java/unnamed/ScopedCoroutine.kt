/*
 * A coroutine job that wraps the caller's continuation uCont and hands its final state back to it.
 * dispatchResume resumes through uCont's interceptor with cancellable resumption. resumeWithState
 * resumes uCont directly, without dispatching. uCont is reported as the caller frame for stack
 * traces.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

internal open class ScopedCoroutine<T>(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : AbstractCoroutineJob<T>(context, true, true), CoroutineStackFrame {
    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override val isScopedCancellable: Boolean get() = true

    override fun dispatchResume(state: Any?) {
        uCont.intercepted().resumeCancellable(toResult(state, uCont))
    }

    override fun resumeWithState(state: Any?) {
        uCont.resumeWith(toResult(state, uCont))
    }

    fun getParentJob(): Job? = parentHandle?.parent
}
