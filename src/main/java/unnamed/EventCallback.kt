/*
 * Single-method callback, usable as a lambda, that receives nullable event data.
 */
package unnamed

/**
 * 事件回调
 */
fun interface EventCallback {
    fun onEvent(eventData: String?)
}
