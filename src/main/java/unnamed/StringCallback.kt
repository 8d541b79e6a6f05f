/*
 * Functional interface that delivers one nullable String to onValue.
 */
package unnamed

fun interface StringCallback {
    fun onValue(value: String?)
}
