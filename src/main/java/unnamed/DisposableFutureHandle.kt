package unnamed

import kotlinx.coroutines.DisposableHandle

import java.util.concurrent.Future

/**
 * A [DisposableHandle] that cancels a [future] when disposed.
 */
class DisposableFutureHandle(
  private val future: Future<*>,
) : DisposableHandle {
  override fun dispose() {
    // Passing false means a task that is already running is not interrupted.
    future.cancel(false)
  }

  override fun toString(): String = "DisposableFutureHandle[$future]"
}
