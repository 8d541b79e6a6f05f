/*
 * Unwraps a result: unwrapOrThrow rethrows a failure's exception, and getOrNull turns anything
 * other than a PairResult into null.
 */
package unnamed

fun <T> AbstractGenericBase<T>.unwrapOrThrow(): T = when (this) {
    is PairResult -> this.value
    is FailureResult -> throw this.exception
}

fun <T> AbstractGenericBase<T>.getOrNull(): T? = when (this) {
    is PairResult -> this.value
    else -> null
}
