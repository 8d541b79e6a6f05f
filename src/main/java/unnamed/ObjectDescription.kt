/*
 * Helpers for debug text: a class's simple name, an identity hash in hex, and a continuation
 * description that falls back to class name plus hash when toString throws.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun Any.classSimpleName(): String = javaClass.simpleName

internal fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))

internal fun Continuation<*>.describeContinuation(): String = when (this) {
    is DebugContinuation -> toString()
    else -> runCatching { "$this@${hexAddress()}" }
        .getOrElse { "${javaClass.name}@${hexAddress()}" }
}
