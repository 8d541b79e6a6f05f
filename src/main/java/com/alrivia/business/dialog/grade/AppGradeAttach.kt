package com.alrivia.business.dialog.grade

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps what the rating dialog needs to know about the app: the activity in front, on which the
 * dialog opens, and whether an ad dialog is showing, in which case no rating dialog opens.
 */
object AppGradeAttach : AdShowListener {

    private var currentActivityRef: WeakReference<Activity>? = null

    @Volatile
    private var adShown = false

    /** The activity resumed last, or null when none is alive. */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    fun registerActivityLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivityRef?.get() === activity) {
                    currentActivityRef = null
                }
            }
        })
    }

    fun adDialogShowing(): Boolean = adShown

    override fun onShowStateChange(shown: Boolean) {
        adShown = shown
    }
}
