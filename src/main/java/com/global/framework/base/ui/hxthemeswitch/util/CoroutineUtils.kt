/*
 * Runs caller work in a fire-and-forget coroutine and routes any uncaught failure to a handler
 * that logs it and can also call back. The optional before step runs on DispatcherProvider.tracer,
 * then the main work on DispatcherProvider.defaultDispatcher, then the optional after step on
 * tracer again. Each step waits for the one before it, and the after step receives the main step's
 * result.
 */
package com.global.framework.base.ui.hxthemeswitch.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider

object CoroutineUtils {

    /**
     * Used by asyncTask when no onException callback is given; it only logs the throwable under
     * the tag CoroutineUtils.
     */
    private val exceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                GLog.d("CoroutineUtils", exception)
            }
        }

    fun <T> asyncTask(
        beforeTask: (() -> Unit)?,
        backgroundTask: () -> T,
        afterTaskOnUi: ((T) -> Unit)?,
        onException: ((Throwable) -> Unit)?,
    ) {
        // A throw in any step ends the coroutine and skips the later steps. Because the launched
        // job has no parent, the failure comes to this handler.
        val handler = if (onException != null) {
            CallbackExceptionHandler(onException)
        } else {
            exceptionHandler
        }
        CoroutineScope(DispatcherProvider.defaultDispatcher).launch(handler) {
            if (beforeTask != null) {
                withContext(DispatcherProvider.tracer) {
                    beforeTask()
                }
            }
            val t = backgroundTask()
            if (afterTaskOnUi != null) {
                withContext(DispatcherProvider.tracer) {
                    afterTaskOnUi(t)
                }
            }
        }
    }

    private class CallbackExceptionHandler(
        private val onException: (Throwable) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logging runs before the callback, so the exception is recorded even if onException
            // itself throws.
            exceptionHandler.handleException(context, exception)
            onException(exception)
        }
    }
}
