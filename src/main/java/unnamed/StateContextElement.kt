/*
 * Coroutine context element that reads a state from a context and restores an earlier one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 值状态
 */
interface StateContextElement<S> : CoroutineContext.Element {
    fun getState(context: CoroutineContext): S

    fun restoreState(context: CoroutineContext, oldState: S)
}
