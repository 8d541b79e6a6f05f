/*
 * Sends messages to a shared default logger under fixed tags; `log` uses info level with a
 * separate tag.
 */
package com.alrivia.business.aime.debug

import unnamed.Logger18

object AimeLogger {

    private val logger: Logger18 = Logger18.ofDefault()

    @JvmStatic
    fun e(msg: String, e: Throwable? = null) {
        logger.e("AimeLogger", msg, e)
    }

    @JvmStatic
    fun log(msg: String) {
        logger.i("AimeCbas", msg)
    }

    fun d(msg: String) {
        logger.d("AimeLogger", msg)
    }
}
