/*
 * Single-method callback that receives a new value. As a fun interface, it can be implemented with
 * a Kotlin lambda.
 */
package unnamed

fun interface ValueCallback2<T> {
    fun accept(newValue: T)
}
