package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineExceptions {
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // use the handler installed in the context, if any
        try {
            // Returning here keeps the fallback from also receiving an exception the handler
            // already took.
            context[CoroutineErrorHandler.Key]?.let {
                it.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // the handler itself failed: report both exceptions together
            kotlinx.coroutines.a.a(context, combineExceptions(exception, t))
            return
        }

        // no handler in the context
        kotlinx.coroutines.a.a(context, exception)
    }

    @JvmStatic
    fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
        // The same instance is returned as is, since a throwable cannot be added as suppressed to
        // itself.
        if (originalException === thrownException) return originalException
        // We have two exceptions: original and thrown from handler.
        // Create RuntimeException with cause being the thrown one, and add the original as suppressed
        val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
        runtimeException.addSuppressed(originalException)
        return runtimeException
    }
}
