/*
 * Holds a process-wide message handler and hands out a default logger. The handler starts as
 * MessageHandler.DEFAULT and can be replaced through setMessageHandler.
 */
package com.alrivia.business.trade.account

import unnamed.Logger18

object Accounts {
    internal var messageHandler: MessageHandler = MessageHandler.DEFAULT

    @JvmStatic
    internal fun logger(): Logger18 = Logger18.ofDefault()

    fun setMessageHandler(messageHandler: MessageHandler) {
        this.messageHandler = messageHandler
    }
}
