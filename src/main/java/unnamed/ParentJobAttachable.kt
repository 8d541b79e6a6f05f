package unnamed

import kotlin.DeprecationLevel

/**
 * This is internal API and may be removed in the future releases.
 */
@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
public interface ParentJobAttachable : Job {
    /**
     * Attach parent job to current job
     */
    public fun attachParent(parentJob: ScopedJob)
}
