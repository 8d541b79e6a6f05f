/*
 * Acts as a coroutine exception handler: below Android P it passes each exception to the thread's
 * uncaught-exception pre-handler, and on P or later it does nothing. The pre-handler getter is
 * found by reflection, and the result, null included, is cached in _preHandler.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PreHandlerExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {

    @Volatile
    private var _preHandler: Any? = this // uninitialized marker

    override fun handleException(context: CoroutineContext,
                                 exception: Throwable) {
        // Below Android P => delegate to pre-handler
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The method is static, so it is invoked with a null receiver. If the lookup failed or
            // the result is not an UncaughtExceptionHandler, the exception is dropped here.
            val preHandler = getPreHandler()
            (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(
                Thread.currentThread(), exception)
        }
    }

    /**
     * Looks up Thread.getUncaughtExceptionPreHandler by reflection once and caches the result.
     */
    private fun getPreHandler(): Method? {
        // Any value other than this instance means a lookup already finished, so it is returned
        // without reflecting again.
        _preHandler.let { cached ->
            if (cached !== this) {
                return cached as Method?
            }
        }

        val preHandler = try {
            val candidate = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Take only public static methods
            if (Modifier.isPublic(candidate.modifiers) && Modifier.isStatic(candidate.modifiers)) candidate else null
        } catch (_: Throwable) {
            // Any failure, such as the method being absent, yields null, which is cached so the
            // lookup is not retried.
            null
        }

        // There is no lock, so two threads may both do the lookup; each stores the same result.
        return preHandler.also { _preHandler = preHandler }
    }

}
