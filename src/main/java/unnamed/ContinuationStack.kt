/*
 * Records state elements with their saved values in push order. It then restores them in reverse
 * order against a context, so the last one pushed is restored first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

/**
 * n fixes the capacity of both arrays; pushing more than n entries fails with an index error.
 */
internal class ContinuationStack(@JvmField val context: CoroutineContext, n: Int) {
    private var index = 0
    private val values = arrayOfNulls<Any>(n)
    private val continuations = arrayOfNulls<StateContextElement<Any?>>(n)

    fun push(stc: StateContextElement<*>, value: Any?) {
        val idx = index
        values[idx] = value
        continuations[idx] = stc as StateContextElement<Any?>
        index++
    }

    fun resumeAll(context: CoroutineContext) {
        for (i in continuations.indices.reversed()) {
            continuations[i]!!.restoreState(context, values[i])
        }
    }
}
