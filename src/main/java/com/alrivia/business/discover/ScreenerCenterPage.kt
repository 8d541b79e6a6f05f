/*
 * Hosts the screener center: each time it comes to the foreground it sets up a tab pager once,
 * relabels and skins the tabs, and attaches two ad space fragments, one full-page slot and one
 * dialog slot. Setup depends on mPageFragment, the current page fragment captured on the first
 * foreground. Its child fragment manager hosts the pager pages and both ad fragments. Ad observers
 * set the shown flags, and onBackground reads those flags to disable only the ad fragments that
 * have actually shown. The companion flag isLoadAdDialog makes the dialog slot load at most once
 * for all instances.
 */
package com.alrivia.business.discover

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alrivia.app.AppType
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.ad.Ads
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.discovery.ScreenerCenterHostFragment
import com.alrivia.business.discovery.ScreenerCenterTab
import com.alrivia.business.discovery.ScreenerCenterTraderHostFragment
import com.alrivia.business.firstpage.ad.AdUtils
import com.alrivia.business.pop.PopUtils
import com.google.android.material.tabs.TabLayout
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.collection.PendingAdvertisement
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.fatigue.FatigueViewModel
import com.evtanix.plat.ad.space.AdSpaceFragment
import unnamed.ActivityUtils
import unnamed.AppConfig4
import unnamed.CbasReporter4
import unnamed.Logger18
import unnamed.SingleEvent
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils
import unnamed.TitleBarHelper
import unnamed.WebRouteManager

class ScreenerCenterPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseLinearComponentContainer(context, attrs) {
    /**
     * Null until the first onForeground. After that, a non-null value stops the adapter and tab
     * listener from being installed again, and it serves as the lifecycle owner for the ad
     * observers.
     */
    private var mPageFragment: Fragment? = null
    /**
     * Set only when the dialog ad fragment reports a show event, so onBackground disables only a
     * dialog that has appeared.
     */
    private var mAdWindowShowed = false
    private var mAdSpaceWindowFragment: AdSpaceFragment? = null
    private var mAdSpacePageFragment: AdSpaceFragment? = null
    /**
     * Set only after a page ad's route was dispatched without throwing.
     */
    private var mAdPageShowed = false
    override fun getBottomVisiable(): Boolean {
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LOGGER.d(TAG, "onFinishInflate")
        TitleBarHelper.applyTitleBarStyle(false)
    }

    override fun onForeground() {
        super.onForeground()
        CbasReporter4.getInstance().trackShow("mob_ScreenerCenter")
        LOGGER.d(TAG, "onForeground")

        val tabLayout = findViewById<TabLayout>(com.alrivia.business.R.id.tab_layout)
        val viewPager = findViewById<ViewPager>(com.ellevik.stockscreener.R.id.view_pager)
        viewPager.offscreenPageLimit = 0
        // The tab order here fixes both the adapter's page order and the tag and label each tab
        // gets below. The simulator app type adds a third tab.
        val list = mutableListOf(ScreenerCenterTab.TRADE_IDEA, ScreenerCenterTab.STOCK_LIST)
        if (AppConfig4.appType == AppType.STOCK_SIMULATOR) {
            list.add(ScreenerCenterTab.SOCIAL_TRADER)
        }

        // Runs once per instance. Later foregrounds reuse the existing adapter and skip straight
        // to relabeling and styling.
        if (mPageFragment == null) {
            val fragmentManager = MiddlewareProxy.getCurrentPageFragment()!!
            mPageFragment = fragmentManager

            // Pages are children of the page fragment, not of the activity, so they share its
            // lifecycle.
            viewPager.adapter = PagerAdapter(fragmentManager.childFragmentManager, list)
            // The listener is added before setupWithViewPager. Tab tags are assigned only in the
            // loop below, so any selection during setup has a null tag and is not reported.
            tabLayout.addOnTabSelectedListener(CBASOnTabSelectedListener())
            tabLayout.setupWithViewPager(viewPager)
        }

        // Label the tabs that have an entry in the list and hide any others
        val count = tabLayout.tabCount
        // Example: outside the simulator the list has 2 entries, so tabs 0 and 1 get a tag, a
        // label and no tooltip, and any tab at index 2 or higher is hidden.
        for (i in 0 until count) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (i in 0 until list.size) {
                tab?.view?.visibility = VISIBLE
                tab?.tag = if (i < list.size) list[i] else null
                tab?.setText(if (i < list.size) list[i].text.resolve(context) else "")
                tab?.view?.isLongClickable = false
                tab?.view?.setTooltipText(null)
            } else {
                tab?.view?.visibility = GONE
            }
        }
        tabLayout.setTabTextColors(SkinResourceHelper.getSkinColorStateList(context, com.ellevik.stockscreener.R.color.screener_center_tab_bar_text_color_selector))
        tabLayout.setSelectedTabIndicator(
            SkinResourceHelper.getSkinDrawable(context, com.ellevik.stockscreener.R.drawable.screener_center_tab_indicator_bg)
        )
        tabLayout.setSelectedTabIndicatorColor(SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.hx_color_text_primary))
        tabLayout.setBackgroundColor(SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.hx_color_foreground_layer1))
        // Both ad setups need mPageFragment, which is why they run after the pager block has
        // assigned it.
        initAdFragment()
        initAdWindow()
        // The AI context is posted only when the view's context resolves to a FragmentActivity.
        // Otherwise this step is skipped without error.
        Contexts.asActivity(context)?.let {
            (it as? FragmentActivity)?.let { activity ->
                AiMeViewModel.of(activity).post(
                    AiMeContext.builder()
                        .module("ScreenerScreener")
                        .build(),
                )
            }
        }
        PopUtils.onPageJump("ScreenerHome")
    }

    override fun onBackground() {
        super.onBackground()
        // Only fragments that have shown are disabled. An ad space that never showed keeps its
        // state.
        if (mAdWindowShowed) {
            mAdSpaceWindowFragment?.setEnabled(false)
        }
        if (mAdPageShowed) {
            mAdSpacePageFragment?.setEnabled(false)
        }
    }

    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    class CBASOnTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Dispatch is by the tag set in onForeground. SOCIAL_TRADER and untagged tabs send no
            // event.
            when (tab?.tag) {
                ScreenerCenterTab.TRADE_IDEA -> {
                    CbasReporter4.getInstance().trackWithParams(
                        "mob_ScreenerCenter_top_Clicktab",
                        mapOf("tab" to "TradeIdeas"),
                    )
                }
                ScreenerCenterTab.STOCK_LIST -> {
                    CbasReporter4.getInstance().trackWithParams(
                        "mob_ScreenerCenter_top_Clicktab",
                        mapOf("tab" to "StockLists"),
                    )
                }
                else -> {}
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page reaches RESUMED, and the
     * other created pages stay at STARTED.
     */
    class PagerAdapter(fm: FragmentManager, private val fragmentList: List<ScreenerCenterTab>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // The social trader tab gets its own host fragment. Every other tab shares the generic
            // host, which receives its tab as an argument.
            return if (fragmentList[position] == ScreenerCenterTab.SOCIAL_TRADER) {
                ScreenerCenterTraderHostFragment.newInstance(fragmentList[position])
            } else {
                ScreenerCenterHostFragment.newInstance(fragmentList[position])
            }
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * The outer catch covers failures in setting up the observation. Errors inside the show step
     * are caught separately below, so the owner's delayed destroy is still scheduled.
     */
    private fun handlePageAdEventIfPossible(event: SingleEvent<PendingAdvertisement>) {
        try {
            event.observe { ad ->
                val fragmentRef = ad.fragment
                Competitor.with(fragmentRef)
                    .business(GeneralBusiness.ADVERTISEMENT.asBusiness())
                    .compete {
                        val owner = SimpleOwner.of(it)
                        LOGGER.d(TAG, "show advertisement :" + ad.advertisement)
                        try {
                            // The show is reported to the fatigue model before the route is
                            // dispatched. If dispatch throws, the show has already been counted,
                            // but mAdPageShowed stays false.
                            val event = AdEvent.of(ad.advertisement.advertisement, AdEvent.Type.SHOW)
                            FatigueViewModel.of(it).handleEvent(event)
                            // 开启广告
                            WebRouteManager.getInstance().dispatchRoute(ad.advertisement.advertisement.action.asBrowser().url, false)
                            mAdPageShowed = true

                        } catch (e: Exception) {
                            LOGGER.e(TAG, "show advertisement handle url error.", e)
                        }
                        // The owner created for this competition is destroyed 2000 ms later,
                        // whether or not the show succeeded, and it is returned as the lambda's
                        // result.
                        ThreadUtils.postDelayed({
                            owner.destroy()
                        }, 2000)
                        owner
                    }
            }
        } catch (e: Exception) {
            LOGGER.w(TAG, "Fail to handle ad event: $event")
        }
    }

    private fun initAdFragment() {
        // 1. find the current page fragment
        val fragment: Fragment = mPageFragment ?: return
        val pageFragment = fragment.childFragmentManager
        // SLOT is both the space key and the fragment tag, so the lookup finds a fragment added on
        // an earlier foreground and prevents a duplicate.
        val find = pageFragment.findFragmentByTag(SLOT)
        // 2. check exists
        if (find != null) return
        // 3. if not, create one and config
        val adFragment = AdSpaceFragment.builder()
            .spaceKey(SLOT)
            .build()
        mAdSpacePageFragment = adFragment
        pageFragment.beginTransaction()
            .add(adFragment, SLOT)
            .commitAllowingStateLoss()

        // Observation is tied to the page fragment's lifecycle. Each pending ad is handled 2000 ms
        // after it arrives.
        adFragment.livePendingAdEvent.observe(fragment) { ad ->
            ThreadUtils.postDelayed({
                handlePageAdEventIfPossible(ad)
            }, 2000)
        }
    }

    private fun initAdWindow() {
        try {
            if (!ActivityUtils.isActivityAlive(context)) {
                return
            }
            // The flag is static, so after any instance passes this point, no later instance loads
            // the dialog slot during the process lifetime. It is set before the fragment is built,
            // so a failure below does not clear it.
            if (isLoadAdDialog) {
                return
            }
            isLoadAdDialog = true
            val adFragment = AdSpaceFragment.builder()
                .spaceKey(AD_DIALOG_SLOT)
                .build()
            // Theme and action consumer are configured before the fragment is added, so they are
            // in place when it first runs.
            adFragment.setTheme(AdUtils.buildTheme(context))
            AdUtils.initAdActionConsumer(adFragment)
            val fragment: Fragment = mPageFragment!!
            val pageFragment = fragment.childFragmentManager
            val find = pageFragment.findFragmentByTag(AD_DIALOG_SLOT)
            // If a fragment with this tag already exists, the newly built one is dropped and no
            // new observers are registered.
            if (find == null) {
                mAdSpaceWindowFragment = adFragment
                pageFragment.beginTransaction()
                    .add(adFragment, AD_DIALOG_SLOT)
                    .commitAllowingStateLoss()
                // Each pending ad event is handed to Ads.showDialogIfPossible.
                adFragment.livePendingAdEvent.observe(fragment) { event ->
                    LOGGER.i(TAG, "$fragment handle event=$event")
                    event.observe { ad: PendingAdvertisement ->
                        Ads.showDialogIfPossible(ad)
                    }
                }
                adFragment.liveEvent.observe(mPageFragment!!) { adEvent ->
                    if (adEvent.isShowEvent) {
                        mAdWindowShowed = true
                    }
                }
            }
        } catch (e: Exception) {
            LOGGER.w(TAG, e)
        }
    }

    companion object {
        private const val TAG = "ScreenerCenterPage"
        private val LOGGER = Logger18.ofDefault()
        /**
         * The ad slot keys double as fragment tags for the existence checks above.
         */
        private const val SLOT = "avtscreenertabfullpop"
        private const val AD_DIALOG_SLOT = "avtdiscoverpop"
        private var isLoadAdDialog = false
    }
}
