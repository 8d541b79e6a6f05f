/*
 * Hosts splash advertisements in an activity by wrapping the ad platform's core splash fragment as
 * a child fragment. Once created, it observes the core's pending advertisements and action events.
 * A ready ad is dropped if it has no resources for the current language and night-mode theme;
 * otherwise it competes under the primary business for display. AiMe-type ads are shown as a local
 * dialog, with their show event reported through the core, while other types are rendered by the
 * core itself. Clicks on AiMe ads open the voice assistant, or sign-in when logged out, and other
 * clicks dispatch their browser URL as a route.
 */
package com.alrivia.business.ad.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.ad.Ads
import com.alrivia.business.ad.R
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.competition.Business
import com.alrivia.business.competition.Competitor
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.event.ShowEvent
import com.evtanix.plat.ad.idea.Advertisement
import com.evtanix.plat.ad.idea.AiMeRes
import com.evtanix.plat.ad.splash.ReadySplashAdvertisement
import com.evtanix.plat.ad.splash.SplashViewModel
import com.evtanix.plat.ad.theme.Theme
import com.alrivia.business.setting.Contracts
import unnamed.WebHostBridge
import unnamed.WebRouteManager
import unnamed.ServiceLocator

/**
 * 开屏广告承载者。
 */
class SplashHostFragment : Fragment() {

    /**
     * The core is looked up by tag first, so one restored after recreation is reused rather than
     * duplicated. A new core is committed synchronously so that it is attached before onCreate
     * starts observing it.
     */
    private val coreFragment by lazy {
        (childFragmentManager.findFragmentByTag(TAG_CORE) as? com.evtanix.plat.ad.splash.SplashHostFragment)
                ?: newCoreFragment().also {
                    childFragmentManager.beginTransaction()
                            .add(it, TAG_CORE)
                            .commitNowAllowingStateLoss()
                }
    }

    /**
     * Rebuilt on every read from the current locale and night-mode setting, so a comparison
     * against it reflects the present configuration, not the one at creation.
     */
    private val theme: Theme
        get() = Theme.builder()
                .also { builder ->
                    builder.language(Contracts.asLanguageTag(resources.configuration.locale))
                    builder.nightMode(NightModeRepository.of(requireContext()).isNightMode)
                }
                .build()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the core cannot be created or observed, the failure is logged and this host removes
        // itself instead of staying attached without a core.
        try {
            coreFragment.livePendingAdvertisement.observe(this) { showAdvertisementIfPossible(it) }
            // Each action event arrives wrapped in another observable, and the inner observe
            // unwraps it before handing it to handleActionEvent.
            coreFragment.liveActionEvent.observe(this) { livePrivate -> livePrivate.observe { handleActionEvent(it) } }
        } catch (e: Exception) {
            Ads.logger().e(TAG, "Fail to init $this", e)
            Fragments.remove(this)
        }
    }

    private fun newCoreFragment(): com.evtanix.plat.ad.splash.SplashHostFragment {
        return com.evtanix.plat.ad.splash.SplashHostFragment.of {
            key = SPACE_KEY
            theme = this@SplashHostFragment.theme
        }
    }

    fun showAdvertisementIfPossible(advertisement: ReadySplashAdvertisement) {
        try {
            Ads.logger().d(TAG, "Attempt to show $advertisement.")

            // 判断主题是否改变，不重新渲染广告，而是直接使其过期。
            if (advertisement.asGeneric().advertisement.themeResMap.keys.contains(theme).not()) {
                Ads.logger().i(TAG, "Dispose of $advertisement cause by theme changed.")
                return
            }

            // The compete lambda returns the fragment that presents the ad, as chosen by
            // showAdvertisement.
            Competitor.with(this)
                    .business(Business.ofPrimary())
                    .compete { showAdvertisement(advertisement) }
        } catch (e: Exception) {
            Ads.logger().wtf(TAG, e)
        }
    }

    private fun showAdvertisement(advertisement: ReadySplashAdvertisement): Fragment {
        // Only AIME ads are presented here, and every other type is delegated to the core
        // fragment.
        return when (advertisement.advertisement.asGeneric().advertisement.type) {
            Advertisement.Type.AIME -> showAiMeDialog(advertisement)
            else -> coreFragment.showAdvertisement(advertisement)
        }
    }

    private fun showAiMeDialog(advertisement: ReadySplashAdvertisement): Fragment {
        // requireNotNull throws IllegalArgumentException when the core's view model has no space.
        val fragment = AiMeDialogFragment.of(requireNotNull(SplashViewModel.of(coreFragment).space), advertisement)
        fragment.liveActionEvent.observe(this) { privilege -> privilege.observe { handleActionEvent(it) } }

        // 广告开屏需要由自己负责埋点。
        kotlin.run {
            val regularAdvertisement = advertisement.asGeneric()
            val event = ShowEvent.of(regularAdvertisement.advertisement, ShowEvent.Type.DEFAULT)
            // The fatigue rule is passed only when the ad declares one, and null is passed
            // otherwise.
            coreFragment.handleEvent(
                    AdEvent.of(event),
                    regularAdvertisement.takeIf { it.isFatigueRulePresent }?.fatigueRule
            )
        }

        fragment.show(childFragmentManager, "SplashScreenDialog")
        return fragment
    }

    fun handleActionEvent(event: AdEvent) {
        try {
            Ads.logger().i(TAG, "Handle $event")
            when (event.advertisement.type) {
                Advertisement.Type.AIME -> handleAiMeActionEvent(event)
                else -> handleGenericActionEvent(event)
            }
        } catch (exception: Exception) {
            Ads.logger().w(TAG, "Fail to handle $event.", exception)
        }
    }

    @Throws(RouteIllegalException::class)
    private fun handleGenericActionEvent(event: AdEvent) {
        val action = event.action
        // A route the manager rejects throws RouteIllegalException, which is caught and logged by
        // handleActionEvent.
        WebRouteManager.getInstance().dispatchRoute(action.asBrowser().url, false)
    }

    private fun handleAiMeActionEvent(event: AdEvent) {
        // The event goes to the core before the login check, so it is handled even when the user
        // is sent to sign-in instead.
        coreFragment.handleEvent(event)

        if (ServiceLocator.getService(WebHostBridge::class.java).isLogin().not()) {
            with(Splashes) { startSignInPage() }
            return
        }

        showAiMeDialog(event.advertisement.res.asAiMe())
    }

    private fun showAiMeDialog(res: AiMeRes) {
        // The ad's prompt becomes the query, and its recommendation info is passed as scene data
        // under the key recinfo.
        VoiceAssistantDialogFragment.fromEveryWhere()
                .setQuery(res.prompt)
                .setTargetScene("Android" + getString(R.string.ad_splash_aime_app_name) + "Openad")
                .setTargetSceneData("recinfo", res.recommendInfo)
                .show()
    }

    companion object {

        private const val TAG = "SplashHostFragment"

        /**
         * This is the same string as TAG but is used in two different managers: the activity's for
         * this host and this fragment's child manager for the core, so the two lookups do not
         * collide.
         */
        private const val TAG_CORE = "SplashHostFragment"
        private const val SPACE_KEY = "avtopenaime"

        @JvmStatic
        fun bind(activity: FragmentActivity): SplashHostFragment {
            (activity.supportFragmentManager
                    .findFragmentByTag(TAG_CORE) as? SplashHostFragment)
                    ?.let { return it }

            // commit is asynchronous, so the fragment is returned before it is attached, and its
            // onCreate runs once the transaction executes.
            val fragment = Fragments.createFragment(activity.supportFragmentManager, SplashHostFragment::class.java)
            activity.supportFragmentManager.beginTransaction()
                    .add(fragment, TAG_CORE)
                    .commit()
            return fragment
        }

    }

}
