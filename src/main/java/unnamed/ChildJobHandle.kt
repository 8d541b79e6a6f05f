/*
 * Links a child to the inherited job: the cancellation callbacks pass that job to the child
 * through attachParent, and child-cancel reports and parent lookups go to the same job.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * 关联父 Job 与子 Job 的句柄
 */
class ChildJobHandle(@JvmField val childJob: ParentJobAttachable) :
    AbstractEntityBase(),
    CancellableChildJob {

    override fun invoke(cause: Throwable?) = this.onCancellation(cause)

    override fun onCancellation(cause: Throwable?) {
        childJob.attachParent(job)
    }

    override fun onChildCancelled(cause: Throwable) = job.childCancelled(cause)

    override fun getParent(): Job {
        return job
    }
}
