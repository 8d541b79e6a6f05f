/*
 * Holds one process-wide log listener. @Volatile makes updates visible across threads.
 */
package unnamed

internal object LogListenerHolder {

    interface MessageListener {
        fun onLog(message: String)
    }

    @Volatile
    var listener: MessageListener? = null
}
