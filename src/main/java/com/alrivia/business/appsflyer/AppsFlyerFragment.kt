package com.alrivia.business.appsflyer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.PageJumper

/**
 * Headless fragment bound to the main activity: opens each deep link that AppsFlyer posts to
 * [Repository], once, while the activity is alive.
 */
class AppsFlyerFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Repository.of(requireContext()).liveDeepLinkEvent.observe(this) { event ->
            event.observe { deepLink ->
                AppsFlyers.logger().i(TAG, "Open deep link $deepLink")
                PageJumper.jumpToUrl(deepLink, null, requireActivity())
            }
        }
    }

    companion object {
        private const val TAG = "AppsFlyerFragment"

        fun bind(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (manager.findFragmentByTag(TAG) == null) {
                manager.beginTransaction().add(AppsFlyerFragment(), TAG).commitAllowingStateLoss()
            }
        }
    }
}
