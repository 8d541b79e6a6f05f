/*
 * Lifecycle callbacks object that reacts only to resume: each resumed activity is written to
 * AppContextHolder2.currentActivity as a WeakReference. All other callbacks are empty, so the
 * holder keeps whichever activity resumed last until the next resume replaces it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityLifecycleTracker2 : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // The weak reference does not keep the activity from being garbage collected. Nothing
        // clears it on pause or destroy, so readers can get a paused activity, or null once it has
        // been collected.
        AppContextHolder2.currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
