/*
 * Relays every Android activity lifecycle callback to the activity lifecycle listeners held by
 * ServiceDispatch, and derives app foreground and background events from a shared count of started
 * activities. Each callback forwards first; onActivityStarted and onActivityStopped then adjust
 * the counter and notify foreground listeners when it moves between zero and one.
 */
package com.global.oem.servicecomponent.service_dispatch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

internal class ServiceComponentActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    // Number of currently started activities; used to detect app foreground/background transitions
    private var startedActivities = AtomicInteger(0)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityStarted(activity)
        }

        // Only the 0-to-1 step signals foreground; starting a second activity while one is started
        // yields 2 and notifies nobody.
        if (startedActivities.incrementAndGet() == 1) {
            ServiceDispatch.forEachForegroundListener {
                it.onAppForeground(activity.applicationContext)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        ServiceDispatch.forEachActivityLifecycleListener {
            it.onActivityStopped(activity)
        }
        // The counter is never decremented below zero; a stop arriving while it is already 0
        // yields 0 here.
        val activities =
            if (startedActivities.get() > 0) startedActivities.decrementAndGet() else 0
        // Stopping the last started activity (count 1 → 0) signals background, as does a stop seen
        // at count 0.
        if (activities == 0) {
            ServiceDispatch.forEachForegroundListener {
                it.onAppBackground(activity.applicationContext)
            }
        }
    }
}
