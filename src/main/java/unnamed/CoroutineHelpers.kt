/*
 * Coroutine builders that forward to kotlinx.coroutines and run each block with a CoroutineHolder
 * built by CoroutineScopeImpl from the running coroutine's context. launch and async start their
 * work in the given holder's scope, so it ends when that scope is cancelled. runBlocking blocks
 * the calling thread until the block returns, and withContext suspends while the block runs in the
 * merged context. The receiver forms only pass this as the holder.
 */
@file:JvmName("CoroutineHelpers")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as scopeAsync
import kotlinx.coroutines.launch as scopeLaunch

// 协程构建函数的统一入口，转发到具体实现 (kotlinx.coroutines; a CoroutineHolder is a CoroutineScope)

@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineHolder.() -> T,
): T = kotlinx.coroutines.runBlocking(context) { CoroutineScopeImpl(coroutineContext).block() }

/**
 * The holder given to block is built from the context in effect after the switch.
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineHolder.() -> T
): T =
    kotlinx.coroutines.withContext(context) { CoroutineScopeImpl(coroutineContext).block() }

fun launch(
    lifecycleHolder: CoroutineHolder,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> Unit
): Job = lifecycleHolder.scopeLaunch(context, start) { CoroutineScopeImpl(coroutineContext).block() }

fun <T> async(
    lifecycleHolder: CoroutineHolder,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> T
): Deferred<T> =
    lifecycleHolder.scopeAsync(context, start) { CoroutineScopeImpl(coroutineContext).block() }

/** The same builders in the receiver form, scope.launch { } and launch(context) { } inside a holder. */
@JvmName("launchOn")
fun CoroutineHolder.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> Unit
): Job = launch(this, context, start, block)

/**
 * A receiver async compiles to the same JVM signature as async(holder, ...), so it needs its own
 * JVM name, asyncOn.
 */
@JvmName("asyncOn")
fun <T> CoroutineHolder.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineHolder.() -> T
): Deferred<T> = async(this, context, start, block)
