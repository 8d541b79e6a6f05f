package unnamed

/**
 * Holds the subscriptions of one data service (pushes, loops, compose elements) so that they end
 * together. Ending them empties the bag, and the bag keeps taking new subscriptions afterwards:
 * the services call dispose() from start() and add their subscriptions after it.
 */
class DisposableBag {
    private val disposables = LinkedHashSet<Disposable2>()

    /** Adds a subscription; the same holder is kept once. */
    fun add(disposable: Disposable2): Boolean = synchronized(this) {
        disposables.add(disposable)
    }

    /** Ends every held subscription, in the order they were added, and forgets them. */
    fun dispose() {
        val held = synchronized(this) {
            disposables.toList().also { disposables.clear() }
        }
        held.forEach { it.dispose() }
    }

    /** Called on destroy. */
    fun clear() = dispose()

    fun release() = dispose()

    /** Called when the page stops: the pushes end and are subscribed again on the next start. */
    fun pause() = dispose()

    fun pauseAll() = pause()
}
