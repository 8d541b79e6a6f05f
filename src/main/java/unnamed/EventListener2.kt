package unnamed

/**
 * Listener callback that receives each event as a single string.
 */
interface EventListener2 {
    fun onEvent(str: String)
}
