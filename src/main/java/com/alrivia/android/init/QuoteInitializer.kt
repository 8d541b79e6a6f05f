/*
 * Extends the quote module's initializer so that startup completion is marked and
 * MainNavigationHandler is supplied as the message handler.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.quote.MessageHandler
import unnamed.AppStartup
import unnamed.MainNavigationHandler

class QuoteInitializer : com.alrivia.business.quote.QuoteInitializer() {
    public override fun create(context: Context): Any {
        try {
            return super.create(context)
        } finally {
            AppStartup.markInitialized(this)
        }
    }

    override fun createMessageHandler(): MessageHandler {
        return MainNavigationHandler()
    }
}
