/*
 * Installs the quote MessageHandler at app startup through androidx.startup. A subclass overrides
 * createMessageHandler to supply its own handler; otherwise DEFAULT is used.
 */
package com.alrivia.business.quote

import android.content.Context

import androidx.startup.Initializer

/**
 * An base initializer for quote business
 */
open class QuoteInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        Quotes.setMessageHandler(createMessageHandler())
        return this
    }

    open fun createMessageHandler() = MessageHandler.DEFAULT

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
