/*
 * Single shared coroutine exception handler that logs uncaught failures of the batch presenter's
 * cloud sync under that presenter's tag.
 */
package com.alrivia.business.watchlists.dialog.add

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.ExceptionHandler
import unnamed.Logger18

object SomeStockCoroutineExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler.Key),
    ExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) =
        Logger18.ofDefault().e(UgcAddSomeStockPresent.TAG, "stockGroupToCloud failed: ", e)
}
