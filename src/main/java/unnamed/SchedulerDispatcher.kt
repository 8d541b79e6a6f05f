/*
 * Coroutine dispatcher that passes every block to a CoroutineScheduler built from its four
 * constructor values. dispatch, dispatchYield and dispatchTask all go through whichever scheduler
 * instance the mutable scheduler field holds at call time.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.TaskContext

/** 基于[CoroutineScheduler]分发任务的协程调度器
 */
open class SchedulerDispatcher : ExecutorCoroutineDispatcher {

    @JvmField
    val corePoolSize: Int

    @JvmField
    val maxPoolSize: Int

    @JvmField
    val idleWorkerKeepAliveNs: Long

    @JvmField
    val schedulerName: String

    @JvmField
    var scheduler : CoroutineScheduler

    constructor(
        corePoolSize: Int,
        maxPoolSize: Int,
        idleWorkerKeepAliveNs: Long,
        schedulerName: String
    ) {
        this.corePoolSize = corePoolSize
        this.maxPoolSize = maxPoolSize
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs
        this.schedulerName = schedulerName
        // Must stay after the four assignments, because createScheduler reads those fields.
        this.scheduler = createScheduler()
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block)

    /**
     * Yield dispatch passes tailDispatch = true, while dispatch leaves the scheduler's default in
     * place.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block, tailDispatch = true)

    fun createScheduler() : CoroutineScheduler {
        return CoroutineScheduler(corePoolSize,maxPoolSize,idleWorkerKeepAliveNs,schedulerName)
    }

    /** 通过调度器分发任务。
     *
     * @param block 需要执行的任务
     * @param context 任务执行上下文
     * @param tailDispatch 是否尾部分发
     */
    fun dispatchTask(block : Runnable,context: TaskContext,tailDispatch:Boolean) {
        // Unlike dispatch and dispatchYield, this lets the caller choose the TaskContext and the
        // tail-dispatch flag.
        return scheduler.dispatch(block,context,tailDispatch)
    }
}
