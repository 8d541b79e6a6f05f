package unnamed

/**
 * 定时任务
 *
 */
abstract class ScheduledTask(
    @JvmField
    var submissionTime: Long = 0L,
    @JvmField
    var taskContext: Refreshable = TaskContexts.DEFAULT,
) : Runnable
