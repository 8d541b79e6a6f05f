package unnamed

import kotlin.coroutines.Continuation

/**
 * Reverses wrapException: a HandledFailure becomes a failure, and anything else is cast to T
 * unchecked, so a wrong type fails only where the value is used. uCont is ignored.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> toResult(state: Any?, uCont: Continuation<T>): Result<T> {
    return if (state is HandledFailure) {
        Result.failure(state.cause)
    } else {
        Result.success(state as T)
    }
}

@Suppress("UNUSED_PARAMETER")
fun <T> Result<T>.wrapException(caller: CancellableContinuation<*>): Any? {
    // A failure is wrapped. A success returns its value, which may be null.
    return exceptionOrNull()?.let { HandledFailure(it) } ?: getOrNull()
}

/**
 * Turns a failure into a [HandledFailure]; a success is wrapped into a
 * [CompletedWithCancellation] when [onCancellation] is given, else returned as is.
 */
fun <T> Result<T>.withOnCancellation(
    onCancellation: ((cause: Throwable) -> Unit)? = null,
): Any? = exceptionOrNull()?.let { failure ->
    HandledFailure(failure)
} ?: if (onCancellation != null) {
    // A null success value is still wrapped together with the handler.
    CompletedWithCancellation(getOrNull(), onCancellation)
} else {
    getOrNull()
}
