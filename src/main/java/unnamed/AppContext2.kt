/*
 * Process-wide mutable state in one singleton: the application, an init flag, a string map and the
 * current activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.collection.ArrayMap
import java.lang.ref.WeakReference

object AppContext2 {
    /**
     * 全局上下文[Application]
     */
    lateinit var context: Application

    var initialized: Boolean = false

    val map = ArrayMap<String, String>()

    /**
     * Held weakly, so this does not keep the activity alive; being lateinit, reading it before
     * assignment throws.
     */
    lateinit var currentActivity: WeakReference<Activity>
}
