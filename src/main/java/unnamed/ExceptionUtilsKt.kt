/*
 * Throws the stored error if this Deferred is a FailureWrapper, and otherwise does nothing.
 */
package unnamed

fun Deferred<*>.rethrowCause() {
    if (this is FailureWrapper) {
        throw error
    }
}
