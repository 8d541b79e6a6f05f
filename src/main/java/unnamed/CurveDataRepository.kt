/*
 * A coroutine holder whose scope and default handler come from combining a fresh scope with the
 * shared exception handler. It also exposes its own handler that logs each uncaught throwable and
 * reports it as a failure to the DataCallback.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallback
import com.global.oem.wvbcurvedata.sharedapi.datacallback.LogicException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CurveDataRepository<T>(private val callback: DataCallback<T>) :
    CoroutineHolder by CoroutineScopes.combine(
        CoroutineScopes.createScope(),
        CoroutineExceptionHandlers.getExceptionHandler()
    ) {

    /**
     * A context element keyed by ExceptionHandler.Key, so it can be added to a coroutine context.
     * Each throwable is written to both the local log and the content log before the callback is
     * told.
     */
    val exceptionHandler: ExceptionHandler = object : AbstractCoroutineContextElement(ExceptionHandler.Key),
        ExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            WvbQuoteLogger.e(
                "CoroutineException",
                "coroutineContext=${coroutineContext} throwable=${exception} stacktrace=${exception.stackTraceToString()}"
            )
            LogFacade.pushContentLog(
                businessType = "CurveRepoShared",
                content = "coroutineContext=${coroutineContext} throwable=${exception} stacktrace=${exception.stackTraceToString()}",
            )
            // A LogicException passes on its own code, and any other throwable is reported with
            // the fixed code 1000.
            if (exception is LogicException) {
                callback.onFailed(exception.code, exception.toString())
            } else {
                callback.onFailed(1000, exception.toString())
            }
        }
    }
}
