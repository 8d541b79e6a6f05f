/*
 * Keeps process-wide activity and foreground state in one singleton. registerActivityCallbacks
 * registers a lifecycle callback through MonitorManager.b(), so each created or resumed activity
 * becomes the current one, held only weakly. currentActivity returns that activity, or null before
 * registration or once it has been collected. The foreground flag changes only through
 * setForeground. isAppForeground does not read that flag and queries MonitorManager instead.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleEventObserver
import com.kwai.koom.base.MonitorManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityTracker {
    private val observers = CopyOnWriteArrayList<LifecycleEventObserver>()
    private var foreground = false
    private var activityRef: WeakReference<Activity>? = null

    /**
     * The Application receivers on these extensions are ignored, so every caller reads and writes
     * the same singleton state whatever instance it calls on.
     */
    @JvmStatic
    fun Application.currentActivity(): Activity? = activityRef?.get()

    @JvmStatic
    fun Application.isForeground(): Boolean = foreground

    @JvmStatic
    fun registerActivityCallbacks() {
        MonitorManager.b().registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                private fun updateActivityRef(activity: Activity) {
                    // Keeps the existing reference when the same activity is reported again, so
                    // resuming an already-current activity allocates no new wrapper.
                    activityRef = if (activityRef?.get() == activity) activityRef else WeakReference(activity)
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = updateActivityRef(activity)

                override fun onActivityResumed(activity: Activity) = updateActivityRef(activity)

                override fun onActivityDestroyed(activity: Activity) {

                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }
            })
    }

    @JvmStatic
    fun Application.addObserver(observer: LifecycleEventObserver): Boolean {
        return observers.add(observer)
    }

    @JvmStatic
    fun isAppForeground(): Boolean {
        return MonitorManager.a_5.c().i()
    }

    @JvmStatic
    fun Application.setForeground(value: Boolean) {
        foreground = value
    }
}
