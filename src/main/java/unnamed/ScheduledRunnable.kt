/*
 * Wraps a Runnable as a ScheduledTask carrying its submission time and context.
 */
package unnamed

internal class ScheduledRunnable(@JvmField val block: Runnable,
                                 submissionTime: Long,
                                 taskContext: Refreshable
) : ScheduledTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            // Runs in finally, so the context is refreshed even when the block throws; the
            // exception still propagates.
            taskContext.refresh()
        }
    }

    override fun toString(): String =
        "Task[${block.simpleClassName}@${block.hexAddress()}, $submissionTime, $taskContext]"
}
