/*
 * Declares the callbacks a listener receives for an activity's lifecycle, each passed the Activity
 * concerned, covering onActivity-prefixed events, including save-state and post-create, alongside
 * shorter onStart, onResume, onPause, onStop and onDestroy forms.
 */
package unnamed

import android.app.Activity

interface ActivityLifecycleListener {
    fun onActivityCreated(activity: Activity)
    fun onActivityStarted(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityStopped(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
    fun onActivitySaveInstanceState(activity: Activity)
    fun onActivityPostCreated(activity: Activity)
    fun onDestroy(activity: Activity)
    fun onPause(activity: Activity)
    fun onResume(activity: Activity)
    fun onStart(activity: Activity)
    fun onStop(activity: Activity)
}
