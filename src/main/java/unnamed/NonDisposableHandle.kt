/*
 * A shared handle with no parent; dispose does nothing and c always returns false.
 */
package unnamed

public object NonDisposableHandle : DisposableHandle, CancellableChildJob {
    override val parent: Job? get() = null

    override fun dispose() {

    }

    override fun c(cause: Throwable): Boolean = false

    override fun toString(): String = "NonDisposableHandle"
}
