/*
 * Global slot for one optional listener notified when a send begins and ends.
 */
package unnamed

object ListenerHolder {

    interface SendListener {
        fun sendBegin(type: Int)
        fun sendEnd(type: Int)
    }

    var listener: SendListener? = null
}
