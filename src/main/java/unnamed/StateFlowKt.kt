package unnamed

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Creates a [MutableFlowHolder] with the given initial [value].
 */
@Suppress("FunctionName")
fun <T> MutableFlowHolder(value: T): MutableFlowHolder<T> =
    StateFlowImpl(value ?: CoroutineSentinels.nullToken)

//--- private things ---
private val NONE = Symbol("NONE")
/**
 * A private marker object, kept separate from NONE and from any stored value.
 */
private val PENDING = Symbol("PENDING")
