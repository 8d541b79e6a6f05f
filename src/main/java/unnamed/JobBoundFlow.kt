/*
 * Delegates every TechDataFlow member to the wrapped flow and carries an optional Job.
 */
package unnamed

class JobBoundFlow<T>(
    private val flow: TechDataFlow<T>,
    val job: Job?
) : TechDataFlow<T> by flow, DataFlow
