package unnamed

import java.util.concurrent.Future

/**
 * Binds the given future to this continuation so that this future is cancelled
 * when the continuation is cancelled.
 */
fun CancellableContinuation<*>.bindFuture(future: Future<*>) =
    invokeOnCancellation(CancelFutureOnCancel(future).asHandler)
