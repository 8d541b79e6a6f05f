package unnamed

/**
 * The interface holds no state; implementations define what pausing means.
 */
interface Pausable {
    fun pause()

    fun resume()
}
