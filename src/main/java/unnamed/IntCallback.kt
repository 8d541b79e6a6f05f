/*
 * Single-method callback that passes one Int result and can be written as a lambda.
 */
package unnamed

fun interface IntCallback {
    fun onResult(num: Int)
}
