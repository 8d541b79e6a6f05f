/*
 * A single-method callback that takes an Int and can be written as a Kotlin lambda.
 */
package unnamed

fun interface IntValueListener {

    fun onValue(value: Int)
}
