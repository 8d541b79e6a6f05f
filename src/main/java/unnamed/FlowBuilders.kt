/*
 * Wraps kotlinx.coroutines flow builders and operators in top-level functions typed with the app's
 * own flow, emitter and holder types. Each function only delegates: builders pass their block on,
 * converters call the holder's own conversion method, and the operators forward to library
 * helpers.
 */
package unnamed

import kotlin.BuilderInference
import kotlinx.coroutines.flow.FlowKt__ChannelsKt
import kotlinx.coroutines.flow.FlowKt__DelayKt
import kotlinx.coroutines.flow.FlowKt__DistinctKt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SafeFlow

/** Static facades over the coroutine Flow helpers. */
fun <T> buildFlow(@BuilderInference builder: suspend ObservableCollection<T>.() -> Unit): DataFlow<T> =
    callbackFlow(builder)

fun <T> buildChannelFlow(@BuilderInference builder: suspend ValueEmitter<T>.() -> Unit): DataFlow<T> =
    collectorFlow(builder)

fun <T> asStateFlow(holder: ValueHolder2<T>): ValueHolder4<T> = holder.toChannelObservable()

fun <T> asSharedFlow(source: ValueFilter2<T>): TechDataFlow<T> = source.toFlowObservable()

suspend fun <T> ValueEmitter<T>.emitAllValues(source: ChannelReceiver<T>) {
    FlowKt__ChannelsKt.b(this, source)
}

fun <T> DataFlow<T>.distinctUntilChanged(): DataFlow<T> = FlowKt__DistinctKt.a(this)

fun <T> DataFlow<T>.debounce(timeoutMillis: Long): DataFlow<T> = FlowKt__DelayKt.a(this, timeoutMillis)

/**
 * Only calls checkCollectorActive, so any exception comes from that call.
 */
fun ValueEmitter<*>.rethrowCause() {
    checkCollectorActive()
}

/**
 * callbackFlow wraps the block in a CallbackFlowBuilder, and the buildFlow below wraps it in a
 * SafeFlow. That overload is picked when the block's receiver is FlowCollector.
 */
fun <T> callbackFlow(@BuilderInference block: suspend ProducerScope<T>.() -> Unit): Flow<T> = CallbackFlowBuilder(block)
fun <T> buildFlow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
