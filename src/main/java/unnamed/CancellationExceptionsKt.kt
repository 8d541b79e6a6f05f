/*
 * Builds a CancellationException with a cause attached, since its constructor takes only a
 * message.
 */
package unnamed

import java.util.concurrent.CancellationException

public fun createCancellationException(
    message: String?,
    cause: Throwable?
): CancellationException =
    CancellationException(message).apply { initCause(cause) }
