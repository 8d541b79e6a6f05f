/*
 * Declares application lifecycle hooks, each marked @MainThread and given an empty default body,
 * so an implementer overrides only the callbacks it needs.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.MainThread

interface LifecycleCallbacks2 {

    @MainThread
    fun onApplicationCreate(application: Application) {
    }

    @MainThread
    fun onApplicationAttachBaseContext(application: Application, base: Context?) {
    }

    @MainThread
    fun onApplicationConfigurationChanged(application: Application, newConfig: Configuration) {
    }

    @MainThread
    fun onApplicationLowMemory(application: Application) {
    }

    @MainThread
    fun onApplicationTerminate(application: Application) {
    }
}
