/*
 * Gives an Executor as a CoroutineDispatcher, returning a DispatcherExecutor's own dispatcher
 * rather than wrapping it.
 */
@file:JvmName("ExecutorKt")

package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher

@JvmName("from")
public fun Executor.asCoroutineDispatcher(): CoroutineDispatcher {
    val dispatcherExecutor = this as? DispatcherExecutor
    return dispatcherExecutor?.dispatcher ?: ExecutorDispatcher(this)
}
