package unnamed

import android.app.Application
import android.content.Context

/**
 * Process and version facts of the monitored app.
 */
object HashUtils {

    @JvmStatic
    fun isMainProcess(context: Context?): Boolean = ProcessUtils2.isMainProcess(context)

    /** The app's version name, "" when it can't be read. */
    @JvmStatic
    fun getVersion(context: Context): String = DeviceInfo3.getAppVersion(context)

    /** The version name of the given application, null without one. */
    @JvmStatic
    fun hash(application: Application?): String? = application?.let { getVersion(it) }
}
