/*
 * Coroutine exception handler that logs uncaught failures of the single-stock cloud sync through
 * the given presenter's logger, built fresh for each sync call.
 */
package com.alrivia.business.watchlists.dialog.add

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.ExceptionHandler

class StockCoroutineExceptionHandler(private val present: UgcAddStockPresent) :
    AbstractCoroutineContextElement(ExceptionHandler.Key),
    ExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) =
        present.logger.e(UgcAddStockPresent.TAG, "stockGroupToCloud failed: ", e)
}
