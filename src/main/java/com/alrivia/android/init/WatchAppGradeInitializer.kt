/*
 * After LogInitializer has run, attaches app grade tracking to Activity lifecycle callbacks and
 * registers push handling for grading, then marks itself initialized.
 */
package com.alrivia.android.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.dialog.grade.AppGradeAttach
import com.alrivia.business.dialog.grade.GmsPushProcessor
import java.util.Collections
import unnamed.AppStartup

class WatchAppGradeInitializer : Initializer<Any> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return Collections.singletonList(
            LogInitializer::class.java,
        )
    }

    override fun create(context: Context): Any {
        // The cast requires the application context to be an Application; otherwise it throws
        // ClassCastException before any registration happens.
        AppGradeAttach.registerActivityLifecycle(context.applicationContext as Application)
        GmsPushProcessor.registerPush()
        AppStartup.markInitialized(this)
        return this
    }

    private companion object {
    }
}
