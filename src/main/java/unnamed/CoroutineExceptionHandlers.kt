/*
 * Supplies one shared coroutine exception handler, registered under ExceptionHandler.Key, that
 * writes every uncaught coroutine exception to two logs.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object CoroutineExceptionHandlers {
    private val exceptionHandler = object : AbstractCoroutineContextElement(ExceptionHandler.Key),
        ExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            WvbQuoteLogger.e(
                "CoroutineException",
                "coroutineContext=$context throwable=$exception stacktrace=${exception.stackTraceToString()}"
            )
            // The same message, context, exception and full stack trace also goes to the content
            // log under the "CurveRepoShared" tag.
            LogFacade.pushContentLog(
                "CurveRepoShared",
                "coroutineContext=$context throwable=$exception stacktrace=${exception.stackTraceToString()}"
            )
        }
    }

    /**
     * Returns the same instance on every call.
     */
    @JvmStatic
    fun getExceptionHandler(): ExceptionHandler {
        return exceptionHandler
    }
}
