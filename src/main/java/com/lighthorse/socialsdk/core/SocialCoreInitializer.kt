package com.lighthorse.socialsdk.core

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import unnamed.ActivityTracker2
import unnamed.AppContext2
import unnamed.AppStartup

/**
 * The social SDK's core start (SocialInitializer runs after it): the SDK's application context
 * (AppContext2.context, read by the share and sign-in handlers), the tracker that keeps the resumed
 * activity they start their flows from (AppContext2.currentActivity), and the initialized flag.
 */
class SocialCoreInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        val application = context.applicationContext as Application
        AppContext2.context = application
        application.registerActivityLifecycleCallbacks(ActivityTracker2)
        AppContext2.initialized = true
        AppStartup.markInitialized(this)
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
