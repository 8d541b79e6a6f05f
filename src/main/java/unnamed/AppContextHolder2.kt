/*
 * Holds app-wide references; both lateinit properties throw if read before assignment, and the
 * Activity is held weakly.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.collection.ArrayMap
import java.lang.ref.WeakReference

object AppContextHolder2 {
    lateinit var application: Application

    lateinit var currentActivity: WeakReference<Activity>

    val cache = ArrayMap<String, String>()
}
