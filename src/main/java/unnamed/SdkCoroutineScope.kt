/*
 * Provides one shared coroutine scope on the default dispatcher, with a plain Job and a handler
 * that logs uncaught exception messages. Because the Job is not a supervisor, one failing child
 * cancels the whole scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object SdkCoroutineScope {

    /**
     * 异常捕获
     */
    private class ExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null message logs nothing.
            exception.message?.let { DebugLogger2.logInfo(TAG, it) }
        }
    }

    private const val TAG = "SdkCoroutineScope"

    /**
     * 协程的主体
     */
    val scope: CoroutineHolder = CoroutineScopes.create(
        DispatcherProvider.defaultDispatcher
            .plus(Job())
            .plus(ExceptionLogger(CoroutineExceptionHandler.Key))
    )
}
