/*
 * Hosts an ad space fragment, chosen by the "SpaceKey" argument, in the home_container_ad child
 * container. The caller sets spaceStatusObserver and then calls setAdView. setAdView builds and
 * themes the child, routes its click actions to the web router, and stores it in mAdSpaceFragment.
 * After that, onPause and onResume detach and reattach the observer on the child's status
 * LiveData, using the current activity as lifecycle owner.
 */
package com.alrivia.business.firstpage.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alrivia.business.setting.Contracts
import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.Ads
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.evtanix.plat.ad.space.SpaceStatus
import com.evtanix.plat.ad.theme.Theme
import com.ellevik.stockscreener.R
import unnamed.DensityUtil
import unnamed.LogUtil2
import unnamed.ThemeResourceManager
import unnamed.WebRouteManager

/**
 * 广告位 Fragment
 */
class HomeAdFragment : Fragment() {
    var spaceKey: String? = null
    var userId: String? = null
    /**
     * It is only registered if set before setAdView or onResume. Leaving it null skips status
     * tracking.
     */
    var spaceStatusObserver: Observer<SpaceStatus>? = null
    var mAdSpaceFragment: AdSpaceFragment? = null

    /**
     * Precondition: spaceKey must be non-null, which setAdView checks first. The 8dp corner radius
     * is converted to pixels.
     */
    private fun getAdFragment(): AdSpaceFragment {
        return Ads.builderOfAdSpaceFragment()
            .spaceKey(spaceKey!!)
            .placeHolderRes(R.drawable.ad_default_image)
            .roundingRadius(DensityUtil.dpToPx(8f))
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.commonent_home_advertisement, container, false)
        return view
    }

    override fun onPause() {
        super.onPause()
        if (spaceStatusObserver != null && mAdSpaceFragment != null) {
            val liveData: LiveData<SpaceStatus>? = mAdSpaceFragment?.getLiveStatus()
            liveData?.removeObserver(spaceStatusObserver!!)
        }
    }

    override fun onResume() {
        super.onResume()
        if (spaceStatusObserver != null && mAdSpaceFragment != null) {
            val liveData: LiveData<SpaceStatus>? = mAdSpaceFragment?.getLiveStatus()
            // The current activity must be a FragmentActivity, or the cast throws. LiveData
            // ignores a second registration of the same observer for the same owner.
            liveData?.observe(MiddlewareProxy.getCurrentActivity() as FragmentActivity,
                spaceStatusObserver!!)
        }
    }

    fun setAdView() {
        // If a child is already in the container, the ad was set up before, so repeat calls do
        // nothing.
        if (childFragmentManager.findFragmentById(R.id.home_container_ad) != null) {
            return
        }
        spaceKey = arguments?.getString("SpaceKey")
        // Without a space key, no child is created and mAdSpaceFragment keeps its old value.
        if (spaceKey == null) {
            return
        }

        val mAdSpaceFragment = getAdFragment()
        mAdSpaceFragment.setAdActionConsumer { event ->
            val id: String = event.advertisement.id
            val action = event.action.type.toString()
            LogUtil2.debug(TAG, "id :$id, action : $action")
            try {
                WebRouteManager.getInstance().dispatchRoute(event.action.asBrowser().url, false)
            } catch (e: RouteIllegalException) {
                LogUtil2.printStackTrace(e)
            }
        }

        mAdSpaceFragment.setTheme(Theme.builder()
            .language(Contracts.asLanguageTag(resources.configuration.locale))
            .nightMode(!ThemeResourceManager.isDayMode())
            .build())
        // commitAllowingStateLoss lets this run even after state is saved, but the child may then
        // be lost if the activity is recreated.
        childFragmentManager.beginTransaction()
            .replace(R.id.home_container_ad, mAdSpaceFragment)
            .commitAllowingStateLoss()
        if (spaceStatusObserver != null) {
            mAdSpaceFragment.getLiveStatus()
                .observe(MiddlewareProxy.getCurrentActivity() as FragmentActivity,
                    spaceStatusObserver!!)
        }
        // This is stored last. onPause and onResume skip the observer while it is null.
        this.mAdSpaceFragment = mAdSpaceFragment
    }

    companion object {
        const val TAG: String = "HomeAdFragment"
    }
}
