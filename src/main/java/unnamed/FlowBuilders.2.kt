package unnamed

import kotlin.BuilderInference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.CallbackFlowBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SafeFlow

/**
 * callbackFlow sends values through a channel, so callbacks can deliver them. buildFlow emits
 * directly, and SafeFlow rejects emits from a different coroutine context.
 */
fun <T> callbackFlow(@BuilderInference block: suspend ProducerScope<T>.() -> Unit): Flow<T> = CallbackFlowBuilder(block)
fun <T> buildFlow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
