package unnamed

/**
 * Told when a connection's send queue has grown past its limit.
 */
interface WebSocketOverflowListener {
    fun onOverflow()
}
