/*
 * Cancels an optional request adapter and an optional cancellable element together under a lock,
 * then marks itself disposed.
 */
package unnamed

class DisposableHolder(
    val disposable: DelegatingRequestAdapter<*, *>? = null,
    val elementDisposable: CancellableElement? = null
) : Disposable2 {

    @Volatile
    var disposed = false

    override fun dispose() {
        synchronized(this) {
            disposable?.cancel()
            elementDisposable?.cancel()
            disposed = true
        }
    }
}
