/*
 * Installs a NavigationMessageHandler for stock search and marks this initializer done. It
 * declares no dependencies, so App Startup can run it with nothing before it.
 */
package com.alrivia.android.init

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.stocksearch.StockSearches
import unnamed.AppStartup
import unnamed.NavigationMessageHandler

class StockSearchInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        StockSearches.setMessageHandler(NavigationMessageHandler())
        AppStartup.markInitialized(this)
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return ArrayList<Class<out Initializer<*>?>?>()
    }
}
