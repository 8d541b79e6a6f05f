@file:JvmName("CoroutineHelpers")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart

// 协程构建函数的统一入口，转发到具体实现

@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineHolder.() -> T,
): T = runBlockingWithContext(context, block)

/**
 * These functions forward to the matching implementations, so callers write blocks against a
 * CoroutineHolder receiver.
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineHolder.() -> T
): T =
    withContextBlock(context, block)

/**
 * The defaults add no extra context and schedule the block immediately, matching the defaults of
 * kotlinx launch.
 */
fun launch(
    lifecycleHolder: CoroutineHolder,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> Unit
): CoroutineJob = launchWith(lifecycleHolder, context, start, block)

fun <T> async(
    lifecycleHolder: CoroutineHolder,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> T
): CoroutineSuspendable<T> =
    asyncWith(lifecycleHolder, context, start, block)
