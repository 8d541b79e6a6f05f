/*
 * Contract for a buffer that takes possibly null messages and can be flushed, paused, resumed and
 * cleared.
 */
package unnamed

interface MessageBuffer<T> {
    fun push(message: T?)

    /**
     * Whether the argument skips any batching is up to each implementation.
     */
    fun flush(immediately: Boolean)

    fun resume()

    fun pause()

    fun clear()
}
