package com.global.framework.base.ui.hxthemeswitch.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineScopes
import unnamed.DispatcherProvider
import unnamed.ExceptionHandler

object CoroutineUtils {

    private val exceptionHandler =
        object : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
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
        // A caller callback adds to the default logging rather than replacing it.
        val handler = if (onException != null) {
            CallbackExceptionHandler(onException)
        } else {
            exceptionHandler
        }
        // Each call builds its own scope on the default dispatcher.
        unnamed.launch(
            CoroutineScopes.create(DispatcherProvider.defaultDispatcher),
            handler
        ) {
            // A null beforeTask or afterTaskOnUi skips its context switch entirely.
            if (beforeTask != null) {
                unnamed.withContext(DispatcherProvider.tracer) {
                    beforeTask()
                }
            }
            // If this throws, afterTaskOnUi never runs.
            val t = backgroundTask()
            if (afterTaskOnUi != null) {
                unnamed.withContext(DispatcherProvider.tracer) {
                    afterTaskOnUi(t)
                }
            }
        }
    }

    private class CallbackExceptionHandler(
        private val onException: (Throwable) -> Unit
    ) : AbstractCoroutineContextElement(ExceptionHandler), ExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Logs before calling onException, so the exception is still logged if onException
            // itself throws.
            exceptionHandler.handleException(context, exception)
            onException(exception)
        }
    }
}
