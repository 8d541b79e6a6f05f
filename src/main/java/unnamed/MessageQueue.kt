package unnamed

/**
 * Message queue for passing client message between producers and consumer thread that can handle them.
 */
interface MessageQueue<T> {
    /**
     * The type allows pushing null messages.
     */
    fun push(message: T?)
    fun clear()
    fun close()
    val size: Int
}
