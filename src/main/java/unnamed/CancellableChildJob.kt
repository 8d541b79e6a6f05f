/*
 * Disposable handle that exposes an optional parent Job and reports a child's cancellation cause
 * as a Boolean result.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

@Deprecated(
  message = "This is internal API and may be removed in the future releases",
  level = DeprecationLevel.ERROR
)
internal interface CancellableChildJob : DisposableHandle {
  public fun onChildCancelled(cause: Throwable): Boolean
  public val parent: Job?
}
