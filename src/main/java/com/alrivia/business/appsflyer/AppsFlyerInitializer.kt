/*
 * Sets up the AppsFlyer SDK at app startup and turns its install attribution into app events.
 * `doInitialize` starts the SDK with `ConversionListenerImpl`, forwards every user id from `Users`
 * to the SDK as the customer id, and registers lifecycle callbacks that bind `AppsFlyerFragment`
 * to the activities in `COMPONENTS`. When conversion data reports a non-organic first launch, the
 * listener schedules work on the main thread. That work posts a `RefluxCbas` show event and hands
 * the deep-link value to the `Repository` singleton.
 */
package com.alrivia.business.appsflyer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.AnyThread
import androidx.fragment.app.FragmentActivity
import androidx.startup.Initializer
import com.alrivia.android.init.CbasInitializer
import com.alrivia.business.user.UserInitializer
import com.alrivia.business.user.Users
import com.alrivia.startup.BaseInitializer
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject
import java.net.URLDecoder
import java.time.Duration
import unnamed.ActivityLifecycleAdapter
import unnamed.LiveDataUtils

class AppsFlyerInitializer : BaseInitializer<AppsFlyerLib>() {

    companion object {
        private const val TAG = "AppsFlyerInitializer"

        // Activities that get an AppsFlyerFragment bound when they are created
        private val COMPONENTS = setOf("com.evtanix.plat.android.Hexin")
    }

    /**
     * androidx.startup runs these initializers before this one, so `Users` is ready when its live
     * id is observed.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(UserInitializer::class.java, CbasInitializer::class.java)
    }

    @AnyThread
    override fun doInitialize(context: Context): AppsFlyerLib {
        val instance = AppsFlyerLib.getInstance()
        // The listener keeps the passed context and later uses it to reach `Repository`.
        instance.init(AppsFlyers.APP_DEV_KEY, ConversionListenerImpl(context), context)
        // `observeForever` must be called on the main thread, while `doInitialize` may run on any
        // thread. The observer is never removed, so every later change of the user id also reaches
        // the SDK.
        LiveDataUtils.runOnMain {
            Users.getLiveUserId().observeForever {
                AppsFlyers.logger().i(TAG, "AppsFlyer userId=$it")
                instance.setCustomerUserId(it)
            }
        }
        instance.setDebugLog(false)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            ActivityLifecycleCallbacksImpl()
        )
        return instance
    }

    class ConversionListenerImpl(private val context: Context) :
        AppsFlyerConversionListener {

        companion object {
            private const val TAG = "AppsFlyerConversionListener"

            /**
             * A missing key gives the string "null", because `toString` is called on a nullable
             * value.
             */
            private fun parseDeepLinkValue(map: Map<String, Any>): String {
                return map["deep_link_value"].toString()
            }

            /**
             * The check passes only when the value prints exactly "true", so both the Boolean true
             * and the string "true" pass. A missing key gives false.
             */
            private fun parseFirstLaunch(map: Map<String, Any>): Boolean {
                return map["is_first_launch"].toString() == "true"
            }

            /**
             * Returns null when `logMap` is absent or not a String. Otherwise the value is
             * URL-decoded and parsed, and malformed JSON throws `JSONException`, which
             * `handleFirstLaunchEvent` catches.
             */
            private fun parseLogMap(map: Map<String, Any>): JSONObject? {
                return (map["logMap"] as? String?)?.let {
                    JSONObject(
                        URLDecoder.decode(
                            it,
                            "UTF-8"
                        )
                    )
                }
            }

            private fun parseStatus(map: Map<String, Any>): String {
                return map["af_status"].toString()
            }
        }

        override fun onAttributionFailure(cause: String?) {
            AppsFlyers.logger().w(TAG, "Fail to resolve attribution, cause by $cause")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            AppsFlyers.logger().i(TAG, "Success to resolve app open attribution: $attributionData")
        }

        override fun onConversionDataFail(cause: String?) {
            AppsFlyers.logger().w(TAG, "Fail to resolve conversion data, cause by $cause")
        }

        /**
         * `requireNotNull` throws on a null map, and the catch below only logs it. Only a status
         * of exactly "Non-organic" on a first launch goes on to schedule work.
         */
        override fun onConversionDataSuccess(map: Map<String, Any>?) {
            try {
                requireNotNull(map)
                AppsFlyers.logger().i(TAG, "Success to resolve conversion data: $map")
                if (parseStatus(map) == "Non-organic") {
                    AppsFlyers.logger().d(TAG, "This is an non-organic install.")
                    if (parseFirstLaunch(map)) {
                        // With no user id yet, the handling runs 2000 ms later on the main thread.
                        // With an id, it is posted with no delay, but it still runs asynchronously
                        // on the main looper.
                        val duration = if (Users.getUserId().isEmpty()) {
                            Duration.ofSeconds(2)
                        } else {
                            Duration.ZERO
                        }
                        // Running through the main-thread handler meets the `@MainThread`
                        // requirement of `Repository.of`.
                        AppsFlyers.post(duration) {
                            handleFirstLaunchEvent(map)
                        }
                    }
                } else {
                    AppsFlyers.logger().d(TAG, "This is an organic install.")
                }
            } catch (cause: Exception) {
                AppsFlyers.logger().w(TAG, "Fail to handle conversion data", cause)
            }
        }

        private fun handleFirstLaunchEvent(map: Map<String, Any>) {
            try {
                // If there is no usable `logMap`, an empty object is used, so the event always
                // carries at least `targetName` set to "new".
                val logMap = parseLogMap(map) ?: JSONObject()
                logMap.put("targetName", "new")
                RefluxCbas(logMap.toString()).post()
                val deepLink = parseDeepLinkValue(map)
                Repository.of(context).postDeepLinkEvent(deepLink)
            } catch (cause: Exception) {
                AppsFlyers.logger()
                    .w(TAG, "Fail to handle first launch event with map = $map", cause)
            }
        }
    }

    class ActivityLifecycleCallbacksImpl : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            // Matches the full class name of the activity, so subclasses and other activities are
            // left alone.
            if (activity.componentName.className in COMPONENTS) {
                // Every activity listed in `COMPONENTS` must extend `FragmentActivity`, or this
                // cast throws.
                AppsFlyerFragment.bind(activity as FragmentActivity)
            }
        }
    }
}
