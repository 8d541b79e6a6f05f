package com.alrivia.business.push

import unnamed.DefaultLogger

/**
 * Shared logger that tags every message "PushLogger".
 */
object PushLogger {

    val logger: DefaultLogger = DefaultLogger.ofDefault()

    @JvmStatic
    fun log(msg: String) {
        logger.i("PushLogger", msg)
    }
}
