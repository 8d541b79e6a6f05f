/*
 * Coroutine job with no result that passes each failure to its context's exception handling and
 * returns true.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ExceptionHandlingJob(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutineJob<Unit>(parentContext, true, active) {

    override fun handleJobException(cause: Throwable):Boolean{
        this.context.handleCoroutineException(cause)
        return true
    }
}
