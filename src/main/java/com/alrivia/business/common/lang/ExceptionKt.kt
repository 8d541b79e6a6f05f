/*
 * Wraps non-Exception throwables and searches the cause chain, starting with itself, for a given
 * type.
 */
package com.alrivia.business.common.lang

fun Throwable.asException(): Exception {
    return this as? Exception ?: Exception(this)
}

fun <T : Throwable> Throwable.findCause(type: Class<out T>): T? {
    return when {
        type.isInstance(this) -> type.cast(this)
        else -> cause?.findCause(type)
    }
}
