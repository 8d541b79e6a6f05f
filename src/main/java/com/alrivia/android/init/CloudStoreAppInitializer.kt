/*
 * App Startup initializer that, after LogInitializer, initializes CloudStoreApp with the given
 * context and records itself through AppStartup.markInitialized before returning itself.
 */
package com.alrivia.android.init

import android.content.Context
import androidx.startup.Initializer
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreApp
import unnamed.AppStartup

class CloudStoreAppInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        CloudStoreApp.init(context)
        AppStartup.markInitialized(this)
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(LogInitializer::class.java)

    companion object
}
