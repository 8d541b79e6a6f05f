package unnamed

import android.content.Context
import android.content.Intent

/**
 * Starts a background service of this app.
 */
object ServiceStarter {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        context.startService(intent)
    }

    @JvmStatic
    fun startService(context: Context, intent: Intent) {
        start(context, intent)
    }
}
