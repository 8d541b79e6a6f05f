/*
 * Records the most recently resumed activity by storing a weak reference to it in AppContext2 on
 * each resume. Every other lifecycle callback is empty, so pausing, stopping or destroying an
 * activity leaves the stored reference unchanged.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal object ActivityTracker2 : Application.ActivityLifecycleCallbacks {


    override fun onActivityResumed(activity: Activity) {
        AppContext2.currentActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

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
}
