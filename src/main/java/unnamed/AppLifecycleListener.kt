/*
 * Callbacks for the app entering foreground or background; both default to no-ops.
 */
package unnamed

import android.content.Context
import androidx.annotation.MainThread

interface AppLifecycleListener {

    @MainThread
    fun onAppForeground(context: Context) {}

    @MainThread
    fun onAppBackground(context: Context) {}
}
