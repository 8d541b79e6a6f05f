/*
 * When invoked, passes the cancellation cause taken from its own job to the child's
 * parentCancelled, ignoring the cause argument.
 */
package unnamed

internal class ChildContinuation(
    @JvmField val child: CancellableContinuationImpl<*>
) : JobNode() {
    override fun invoke(cause: Throwable?) { child.parentCancelled(child.getContinuationCancellationCause(job)) }
}
