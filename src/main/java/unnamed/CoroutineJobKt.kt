package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public fun newJobHandle(parent: JobHandle? = null): CompletableJobHandle = AncestorFlagNode(parent)

public fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    // Does nothing when the context holds no job.
    this[JobHandle]?.cancel(cause)
}

public fun JobHandle.checkActive() {
    // Throws the job's cancellation exception once the job is no longer active.
    if (!isActive) throw getCancellationException()
}

// Cancels the children of the job found in this context, if there is one.
public fun CoroutineContext.cancelChildJobs() {
    this[JobHandle]?.cancelChildren()
}
