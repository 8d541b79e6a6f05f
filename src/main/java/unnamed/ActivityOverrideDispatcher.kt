/*
 * Forwards activity events, each named by a DoKitServiceEnum value, to an
 * ActivityLifecycleListener that is fetched lazily from the MC module processor's values under the
 * key "lifecycle". dispatch resolves the listener first, then picks one callback per enum value,
 * and any value not listed goes to a single default callback. When no listener can be found, every
 * event is dropped silently.
 */
package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.constant.DoKitModule
import com.didichuxing.doraemonkit.kit.core.DoKitManager
import com.didichuxing.doraemonkit.kit.core.DoKitServiceEnum

object ActivityOverrideDispatcher {
    @JvmField
    var lifecycleListener: ActivityLifecycleListener? = null

    fun dispatch(activityOverrideEnum: DoKitServiceEnum, activity: Activity) {
        // The lookup runs only while the field is null, so a found listener is cached for later
        // calls. A missing module or key means the lookup is retried on every dispatch.
        if (lifecycleListener == null) {
            val service = DoKitManager.getModuleProcessor(DoKitModule.MODULE_MC)
            val obj = service?.values()?.get("lifecycle")
            if (obj != null) {
                // The stored value must implement ActivityLifecycleListener, or this cast throws
                // ClassCastException.
                lifecycleListener = obj as ActivityLifecycleListener
            }
        }
        when (activityOverrideEnum) {
            DoKitServiceEnum.onCreate -> {
                // Reading the field into a local gives one snapshot for the null-safe call, even
                // if the field is reassigned meanwhile.
                val l = lifecycleListener
                l?.onActivityPostCreated(activity)
            }

            DoKitServiceEnum.onStart -> {
                val l = lifecycleListener
                l?.onStart(activity)
            }

            DoKitServiceEnum.onResume -> {
                val l = lifecycleListener
                l?.onResume(activity)
            }

            DoKitServiceEnum.onPause -> {
                val l = lifecycleListener
                l?.onPause(activity)
            }

            DoKitServiceEnum.onStop -> {
                val l = lifecycleListener
                l?.onStop(activity)
            }

            DoKitServiceEnum.onDestroy -> {
                val l = lifecycleListener
                l?.onDestroy(activity)
            }

            DoKitServiceEnum.finish -> {
                val l = lifecycleListener
                l?.onActivityResumed(activity)
            }

            DoKitServiceEnum.onConfigurationChanged -> {
                val l = lifecycleListener
                l?.onActivityPaused(activity)
            }

            DoKitServiceEnum.onBackPressed -> {
                val l = lifecycleListener
                l?.onActivityStopped(activity)
            }

            DoKitServiceEnum.dispatchTouchEvent -> {
                val l = lifecycleListener
                l?.onActivityDestroyed(activity)
            }

            DoKitServiceEnum.onBackground -> {
                val l = lifecycleListener
                l?.onActivityStarted(activity)
            }

            DoKitServiceEnum.onForeground -> {
                val l = lifecycleListener
                l?.onActivityCreated(activity)
            }

            else -> {
                val l = lifecycleListener
                l?.onActivitySaveInstanceState(activity)
            }
        }
    }
}
