/*
 * Single-method functional interface, so a Kotlin lambda can act as the listener.
 */
package unnamed

fun interface JsLoadListener {
    fun onJsLoadFinished()
}
