/*
 * Coroutine context element whose handleException logs any exception passed to it, with the tag
 * ThemeGroup and the addStockToGroup prefix, and does nothing else.
 */
package com.alrivia.business.watchlists.dialog.theme

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import unnamed.ExceptionHandler
import unnamed.Logger18

/**
 * 添加股票到主题分组时的协程异常捕获类
 */
class ThemeGroupExceptionHandler(key: ExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), ExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Logger18.ofDefault().e("ThemeGroup", "addStockToGroup: ", e)
    }

}
