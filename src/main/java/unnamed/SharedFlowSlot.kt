/*
 * A collector's slot in a SharedFlowImpl, where an index of -1 marks it free. tryAllocate stores
 * flow.S() in it, and takeResumes frees it and hands the old index to flow.R.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

import kotlinx.coroutines.flow.SharedFlowImpl

internal class SharedFlowSlot : FlowHandler<SharedFlowImpl<*>>() {
    
    @JvmField
    var index = -1L

    @JvmField
    var continuation: Continuation<Unit>? = null

    /**
     * Returns false when the slot is already held, so it is never claimed twice.
     */
    override fun tryAllocate(flow: SharedFlowImpl<*>): Boolean {
        return if (index >= 0) false
        else {
            index = flow.S()
            true
        }
    }

    /**
     * The index and continuation are cleared before flow.R runs, so the slot is free once the call
     * returns.
     */
    override fun takeResumes(flow: SharedFlowImpl<*>): Array<Continuation<Unit>?> {
        val localIndex = index
        index = -1
        continuation = null

        return flow.R(localIndex)
    }
}
