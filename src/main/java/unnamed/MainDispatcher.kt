/*
 * Runs coroutine blocks by posting them to TaskScheduler2 as COROUTINE tasks, passing true for
 * yields and false for plain dispatches.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object MainDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        TaskScheduler2.post(block, TaskType.COROUTINE, false)
    }
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        TaskScheduler2.post(block, TaskType.COROUTINE, true)
    }
}
