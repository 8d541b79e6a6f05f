/*
 * One shared logger that writes push messages at info level under the PushLogger tag.
 */
package com.alrivia.business.push

import unnamed.Logger18

object PushLogger {

    val logger: Logger18 = Logger18.ofDefault()

    @JvmStatic
    fun log(msg: String) {
        logger.i("PushLogger", msg)
    }
}
