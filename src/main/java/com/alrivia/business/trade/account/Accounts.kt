package com.alrivia.business.trade.account

import unnamed.Logger

object Accounts {
    internal var messageHandler: MessageHandler = MessageHandler.DEFAULT

    @JvmStatic
    internal fun logger(): Logger = Logger.ofDefault()

    /**
     * Replaces the handler for the whole process; until this is called, MessageHandler.DEFAULT is
     * used.
     */
    fun setMessageHandler(messageHandler: MessageHandler) {
        this.messageHandler = messageHandler
    }
}
