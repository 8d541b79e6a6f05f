/*
 * Binds a splash ad host to selected activities by registering an application-wide lifecycle
 * callback. The callback attaches SplashHostFragment whenever an activity whose class name is in
 * COMPONENTS is created, which only happens after init has been called. It also provides the
 * sign-in navigation used by the host.
 */
package com.alrivia.business.ad.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtanix.middleware.MiddlewareProxy
import unnamed.GotoFrameAction
import unnamed.SimpleActivityLifecycleCallbacks

object Splashes {

    @JvmStatic
    fun init(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
    }

    private val COMPONENTS = setOf("com.evtanix.plat.android.Hexin")

    class ActivityLifecycleCallbacksImpl : SimpleActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            if (activity.componentName.className in COMPONENTS) {
                // The cast throws if a listed activity is not a FragmentActivity, and bind reuses
                // an existing host rather than adding a second.
                SplashHostFragment.bind(activity as FragmentActivity)
            }
        }
    }

    fun Fragment.startSignInPage() {
        // The receiver fragment is not used, and navigation is handed to the middleware executor.
        MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
    }

}
