/*
 * Single-method callback that receives an event id; as a fun interface, a lambda can implement it.
 */
package unnamed

fun interface EventListener4 {

    /**
     * 事件触发回调
     */
    fun onEvent(eventId: String)
}
