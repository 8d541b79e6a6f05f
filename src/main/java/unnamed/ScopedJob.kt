/*
 * A Job that exposes a CancellationException. The ERROR-level deprecation makes Kotlin code that
 * references it fail to compile.
 */
package unnamed

import java.util.concurrent.CancellationException

@Deprecated(
    message = "This is internal API and may be removed in the future releases",
    level = DeprecationLevel.ERROR
)
public interface ScopedJob : Job {
    public val cancellationException: CancellationException
}
