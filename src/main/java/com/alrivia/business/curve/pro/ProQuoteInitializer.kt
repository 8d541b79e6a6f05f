/*
 * At app startup through androidx.startup, registers a language-change listener that forwards each
 * locale change to the LanguageChangeListener service.
 */
package com.alrivia.business.curve.pro

import android.content.Context
import androidx.startup.Initializer
import java.util.Locale
import unnamed.LanguageChangeListener
import unnamed.LanguageManager
import unnamed.ServiceLocator3

class ProQuoteInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        LanguageManager.getInstance().addListener(object :LanguageManager.LanguageChangeListener{
            override fun onLanguageChange(oldLocal: Locale, newLocal: Locale) {
                // The service is looked up on every change, so one registered after startup still
                // gets it; with none registered the change is dropped.
                ServiceLocator3.getService(LanguageChangeListener::class.java)?.onLanguageChange(oldLocal,newLocal)
            }
        })
        return this
    }


    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
