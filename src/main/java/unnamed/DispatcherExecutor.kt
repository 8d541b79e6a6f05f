/*
 * Adapts a coroutine dispatcher to the Java Executor interface so executor-based code runs its
 * tasks on that dispatcher.
 */
package unnamed

import java.util.concurrent.Executor

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher based executor.
 */
internal class DispatcherExecutor(@JvmField var dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(block: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }

    override fun toString(): String = dispatcher.toString()
}
