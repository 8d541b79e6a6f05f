package unnamed

/**
 * Listener of EventDispatcher4: the second event marks the start of the communication stage
 * (service created, socket set-up begun), the first its end (authentication succeeded).
 */
interface EventListener3 {
    fun onFirstEvent()

    fun onSecondEvent()
}
