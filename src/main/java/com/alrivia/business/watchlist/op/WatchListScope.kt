/*
 * Supplies a coroutine context for watchlist work that pairs DispatcherProvider's tracer with an
 * exception handler that logs uncaught failures.
 */
package com.alrivia.business.watchlist.op

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.CoroutineHolder
import unnamed.DispatcherProvider
import unnamed.Logger18

object WatchListScope: CoroutineHolder {

    /**
     * Because this is a getter, every access builds a new context with a new handler instance.
     */
    override val coroutineContext: CoroutineContext get() {
        return DispatcherProvider.tracer + object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(coroutineContext: CoroutineContext, e: Throwable) {
                Logger18.ofDefault().w("WatchListScope", "coroutine exception: ", e as? Exception)
            }
        }
    }
}
