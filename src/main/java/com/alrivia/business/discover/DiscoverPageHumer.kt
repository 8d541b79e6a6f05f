/*
 * Builds a discover tab page that switches between two layouts based on the config LiveData that
 * NewerKycDataManager returns for "AlriviaScreenerFullScreen". When a config is present, the page
 * shows a flashing background and a kamis area. Scrolling fades that area into a go-to-top button.
 * When the config is null, those views are hidden and the scroll view ignores intercepts.
 * onFinishInflate picks the first layout from the value read at construction, and must run before
 * the lifecycle callbacks that touch the lateinit components. onForeground registers the ad space
 * fragments and the observers, and onBackground removes the observers. Later config changes go
 * through checkNeedReload, which either rebuilds the layout or only reloads the kamis DSL page.
 */
package com.alrivia.business.discover

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.alrivia.business.ad.Ads
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.firstpage.MarketToolBarFragment
import com.alrivia.business.firstpage.ad.AdUtils
import com.alrivia.business.firstpage.component.HomeHummerView
import com.alrivia.business.firstpage.component.IRefreshComponent
import com.alrivia.business.firstpage.confilict.ConflictScrollView
import com.alrivia.business.newer.log.NewerLogger
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.alrivia.business.newuser.KamisFragment
import com.alrivia.business.pop.PopUtils
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.collection.PendingAdvertisement
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.fatigue.FatigueViewModel
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.evtanix.plat.android.Hexin
import com.ellevik.stockscreener.R
import unnamed.ActivityUtils
import unnamed.Logger18
import unnamed.ScreenHeightHelper
import unnamed.ScreenUtils4
import unnamed.SingleEvent
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.TitleBarHelper
import unnamed.WebRouteManager

/**
 * 首页tabBar发现页
 *
 */
class DiscoverPageHumer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseRelativeComponentContainer(context, attrs), IRefreshComponent {
    /**
     * The three lateinit containers are assigned in onFinishInflate, so onRemove or onForeground
     * running earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var aimeComponent: FragmentContainerComponent
    private lateinit var toolbarComponent: FragmentContainerComponent
    private lateinit var kamisComponent: FragmentContainerComponent
    /**
     * Set once a page advertisement's URL has been dispatched, and onBackground uses it to decide
     * whether to disable mAdSpacePageFragment.
     */
    private var mAdPageShowed = false
    /**
     * Scroll distance at which the kamis area is fully scrolled away: kamis height minus go-to-top
     * button height, computed in setKamisHeight.
     */
    private var scrollHeight: Int = 0
    /**
     * Scroll view height recorded at the last hummer resize, which the global layout listener
     * compares against to detect size changes.
     */
    private var scrollContentHeight: Int = 0
    private var mPageFragment: Fragment? = null
    private var mAdSpacePageFragment: AdSpaceFragment? = null
    private var mAdSpaceWindowFragment: AdSpaceFragment? = null
    private var mAdWindowShowed = false
    /**
     * Current config; null selects the plain layout, non-null the kamis layout.
     */
    private var dsl: BusinessKamisConfig? = null

    private var btnGoToTop: View? = null
    private var kamis: View? = null
    private lateinit var bg: NewerFlashingBgView
    private lateinit var scrollContent: ConflictScrollView

    /**
     * Registered in onForeground only when dsl is non-null, and removed in onBackground.
     */
    private val aimeChangedObserver = Observer<Boolean> {
        setHummerHeight()
    }

    private val dslObserver = Observer<BusinessKamisConfig?> {
        checkNeedReload(it)
    }

    /**
     * Keeps repeated dealWithNewUser calls, e.g. from reloadDiscoverPage, from stacking extra
     * global layout listeners.
     */
    private var layoutListenerAdded = false

    init {
        // Read eagerly so onFinishInflate can choose the layout before any observer has fired.
        dsl = NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").value
    }

    /**
     * A switch between null and non-null rebuilds the whole layout. A switch to a different
     * non-null config only reloads the DSL page. An equal config (by equals) does nothing, e.g.
     * config A then A again is ignored, while A then B calls loadDsl(B).
     */
    private fun checkNeedReload(it: BusinessKamisConfig?) {
        if (it == null) {
            if (dsl != null) {
                dsl = null
                reloadDiscoverPage()
            }
        } else {
            if (dsl == null) {
                dsl = it
                reloadDiscoverPage()
            } else {
                if (it != dsl) {
                    //页面变化
                    NewerLogger.i("首页变化，before:${dsl?.kamisPageId}  after:${it.kamisPageId}")
                    dsl = it
                    loadDsl(it)
                }
            }
        }
    }


    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        // The status bar is restored only while Hexin.resumed is true.
        if (Hexin.resumed) {
            MiddlewareProxy.showStatusBar()
        }
    }

    override fun onRemove() {
        super.onRemove()
        getHummerHostComponent()?.onRemove()
        toolbarComponent.onRemove()
    }

    override fun onRefresh() {
        getHummerContainer()?.onRefresh()
    }

    override fun parseRuntimeParam(param: EQParam?) {
        if (param == null) return
        param.value as Int
    }

    /**
     * 控制是否显示底部tabBar
     */
    override fun getBottomVisiable(): Boolean {
        return true
    }

    /**
     * 禁止首页设置背景色，screener自己控制
     */
    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LOGGER.d(TAG, "onFinishInflate")
        TitleBarHelper.applyTitleBarStyle(false)
        aimeComponent = findViewById(R.id.fragment_aime)
        kamisComponent = findViewById(R.id.kamis_market)
        toolbarComponent = findViewById(com.alrivia.business.ad.R.id.fragment_toolbar)
        // Uses the config captured in init, since the observers are not registered until
        // onForeground.
        if (dsl != null) {
            dealWithNewUser()
        } else {
            hideNewUser()
        }
    }

    private fun dealWithNewUser() {
        toolbarComponent.setBackgroundColor(Color.TRANSPARENT)
        // A toolbar fragment of another type is only logged, and the rest of the layout setup
        // still runs.
        try {
            val frag =
                toolbarComponent.fragment as MarketToolBarFragment
            frag.dealNewUser()
        } catch (e: Exception) {
            LOGGER.i(TAG, "replace fragment failed", e)
        }

        btnGoToTop = findViewById(R.id.btn_show_top)
        kamis = findViewById(R.id.kamis_market)
        bg = findViewById(R.id.bg)
        // The background type is applied only when the config carries one, otherwise the view
        // keeps its default.
        dsl?.backgroundType?.let {
            bg.setBackgroundType(it)
        }
        bg.visibility = View.VISIBLE
        findViewById<View>(R.id.rl_kamis).visibility = View.VISIBLE


        scrollContent = findViewById(R.id.sv_content)

        // Here the scroll view takes part in intercepting, unlike hideNewUser, which sets
        // ignoreIntercept to true.
        scrollContent.ignoreIntercept = false


        // Below a scrollHeight of 50 the listener only re-measures. Past scrollHeight it hides the
        // kamis, shows the button and pins the background at -scrollHeight. Otherwise the
        // background follows the scroll.
        scrollContent.setOnScrollChangeListener { _, _scrollX, _scrollY, _, _ ->
            Logger18.ofDefault().d(
                TAG,
                _scrollY.toString() + "  " + scrollHeight
            )
            if (scrollHeight < 50) {
                setKamisHeight()
            } else if (_scrollY >= scrollHeight) {
                btnGoToTop?.alpha = 1f
                kamis?.alpha = 1f
                kamis?.visibility = View.GONE
                bg.translationY = -scrollHeight.toFloat()
            } else if (kamis?.visibility == View.VISIBLE) {
                // In the last 10% the kamis fades out as the button fades in. With scrollHeight
                // 1000 and scrollY 950, alpha is 50/1000*10 = 0.5 for both, and at 1000 the kamis
                // alpha reaches 0.
                if (_scrollY > scrollHeight * 0.9) {
                    val alphaKamis =
                        (scrollHeight - _scrollY).toFloat() / scrollHeight * 10
                    Logger18.ofDefault().d(
                        TAG,
                        alphaKamis.toString() + "  " + _scrollY
                    )
                    kamis?.alpha = alphaKamis
                    btnGoToTop?.alpha = 1 - alphaKamis
                } else {
                    btnGoToTop?.alpha = 0f
                    kamis?.alpha = 1f
                }
                bg.translationY = -_scrollY.toFloat()
            } else {
                btnGoToTop?.alpha = 1f
                kamis?.alpha = 1f
            }

        }

        // Restores the state from before the kamis was hidden, then scrolls back so the scroll
        // listener takes over the fade again.
        btnGoToTop?.setOnClickListener {
            btnGoToTop?.alpha = 0f
            bg.translationY = 0f
            kamis?.visibility = View.VISIBLE
            scrollContent.smoothScrollTo(0, 0)
        }

        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            // Re-sizes the hummer whenever the scroll view's height differs from the one recorded
            // by setHummerHeight.
            this@DiscoverPageHumer.viewTreeObserver.addOnGlobalLayoutListener {
                //未调整内部hummer位置
                if (scrollContentHeight != scrollContent.height) {
                    setHummerHeight()
                }
            }
        }
        // Posted so the location and height reads run after the new visibilities have been laid
        // out.
        post {
            setKamisHeight()
            setHummerHeight()
        }
    }

    private fun hideNewUser() {
        toolbarComponent.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.hx_color_foreground_layer1
            )
        )
        // scrollContent is reassigned here too, because this path can run without dealWithNewUser
        // having run first.
        scrollContent = findViewById(R.id.sv_content)
        scrollContent.ignoreIntercept = true
        findViewById<View>(R.id.bg).visibility = View.GONE
        findViewById<View>(R.id.rl_kamis).visibility = View.GONE
        post {
            setHummerHeight()
        }
    }

    override fun onForeground() {
        super.onForeground()
        kamisComponent.onForeground()
        toolbarComponent.onForeground()
        LOGGER.d(TAG, "onForeground")
        // The host page fragment is captured only on the first foreground, and both ad
        // initializers return without it.
        if (mPageFragment == null) {
            mPageFragment = MiddlewareProxy.getCurrentPageFragment()
        }
        initAdFragment()
        initAdWindow()
        getHummerHostComponent()?.onForeground()
        val activity = Contexts.asActivity(context)
        if (activity is FragmentActivity) {
            val aiMeContext = AiMeContext.builder().module("ScreenerScreener").build()
            AiMeViewModel.of(activity).post(aiMeContext)
        }
        PopUtils.onPageJump("ScreenerHome")
        // The DSL page is loaded on every foreground while a config exists, not just when it
        // changes.
        if (dsl != null) {
            loadDsl(dsl)
            AiMes.aimeChangedLiveData.observeForever(aimeChangedObserver)
            toolbarComponent.setBackgroundColor(Color.TRANSPARENT)
        } else {
            toolbarComponent.setBackgroundColor(
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.hx_color_foreground_layer1
                )
            )
        }
        // Syncs with the current value first. LiveData's observeForever then delivers that same
        // value again, which checkNeedReload treats as equal and ignores.
        checkNeedReload(NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").value)
        NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").observeForever(dslObserver)
    }

    /**
     * A null config is ignored, and a kamis fragment that is not a KamisFragment only produces a
     * log entry.
     */
    private fun loadDsl(dsl: BusinessKamisConfig?) {
        if (dsl == null) {
            return
        }
        try {
            (kamisComponent.fragment as KamisFragment).createDslPage(dsl)
        } catch (e: Exception) {
            Logger18.ofDefault().e("dsl", "loadDsl failed")
        }

    }

    private fun reloadDiscoverPage() {
        if (dsl != null) {
            NewerLogger.i("Screener从有到无")
            dealWithNewUser()
            loadDsl(dsl)
        } else {
            NewerLogger.i("Screener从有到无：${dsl?.kamisPageId}")
            hideNewUser()
        }
    }

    /**
     * The fragments are disabled only when their ad was actually shown, as tracked by the two
     * flags.
     */
    override fun onBackground() {
        super.onBackground()
        AiMes.aimeChangedLiveData.removeObserver(aimeChangedObserver)
        NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").removeObserver(dslObserver)

        kamisComponent.onBackground()
        toolbarComponent.onBackground()
        if (mAdWindowShowed) {
            mAdSpaceWindowFragment?.isEnabled = false
        }
        if (mAdPageShowed) {
            mAdSpacePageFragment?.isEnabled = false
        }
        getHummerHostComponent()?.onBackground()
    }


    /**
     * Competes for the advertisement business slot on the ad's fragment. When it wins, it records
     * a SHOW event for fatigue, routes to the ad's browser URL and marks the page ad as shown. The
     * returned owner is destroyed after 2000 ms even if showing failed.
     */
    private fun handlePageAdEventIfPossible(_event: SingleEvent<PendingAdvertisement>) {
        try {
            (_event).apply {
                observe { pendingAdvertisement ->
                    Competitor.with(pendingAdvertisement.fragment)
                        .business(GeneralBusiness.ADVERTISEMENT.asBusiness())
                        .compete { fragment ->
                            val owner = SimpleOwner.of(fragment)
                            LOGGER.d(TAG, "show advertisement :" + pendingAdvertisement.advertisement)
                            try {
                                val adEvent =
                                    AdEvent.of(pendingAdvertisement.advertisement.advertisement, AdEvent.Type.SHOW)
                                FatigueViewModel.of(fragment).handleEvent(adEvent)
                                val url = pendingAdvertisement.advertisement.advertisement.action.asBrowser().url
                                WebRouteManager.getInstance().dispatchRoute(url, false)
                                mAdPageShowed = true
                            } catch (e: Exception) {
                                LOGGER.e(
                                    TAG, "show advertisement handle url error.", e
                                )
                            }
                            ThreadUtils2.postDelayed(Runnable {
                                owner.destroy()
                            }, 2000L)
                            owner
                        }
                }
            }
        } catch (e: Exception) {
            LOGGER.w(TAG, "Fail to handle ad event: $_event")
        }
    }

    /**
     * The tag check stops a second fragment from being added on later foregrounds. Each pending
     * event waits 2000 ms before it is handled, and the observer is bound to the host fragment's
     * lifecycle.
     */
    private fun initAdFragment() {
        val hostFragment = mPageFragment ?: return
        val fragmentManager = hostFragment.childFragmentManager
        val adSpaceFragment: AdSpaceFragment =
            AdSpaceFragment.builder().spaceKey("avtscreenertabfullpop")
                .build()
        if (fragmentManager.findFragmentByTag("avtscreenertabfullpop") != null) {
            return
        }
        mAdSpacePageFragment = adSpaceFragment
        fragmentManager.beginTransaction()
            .add(adSpaceFragment, "avtscreenertabfullpop")
            .commitAllowingStateLoss()
        adSpaceFragment.livePendingAdEvent.observe(hostFragment) { event ->
            ThreadUtils2.postDelayed(
                Runnable {
                    handlePageAdEventIfPossible(
                        event
                    )
                },
                2000L
            )
        }
    }

    private fun initAdWindow() {
        try {
            if (!ActivityUtils.isActivityValid(context)) {
                return
            }
            // The flag lives in the companion, so it is shared by every instance in the process.
            // It is set only once a host fragment exists and before the tag check, so after the
            // first attempt every later call returns, even if that attempt threw.
            if (isLoadAdDialog || mPageFragment == null) {
                return
            }
            isLoadAdDialog = true
            // The fragment is themed and given an action consumer before it is attached, so both
            // apply from its first event.
            val adSpaceFragment =
                AdSpaceFragment.builder().spaceKey("avtdiscoverpop")
                    .build()
            adSpaceFragment.theme = AdUtils.buildTheme(context)
            AdUtils.initAdActionConsumer(adSpaceFragment)
            val hostFragment: Fragment = mPageFragment!!
            val fragmentManager: FragmentManager = hostFragment.childFragmentManager
            if (fragmentManager.findFragmentByTag("avtdiscoverpop") != null) {
                return
            }
            mAdSpaceWindowFragment = adSpaceFragment
            fragmentManager.beginTransaction()
                .add(adSpaceFragment, "avtdiscoverpop")
                .commitAllowingStateLoss()
            // Pending ads are passed to Ads.showDialogIfPossible, while liveEvent separately
            // records whether a show actually happened, for onBackground.
            adSpaceFragment.livePendingAdEvent.observe(hostFragment) { event ->
                LOGGER.i(
                    TAG,
                    "$hostFragment handle event=$event"
                )
                event.observe { pendingAdvertisement: PendingAdvertisement ->
                    Ads.showDialogIfPossible(
                        pendingAdvertisement
                    )
                }
            }
            adSpaceFragment.liveEvent.observe(hostFragment) { adEvent: AdEvent ->
                if (adEvent.isShowEvent) {
                    mAdWindowShowed = true
                }
            }
        } catch (e: Exception) {
            LOGGER.w(TAG, e)
        }
    }

    /**
     * 刷新hummer高度
     */
    private fun setHummerHeight() {
        val hummerContainer: FragmentContainerComponent? = getHummerHostComponent()
        var layoutParams = hummerContainer?.layoutParams

        val location = IntArray(2)
        toolbarComponent.getLocationOnScreen(location)
        val y1 = location[1]
        val y2 = y1 + toolbarComponent.height

        aimeComponent.getLocationOnScreen(location)
        val scrollViewHeight = location[1] - y2 - (btnGoToTop?.height ?: 0)
        if (scrollViewHeight == scrollHeight) {
            return
        }
        scrollContentHeight = scrollContent.height
        val bottomViewsHeight = if (dsl == null) 0 else btnGoToTop?.height ?: 0

        // Mutates the existing params and reassigns them below, because assigning layoutParams is
        // what requests a new layout.
        layoutParams?.height = scrollContentHeight - bottomViewsHeight + 2
        val hummerContainer2: FragmentContainerComponent? = getHummerHostComponent()
        hummerContainer2?.layoutParams = layoutParams
    }

    /**
     * Sizes the kamis to span from the toolbar bottom to a screen height derived via
     * ScreenHeightHelper.adjust, and the background to that full height.
     */
    private fun setKamisHeight() {
        val location = IntArray(2)
        toolbarComponent.getLocationOnScreen(location)
        val y1 = location[1]
        val y2 = y1 + toolbarComponent.height
        val screenHeight = ScreenHeightHelper.adjust(ScreenUtils4.getRealScreenWidth())
        val layoutParams = kamis?.layoutParams
        if (kamis != null) {
            layoutParams?.height = screenHeight - y2
            kamis!!.layoutParams = layoutParams
        }

        val bgLayoutParams = bg.layoutParams
        bgLayoutParams.height = screenHeight
        bg.layoutParams = bgLayoutParams
        LOGGER.d(
            TAG,
            "setKamisHeight ${location[1]} ${toolbarComponent.height} ${kamis?.height}  ${btnGoToTop?.height ?: null}"
        )
        // Uses the kamis height from the last completed layout, not the value just assigned. With
        // a measured height of 1500 and a button of 120, scrollHeight becomes 1380.
        scrollHeight = (kamis?.height ?: 0) - (btnGoToTop?.height ?: 0)
    }


    /**
     * @return hummer 容器
     */
    private fun getHummerContainer(): HomeHummerView? {
        return findViewById(R.id.hh_humer_container)
    }

    /**
     * @return hummer容器的fragment容器
     */
    private fun getHummerHostComponent(): FragmentContainerComponent? {
        return findViewById(R.id.component_hummer_host)
    }

    companion object {
        private val LOGGER = Logger18.ofDefault()
        private const val TAG: String = "DiscoverPageHumer"
        /**
         * Shared by every instance in the process, so the discover popup ad is attempted at most
         * once.
         */
        private var isLoadAdDialog = false
    }

}
