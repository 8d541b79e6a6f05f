/*
 * Coroutine builders that run a block with a CoroutineHolder receiver. asyncWith and launchWith
 * merge the given context, pick the coroutine type by whether start is lazy, start it with itself
 * as receiver and return it. withContextBlock runs a block under a changed context by one of three
 * paths: unchanged context, same dispatcher, or new dispatcher.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

public fun <T> CoroutineHolder.asyncWith(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> T
): CoroutineSuspendable<T> {
    val newContext = newCoroutineContext(context)
    // A lazy start gets a coroutine that is handed the block so it can start later; any other
    // start gets one created already active.
    val coroutine = if (start.isLazy) StandaloneCoroutine(newContext, block)
    else SelectableDeferredImpl(newContext, active = true)
    coroutine.startWithReceiver(start, coroutine, block)
    return coroutine
}

public fun CoroutineHolder.launchWith(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> Unit
): CoroutineJob {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        BlockCoroutine(newContext, block) else
        ExceptionHandlingJob(newContext, active = true)
    coroutine.startWithReceiver(start, coroutine, block)
    return coroutine
}


public suspend fun <T> withContextBlock(
    context: CoroutineContext,
    block: suspend CoroutineHolder.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        // compute new context
        val oldContext = uCont.context
        val newContext = oldContext.newCoroutineContext(context)
        newContext.checkCompletion()
        // new context is the same as the old one
        if (newContext === oldContext) {
            val coroutine = SameContextCoroutine(newContext, uCont)
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // the new dispatcher is the same as the old one: run in place with the new thread context
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = SameDispatcherCoroutine(newContext, uCont)
            val oldState = updateThreadContext(newContext, null)
            try {
                return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                // Restored in finally, so the caller's thread context comes back whether the block
                // returns, suspends or throws.
                restoreThreadContext(newContext, oldState)
            }
        }
        // use new dispatcher
        val coroutine = NewDispatcherCoroutine(newContext, uCont)
        // Different interceptor: the block is dispatched, and getResult either returns a finished
        // value or suspends until the block completes.
        block.startCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
}
