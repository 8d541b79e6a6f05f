package unnamed

import android.content.Context

/**
 * The log service's foreground listener ("log_service" in ServiceRegistry5, beside
 * LogApplicationLifecycle, which opens the log at start): it marks in the log each time the app
 * comes to the foreground or goes to the background, so a log file shows the sessions apart.
 */
class LogAppLifecycleListener : AppLifecycleListener {

    override fun onAppForeground(context: Context) {
        Logger18.ofDefault().i(TAG, "app foreground")
    }

    override fun onAppBackground(context: Context) {
        Logger18.ofDefault().i(TAG, "app background")
    }

    private companion object {
        const val TAG = "log_service"
    }
}
