/*
 * Hosts a market home page whose tab header row drives a ViewPager2. Its top area is laid out in
 * one of two modes, chosen by whether a full-screen page config existed when the page was built.
 * With the config, a header component and a flashing background scroll away under the toolbar and
 * a go-to-top button fades in; without it, those views are hidden. Heights are worked out from the
 * on-screen positions of the toolbar and the aime component. onForeground compares the live config
 * with the build-time snapshot, sets up ad spaces, guides and observers under the current page
 * fragment, and onBackground removes those observers again. The companion flags and the per-user
 * dialog map are shared by every instance.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.account.MainPageCheckLogin
import com.alrivia.business.aime.AiMes
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.managers.userGuide.DismissScene
import com.alrivia.business.common.managers.userGuide.GuideStartTabType
import com.alrivia.business.common.managers.userGuide.UserGuideManager
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.firstpage.ad.AdUtils
import com.alrivia.business.firstpage.confilict.ConflictScrollView
import com.alrivia.business.newer.log.NewerLogger
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.alrivia.business.newuser.KamisFragment
import com.alrivia.business.pages.QuotePermissionVerifyDialog
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.scoreguide.TimeKeepingUtil
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.subscription.VipSubscriptionDialog
import com.alrivia.business.trade.simulator.SimulatorPopHelper
import com.alrivia.business.ad.Ads
import com.galvotro.alrivia.GalvoTroManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.ad.collection.PendingAdvertisement
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.fatigue.FatigueViewModel
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.evtanix.plat.android.CommunicationService
import com.evtanix.plat.android.Hexin
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.skinwidget.base.SkinLinearLayout
import io.reactivex.disposables.Disposable
import unnamed.ActivityUtils
import unnamed.AuthInfoProvider
import unnamed.CbasTracker
import unnamed.DensityUtil
import unnamed.ScreenHeightHelper
import unnamed.EnvironmentUtil
import unnamed.GotoFrameAction
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.OfflineConfigManager
import unnamed.ScreenUtils4
import unnamed.SelectionListener2
import unnamed.SingleEvent
import unnamed.TitleBarHelper
import unnamed.TitleStruct
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.UserInfoAccessor
import unnamed.WebRouteManager

/**
 * A component container that also takes theme change callbacks through SelectionListener2; it is
 * registered with ThemeResourceManager in onFinishInflate, and notifyThemeChanged rebuilds the
 * tabs.
 */
@Deprecated("将删除")
class UsFirstPageNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs), SelectionListener2 {
    /**
     * State held here is static, so it lasts as long as the process and is shared by all instances
     * of the page.
     */
    companion object {
        const val TAG = "UsFirstPageNative"
        /**
         * Set before the window ad space is built and never cleared in this class, so that ad
         * space is created at most once per process.
         */
        private var isLoadAdDialog = false

        // 记录弹窗广告和页面广告是否已经展示过
        private var hasShowWindowAdFragment = false
        /**
         * Set once a page ad has been routed, so the page ad space is disabled the next time the
         * container goes to the background.
         */
        private var hasShowPageAdFragment = false
        /**
         * Keyed by user id; a true value means the quote permission dialog was already shown to
         * that user in this process.
         */
        private val quotePermissionVerifyMap = mutableMapOf<String, Boolean>()


        private val logger
            get() = Logger18.ofDefault()
    }

    /**
     * Built lazily so the repository is only looked up when initEventBus first observes it.
     */
    private val liveLanguage by lazy { LanguageRepository.of(context).liveLanguage.sinceObserved() }
    /**
     * A language change only rewrites the labels of the existing tab views; it does not inflate
     * them again.
     */
    private val languageObserver = Observer<String> { refreshTabText() }

    /**
     * Any change in the NSDQ quote permission tries the dialog; showQuotePermissionVerifyDialog
     * does its own checks on login and grant.
     */
    private val quotePermission =
        Observer<Permission> { showQuotePermissionVerifyDialog() }

    /**
     * Registered only in the config-driven layout, because the pager height there depends on where
     * the aime component ends up.
     */
    private val aimeChangedObserver = Observer<Boolean> {
        setViewPagerHeight()
    }

    private lateinit var toolbarComponent: FragmentContainerComponent
    private lateinit var bg: NewerFlashingBgView
    private lateinit var scrollContent: ConflictScrollView
    private lateinit var kamisComponent: FragmentContainerComponent
    private lateinit var aimeComponent: FragmentContainerComponent
    private var btnGoToTop: View? = null
    private var kamis: View? = null
    private var tabsContainer: View? = null
    private var checkShowVipDisposable: Disposable? = null
    private var vipSubscriptionDialog: VipSubscriptionDialog? = null

    var tabHeight = 0


    /**
     * Shows one of two mutually exclusive guides, depending on whether the quote tab comes first,
     * and shows neither while the sign-in page is up; mPageFragment must already be set or the
     * guide call fails and is only logged.
     */
    private fun checkGuide() {
        if (MainPageCheckLogin.isSignInPageShowing()) {
            return
        }
        if (EnvironmentUtil.isQuoteTabFirst()) {
            if (UserGuideManager.shouldShowQuoteGuide()) {
                showTabQuoteGuideIfPossible()
            }
        } else {
            if (UserGuideManager.shouldShowQuoteStartGuide()) {
                showTabGuideStartIfPossible()
            }
        }
    }

    /**
     * 创建时读取的首页配置，之后配置变化时与之比较决定重新加载或刷新
     */
    private val dsl: BusinessKamisConfig? =
        NewerKycDataManager.getKamisJsonContent("AlriviaMarketFullScreen").value


    /**
     * Registered in onForeground and removed in onBackground, so config changes are only acted on
     * while the page is in the foreground.
     */
    private val dslObserver = Observer<BusinessKamisConfig?> {
        checkNeedReload(it)

    }


    /**
     * Four cases against the build-time snapshot: both null does nothing; config removed or newly
     * added calls reloadFirstPage, because the layout mode was fixed at inflate time; two non-null
     * configs that are not equal are loaded in place. The snapshot is a val, so every later
     * emission that differs from it reaches loadDsl again.
     */
    private fun checkNeedReload(it: BusinessKamisConfig?) {
        if (it == null) {
            if (dsl != null) {
                reloadFirstPage()
            }
        } else {
            if (dsl == null) {
                reloadFirstPage()
            } else {
                if (it != dsl) {
                    NewerLogger.i("首页变化，before:${dsl.kamisPageId}  after:${it.kamisPageId}")
                    loadDsl(it)

                }
            }
        }
    }

    /**
     * With a config, the toolbar is transparent so the flashing background behind it shows;
     * otherwise it takes the themed foreground layer color.
     */
    private fun dealToolbarColor() {
        var color = 0
        val dsl = dsl
        if (dsl != null) {
            color = Color.TRANSPARENT
        } else {
            color = ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.hx_color_foreground_layer1
            )
        }
        toolbarComponent.setBackgroundColor(color)
    }

    /**
     * Config-driven layout. The toolbar goes transparent and its fragment is switched to its
     * new-user mode; a cast failure is logged and setup goes on. The background and header views
     * are shown, and the scroll and click handlers that link them are wired up.
     */
    private fun dealWithNewUser() {
        toolbarComponent.setBackgroundColor(Color.TRANSPARENT)
        try {
            val fragment = toolbarComponent.fragment
            (fragment as MarketToolBarFragment).dealNewUser()

        } catch (e: Exception) {
            logger.i(TAG, "replace fragment failed", e)

        }
        btnGoToTop = findViewById(R.id.btn_show_top)
        kamis = findViewById(R.id.kamis_market)
        tabsContainer = findViewById(R.id.horizontal_scroll_view)
        bg = findViewById(R.id.bg)
        // The background type is only applied when the config carries one; otherwise the view
        // keeps its default.
        val backgroundType = dsl?.backgroundType
        if (backgroundType != null) {
            bg.setBackgroundType(backgroundType)
        }

        bg.visibility = View.VISIBLE
        findViewById<View>(R.id.rl_kamis).visibility = View.VISIBLE

        scrollContent = findViewById(R.id.sv_content)
        // scrollHeight is how far the header can scroll before it is fully gone. The three
        // branches cover: fully scrolled past, where the header is removed and the background
        // pinned; partly scrolled with the header shown, where the background follows scrollY; and
        // any other state, where both views stay opaque.
        scrollContent.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            logger.d("onScrollChange", "$scrollY  $scrollHeight")

            // A value under 50 means the heights have not been measured yet, so they are worked
            // out again and this scroll event is otherwise ignored.
            if (scrollHeight < 50) {
                setKamisHeight()
                return@OnScrollChangeListener
            }
            when {
                scrollY >= scrollHeight -> {
                    btnGoToTop?.alpha = 1f
                    kamis?.alpha = 1f
                    kamis?.visibility = View.GONE
                    bg.translationY = -scrollHeight.toFloat()
                }
                kamis?.visibility == View.VISIBLE -> {
                    // In the last 10% of the range the header fades out while the button fades in.
                    // With scrollHeight 500 and scrollY 460: (500 - 460) / 500 * 10 = 0.8, so the
                    // header alpha is 0.8 and the button alpha 0.2.
                    if (scrollY > scrollHeight * 0.9) {
                        val alpha = ((scrollHeight - scrollY) / scrollHeight.toFloat() * 10)
                        logger.d("onAlphaChange", "$alpha  $scrollY")

                        kamis?.alpha = alpha
                        btnGoToTop?.alpha = 1 - alpha
                    } else {
                        btnGoToTop?.alpha = 0f
                        kamis?.alpha = 1f
                    }
                    bg.translationY = -scrollY.toFloat()
                }
                else -> {
                    btnGoToTop?.alpha = 1f
                    kamis?.alpha = 1f
                }
            }
        })

        // Undoes the fully-scrolled state: the header is shown again and the background reset
        // before scrolling back to the top.
        btnGoToTop?.setOnClickListener {
            btnGoToTop?.alpha = 0f
            bg.translationY = 0f
            kamis?.visibility = View.VISIBLE
            scrollContent.smoothScrollTo(0, 0)
        }
        // The pager height is only worked out again when the scroll content height differs from
        // the value setViewPagerHeight last recorded, which keeps repeated layout passes from
        // doing it again each time.
        viewTreeObserver?.addOnGlobalLayoutListener {
            logger.d(
                "scrollHeight",
                "changed h:${scrollContent.height}   btnGoToTop?.height:${btnGoToTop?.height}  tabHeight:${tabsContainer?.height}  toolbarHeight:${toolbarComponent.height}"
            )
            if (scrollContentHeight != scrollContent.height) {
                setViewPagerHeight()
            }
        }

        AiMes.aimeChangedLiveData.observeForever(aimeChangedObserver)
        // Posted so the views have been laid out; positions and heights read before the first
        // layout would be zero.
        post {
            tabHeight = llHomeTabWrapper?.height ?: 0
            setKamisHeight()
            setViewPagerHeight()
        }
    }

    /**
     * Plain layout: the toolbar gets its themed color, the background and header area are hidden,
     * the pager is sized after layout, and the aime observer is removed because this mode does not
     * use it.
     */
    private fun hideNewUser() {
        toolbarComponent.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.R.color.hx_color_foreground_layer1
            )
        )
        scrollContent = findViewById(R.id.sv_content)!!
        scrollContent.ignoreIntercept = true
        findViewById<View>(R.id.bg).visibility = View.GONE
        findViewById<View>(R.id.rl_kamis).visibility = View.GONE
        post {
            setViewPagerHeight()
        }
        AiMes.aimeChangedLiveData.removeObserver(aimeChangedObserver)
    }

    /**
     * 初始化页面广告
     */
    private var mPageFragment: Fragment? = null
    private var mAdSpacePageFragment: AdSpaceFragment? = null
    /**
     * Adds a headless ad space fragment to the current page fragment's child manager. If a
     * fragment with the same tag is already there, the newly built one is discarded, so repeated
     * foreground calls do not stack ad spaces. Pending ads are handled 2000 ms after they arrive,
     * and only while the page fragment's lifecycle is active.
     */
    private fun initAdFragment() {
        val fragment = mPageFragment ?: return
        val fragmentManager = fragment.childFragmentManager
        val pageFragment = AdSpaceFragment
            .builder()
            .spaceKey("avtmarkettabfullpop")
            .build()
        val adFragment = fragmentManager.findFragmentByTag("avtmarkettabfullpop")
        if (adFragment != null) {
            return
        }
        mAdSpacePageFragment = pageFragment
        fragmentManager.beginTransaction().add(pageFragment, "avtmarkettabfullpop")
            .commitAllowingStateLoss()
        val livePendingAdEvent = pageFragment.livePendingAdEvent
        livePendingAdEvent.observe(fragment) { event ->
            ThreadUtils2.postDelayed({
                handlePageAdEventIfPossible(event)
            }, 2000);
        }
    }

    private var mAdSpaceWindowFragment: AdSpaceFragment? = null
    /**
     * Sets up the pop-up ad space after passing guards: sign-in page not shown, network up, auth
     * succeeded, not yet attempted in this process, and a page fragment known. Any exception along
     * the way is logged and dropped.
     */
    private fun initAdWindow() {
        try {
            if (MainPageCheckLogin.isSignInPageShowing()) {
                return
            }
            if (!ActivityUtils.isNetworkAvailable(context)) {
                logger.d(TAG, "isNetAvaliable false")
                return
            }
            if (!AuthInfoProvider.isAuthSuccess()) {
                logger.d(TAG, "isAuthSuccess false")
                return
            }
            if (isLoadAdDialog || mPageFragment == null) {
                logger.d(TAG, "isLoadAdDialog")
                return
            }
            // Set before the fragment is added, so even a failed attempt below counts as the
            // single attempt.
            isLoadAdDialog = true
            mAdSpaceWindowFragment = AdSpaceFragment
                .builder()
                .spaceKey("avthangqingtabpop")
                .build()
            mAdSpaceWindowFragment?.setTheme(AdUtils.buildTheme(context))
            AdUtils.initAdActionConsumer(mAdSpaceWindowFragment)
            val fragment = mPageFragment
            val fragmentManager = fragment!!.childFragmentManager
            val adFragment = fragmentManager.findFragmentByTag("avthangqingtabpop")
            // Adds and observes only when no fragment with this tag exists yet; each pending ad is
            // passed to Ads.showDialogIfPossible.
            if (mAdSpaceWindowFragment != null && adFragment == null) {
                fragmentManager.beginTransaction().add(mAdSpaceWindowFragment!!, "avthangqingtabpop")
                    .commitAllowingStateLoss()
                val livePendingAdEvent =
                    mAdSpaceWindowFragment!!.livePendingAdEvent
                livePendingAdEvent.observe(fragment) { event ->
                    logger.i(
                        "UsFirstPageNative",
                        "$fragment handle event=$event"
                    )
                    event!!.observe { data ->
                        Ads.showDialogIfPossible(
                            data!!
                        )
                    }
                }
                val liveEvent: LiveData<AdEvent> =
                    mAdSpaceWindowFragment!!.liveEvent
                // The first show event marks the window ad as shown, which makes
                // onComponentContainerBackground disable this ad space.
                liveEvent.observe(fragment) { event1 ->
                    if (event1.isShowEvent) {
                        // 表示有广告出现
                        hasShowWindowAdFragment = true
                    }
                }
            }
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
    }

    /**
     * Paired with unregisterEventBus; the theme listener and the language observer must both be
     * removed in onRemove so they do not outlive the view.
     */
    private fun initEventBus() {
        ThemeResourceManager.addListener(this)
        liveLanguage.observeForever(languageObserver)
    }

    private fun unregisterEventBus() {
        ThemeResourceManager.removeListener(this)
        liveLanguage.removeObserver(languageObserver)
    }

    /**
     * Tab order is fixed: stock, ETF, crypto, then option only when the offline switch is on. Tab
     * positions line up with these indices, so a new tab changes the index of every tab after it.
     */
    private fun initTabsName(): MutableList<Int> {
        val tabsName = mutableListOf<Int>()
        tabsName.add(R.string.home_page_tab_stock)
        tabsName.add(R.string.home_page_tab_etf)
        tabsName.add(R.string.home_page_tab_crypto)
        if (OfflineConfigManager.isMarketOptionTabOn()) {
            tabsName.add(com.alrivia.business.ad.R.string.global_option_Option)
        }
        return tabsName
    }

    /**
     * Null input does nothing. A kamis component fragment that is not a KamisFragment is logged
     * and skipped.
     */
    private fun loadDsl(it: BusinessKamisConfig?) {
        if (it != null) {
            try {
                val fragment = kamisComponent.fragment
                (fragment as KamisFragment).createDslPage(it)
            } catch (e: Exception) {
                Logger18.ofDefault().e("dsl", "loadDsl failed")
            }

        }
    }

    /**
     * Only rewrites existing views. If the option switch changed since initTabs, names past the
     * view count are dropped and any extra views keep their old text.
     */
    private fun refreshTabText() {
        val tabsName = initTabsName()
        this.tabViews.forEachIndexed { index, us ->
            if (index < tabsName.size)
                us.setText(tabsName[index])
        }
    }

    /**
     * The store is looked up by the user id at call time; if it is missing, nothing is registered.
     */
    private fun registerQuotePermissionObserver() {
        val userId = GalvoTroManager.getInstance().userId
        Permissions.storeOf(userId)
            ?.getLive(Product.of(Product.Type.NSDQ_QUOTE))
            ?.observeForever(quotePermission)
    }

    /**
     * Removal uses the current user id, so it only reaches the same store that registration used
     * if the user has not changed between the two calls.
     */
    private fun unregisterQuotePermissionObserver() {
        val userId = GalvoTroManager.getInstance().userId
        Permissions.storeOf(userId)
            ?.getLive(Product.of(Product.Type.NSDQ_QUOTE))
            ?.removeObserver(quotePermission)
    }

    /**
     * Resets tab state instead of rebuilding this view: it passes 1 when the quote tab comes first
     * and 0 otherwise.
     */
    private fun reloadFirstPage() {
        if (dsl == null) {
            NewerLogger.i("首页从有到无")
        } else {
            NewerLogger.i("首页从有到无：${dsl?.kamisPageId}")
        }
        if (EnvironmentUtil.isQuoteTabFirst()) {
            Hexin.resetTabState(1)
        } else {
            Hexin.resetTabState(0)
        }
    }

    /**
     * Measured scroll range of the header, updated by setKamisHeight and read by the scroll
     * listener and setViewPagerHeight.
     */
    private var scrollHeight = 0
    /**
     * scrollContent height as of the last setViewPagerHeight run; the global layout listener
     * compares against it.
     */
    private var scrollContentHeight = 0
    /**
     * Sizes the header to fill from the toolbar bottom to the adjusted screen height, and sizes
     * the background to the full adjusted height. Example: maxHeight 1200 with the toolbar at top
     * 60 and height 120 gives bottom 180 and a header height of 1020.
     */
    private fun setKamisHeight() {

        val location = IntArray(2)
        toolbarComponent.getLocationOnScreen(location)
        val top = location[1]

        val bottom = top + toolbarComponent.height

        val maxHeight = ScreenHeightHelper.adjust(ScreenUtils4.getRealScreenWidth())
        val minHeight = maxHeight - bottom

        kamis?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = minHeight
            it.layoutParams = layoutParams
        }


        val layoutParams = bg.layoutParams
        layoutParams.height = maxHeight
        bg.layoutParams = layoutParams
        // Read from the current measured heights, which still reflect the last layout pass and not
        // the height just set. This is why the scroll listener recomputes when the value is below
        // 50.
        scrollHeight = (kamis?.height ?: 0) - (btnGoToTop?.height ?: 0)

    }

    /**
     * The pager fills the space between the toolbar bottom and the aime top, minus the tab row
     * and, in config mode, the go-to-top button. Example: toolbar bottom 180, aime top 1700,
     * button 100, tabs 120 gives 1520 - 100 - 120 + 2 = 1302.
     */
    private fun setViewPagerHeight() {
        val params = homeviewViewpager?.layoutParams


        val location = IntArray(2)
        val location2 = IntArray(2)
        toolbarComponent.getLocationOnScreen(location)
        val top = location[1]

        val bottom = top + toolbarComponent.height

        aimeComponent.getLocationOnScreen(location2)
        val top2 = location2[1]

        // 工具栏底部到 aime 顶部之间的可用高度
        val rest = top2 - bottom
        val delta = rest - (btnGoToTop?.height ?: 0)

        // Exits early when the available space less the button equals the header scroll range,
        // leaving the pager height as it is.
        if (delta == scrollHeight) {
            return
        }

        logger.d(
            "scrollHeight11",
            "$scrollHeight ${kamis?.height}  ${btnGoToTop?.height}"
        )
        scrollContentHeight = scrollContent.height

        var btnHeight = 0

        if (dsl != null) {
            btnHeight = btnGoToTop?.height ?: 0
        }

        logger.d(
            "setViewPagerHeight", "top:$top bottom:$bottom $btnHeight \r\n " +
                    "${aimeComponent.height} ${ScreenUtils4.getScreenHeight()} ${toolbarComponent.height}"
        )

        // Uses the tab scroll view's current height; this local hides the tabHeight field that is
        // set from the tab wrapper.
        val tabHeight = tabsContainer?.height ?: 0
        params?.height = rest - btnHeight - tabHeight + 2
        homeviewViewpager?.setLayoutParams(params)
    }

    /**
     * Shows the quote permission dialog at most once per user per process, only to logged-in users
     * who lack the permission, and only when a current page fragment exists.
     */
    private fun showQuotePermissionVerifyDialog() {
        if (!GalvoTroManager.getInstance().isLogin()
            || MiddlewareProxy.isUserQuotePermissionGranted()
        ) {
            return
        }
        if (quotePermissionVerifyMap[MiddlewareProxy.getUserId()] == true) {
            // 该用户已弹出过一次，则不再弹出
            return
        }
        val fragment = MiddlewareProxy.getCurrentPageFragment()
        if (fragment != null) {
            val userAccount = "show fragment:$fragment ip=" +
                    (CommunicationService.getInstance()?.sessionData?.ip
                        ?: "") + "; userAccount = ${UserInfoAccessor.getUserName()}"
            ELKUtils.sendInfoElk(
                10005,
                "券商过期弹窗",
                ELKEnum.ELKBusinessType.AUTH,
                userAccount
            )
            LogUtil2.debug("UsFirstPageNative", "券商过期弹窗 $userAccount")
            // Competes for the quote permission slot against other pop-ups. The user is marked
            // inside compete, so the map is only set when the dialog is really shown.
            Competitor.with(fragment)
                .business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness())
                .compete {
                    val userId = MiddlewareProxy.getUserId()
                    quotePermissionVerifyMap[userId] = true
                    QuotePermissionVerifyDialog().apply {
                        show(it.childFragmentManager, "quotePermissionVerify")
                    }
                }
        }
    }

    /**
     * Shows the start guide. On MAYBE_LATER the SimpleOwner is kept alive; on GOT_IT it is
     * destroyed; on any other choice it is destroyed and a new page is opened at the configured
     * feedback URL, replacing the old one.
     */
    private fun showTabGuideStart(fragment: Fragment): LifecycleOwner {
        logger.i(TAG, "showTabGuideStart")
        val account = GalvoTroManager.getInstance().userModel.account
        val simpleOwner = SimpleOwner.of(fragment)
        UserGuideManager.showTabGuideStart(fragment, account, GuideStartTabType.QUOTE, object :
            UserGuideManager.DismissCallback {
            override fun dismiss(dismissScene: DismissScene) {
                if (dismissScene == DismissScene.MAYBE_LATER) {
                    return
                }
                simpleOwner.destroy()
                if (dismissScene == DismissScene.GOT_IT) {
                    return
                }
                val eQGotoParam = LHUrlEntity().apply {
                    setData(
                        "",
                        UrlManager.getInstance().getUrl("guide_discovery_feeedback_url"),
                        false,
                        UrlManager.getInstance().getLevel("guide_discovery_feeedback_url"),
                        "Other"
                    )
                }
                val action = GotoFrameAction(1, 11921).apply {
                    forceCreateNewPage = true
                    replaceOld = true
                    addToStackDirect = true
                }

                action.setParam(EQGotoParam(19, eQGotoParam))
                MiddlewareProxy.executorAction(action)
            }
        })
        return simpleOwner
    }

    /**
     * Skipped when guides are suppressed; a null mPageFragment fails the non-null assertion and
     * ends up in the catch.
     */
    private fun showTabGuideStartIfPossible() {
        if (EnvironmentUtil.isGuideSuppressed()) {
            return
        }
        logger.d(TAG, "$this showTabGuideStartIfPossible")
        try {
            val fragment = mPageFragment!!
            Competitor.with(fragment)
                .business(GeneralBusiness.GUIDE.asBusiness().name("QuoteStartGuide"))
                .compete {
                    showTabGuideStart(it)
                }
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
    }

    /**
     * Every way of dismissing destroys the owner returned to the Competitor.
     */
    private fun showTabQuoteGuide(fragment: Fragment): LifecycleOwner {
        logger.i(TAG, "showTabQuoteGuide")
        val account = GalvoTroManager.getInstance().userModel.account
        val simpleOwner = SimpleOwner.of(fragment)
        UserGuideManager.showTabQuoteGuide(fragment, account, object :
            UserGuideManager.DismissCallback {
            override fun dismiss(dismissScene: DismissScene) {
                simpleOwner.destroy()
            }
        })
        return simpleOwner
    }

    private fun showTabQuoteGuideIfPossible() {
        if (EnvironmentUtil.isGuideSuppressed()) {
            return
        }
        logger.d(TAG, "\$$this showTabQuoteGuideIfPossible")
        try {
            val fragment = mPageFragment!!
            Competitor.with(fragment)
                .business(GeneralBusiness.GUIDE.asBusiness().name("QuoteGuide"))
                .compete {
                    showTabQuoteGuide(it)
                }
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
    }

    /**
     * Indices match initTabsName and the pager positions; onPageSelected indexes into this list
     * directly.
     */
    var tabViews = mutableListOf<UsHomeTabView>()
    private var llHomeTabWrapper: SkinLinearLayout? = null
    private var homeviewViewpager: ViewPager2? = null
    /**
     * Rebuilds the header from scratch, which makes it safe to call again on a theme change. Each
     * tab's click handler captures its index and does nothing when that index is already current.
     */
    fun initTabs() {
        tabViews.clear()
        llHomeTabWrapper?.removeAllViews()
        val tabsName: MutableList<Int> = initTabsName()
        tabsName.forEachIndexed { index, tabName ->
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.view_home_page_header_tab, null) as UsHomeTabView
            // Added before the layout params are read: the view was inflated without a parent, so
            // it has LinearLayout params only after addView.
            llHomeTabWrapper?.addView(tabView)
            tabView.setText(tabName)
            tabView.setOnClickListener {
                if (index == HomeItemViewManager.instance.currentIndex) {
                    return@setOnClickListener
                }
                PopUtils.onMarketHomeTabShow(index)
                homeviewViewpager?.setCurrentItem(index)

            }
            val itemParams: LinearLayout.LayoutParams =
                tabView.getLayoutParams() as LinearLayout.LayoutParams
            itemParams.setMargins(0, 0, DensityUtil.dp2px(22f), 0)
            tabView.setLayoutParams(itemParams)
            tabViews.add(tabView)
            // The highlight follows the pager's current item, so a rebuild keeps the selected tab
            // marked.
            if (homeviewViewpager != null && homeviewViewpager!!.currentItem == index) {
                tabView.setHighlight()
            } else {
                tabView.setUnHighlight()
            }
        }


    }

    /**
     * Hides the framework title bar, because this page provides its own toolbar.
     */
    override fun getTitleStruct(): TitleStruct {
        TitleBarHelper.applyTitleBarStyle(false)
        val titleStruct: TitleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }

    override fun getBottomVisiable(): Boolean {
        return true
    }

    override fun notifyThemeChanged() {
        initTabs()
    }

    /**
     * Reverses the registrations made in onForeground and stops time keeping. It also dismisses
     * any VIP dialog and cancels its pending check.
     */
    override fun onBackground() {
        super.onBackground()
        kamisComponent.onBackground()
        TimeKeepingUtil.liveEnabled.value = false
        vipSubscriptionDialog?.dismiss()
        checkShowVipDisposable?.dispose()
        NewerKycDataManager.getKamisJsonContent("AlriviaMarketFullScreen").removeObserver(dslObserver)
        unregisterQuotePermissionObserver()
    }

    /**
     * Ad spaces that have already shown something are disabled when the container leaves, so they
     * do not show again on return.
     */
    override fun onComponentContainerBackground() {
        if (Hexin.resumed) {
            MiddlewareProxy.showStatusBar()
        }

        toolbarComponent.onBackground()
        HomeItemViewManager.instance.notifyBackground()


        // 弹窗广告展示过时禁用弹窗广告位
        if (hasShowWindowAdFragment) {
            mAdSpaceWindowFragment?.isEnabled = false
        }

        // 给出 page 广告的处理
        if (hasShowPageAdFragment) {
            mAdSpacePageFragment?.isEnabled = false
        }
    }

    override fun onComponentContainerForeground() {
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())

        PopUtils.onMarketHomeTabShow(homeviewViewpager?.currentItem)

        toolbarComponent.onForeground()

        // One-shot listener: notifies the item manager after the pager's next layout, then removes
        // itself so it runs only once for each foreground.
        homeviewViewpager?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                HomeItemViewManager.instance.notifyForeground()
                homeviewViewpager?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        toolbarComponent.onRemove()

    }

    /**
     * toolbarComponent, kamisComponent and aimeComponent must be assigned before dealWithNewUser
     * or hideNewUser runs, because both use them.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        homeviewViewpager = findViewById<ViewPager2>(R.id.homeview_viewpager)
        llHomeTabWrapper = findViewById<SkinLinearLayout>(R.id.ll_home_tab_wrapper)
        initTabs()
        initEventBus()
        // Keeps up to 10 pages on each side alive, so the few tabs are never recreated while
        // switching.
        homeviewViewpager?.offscreenPageLimit = 10
        val homePageViewAdapter = HomePageViewAdapter()
        homeviewViewpager?.adapter = homePageViewAdapter
        homeviewViewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Delayed 200 ms. It unhighlights the tab at the manager's currentIndex before
                // notifySelected is called, so it clears the tab that index still points to.
                postDelayed({
                    tabViews[HomeItemViewManager.instance.currentIndex]
                        .setUnHighlight()
                    tabViews[position].setHighlight()
                    HomeItemViewManager.instance.notifySelected(position)
                    if (position == 1) {
                        CbasTracker.trackSimple("lh_etf.heatmap.display")
                    }
                }, 200)
            }

        })

        toolbarComponent = findViewById(com.alrivia.business.ad.R.id.fragment_toolbar)!!
        kamisComponent = findViewById(R.id.kamis_market)!!

        aimeComponent = findViewById(R.id.fragment_aime)!!
        // The layout mode is fixed here from the build-time snapshot; later config changes go
        // through checkNeedReload.
        if (dsl != null) {
            dealWithNewUser()
        } else {
            hideNewUser()
        }

    }

    /**
     * Order matters: mPageFragment is set before checkGuide and the ad setup, which all hang off
     * that fragment. The config observer and the permission observer are registered last and
     * removed again in onBackground.
     */
    override fun onForeground() {
        super.onForeground()
        kamisComponent.onForeground()

        val value = NewerKycDataManager.getKamisJsonContent("AlriviaMarketFullScreen").value
        checkNeedReload(value)

        mPageFragment = MiddlewareProxy.getCurrentPageFragment()

        refreshTabText()

        TimeKeepingUtil.liveEnabled.value = true
        SimulatorPopHelper.showSimPopTip()
        checkGuide()

        // 显示popwindow 广告
        initAdFragment()
        initAdWindow()
        dealToolbarColor()
        loadDsl(dsl)

        NewerKycDataManager.getKamisJsonContent("AlriviaMarketFullScreen").observeForever(dslObserver)
        registerQuotePermissionObserver()
    }

    override fun onRemove() {
        super.onRemove()
        HomeItemViewManager.instance.notifyRemove()

        unregisterEventBus()
        ThemeResourceManager.removeListener(this)
        AiMes.aimeChangedLiveData.removeObserver(aimeChangedObserver)
    }

    /**
     * For value type 18 the value is a string holding a tab index; text that is not a number
     * throws, and the exception is caught and logged.
     */
    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        val valueType = param?.valueType
        try {
            if (valueType == 18) {
                val tab = (param!!.value as String).toInt()
                homeviewViewpager?.setCurrentItem(tab)
            }
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
    }


    /**
     * Competes for the advertisement slot. When it wins, it reports a SHOW event to the fatigue
     * model, routes the ad's browser action URL and marks the page ad as shown. The SimpleOwner
     * given back to the Competitor is destroyed 2000 ms later, whether or not routing succeeded.
     */
    private fun handlePageAdEventIfPossible(event: SingleEvent<PendingAdvertisement?>) {
        try {
            event.observe {
                Competitor.with(it!!.fragment)
                    .business(GeneralBusiness.ADVERTISEMENT.asBusiness())
                    .compete { fragment ->
                        val simpleOwner = SimpleOwner.of(fragment!!)
                        logger.d(TAG, "show advertisement :" + it.advertisement)
                        try {
                            // 上报广告展示事件
                            val adEvent = AdEvent.of(it.advertisement.advertisement, AdEvent.Type.SHOW)
                            FatigueViewModel.of(fragment).handleEvent(adEvent)
                            val action = it.advertisement.advertisement.action.asBrowser()
                            WebRouteManager.getInstance().dispatchRoute(action.url, false)
                            hasShowPageAdFragment = true
                        } catch (e: Exception) {
                            logger.e(TAG, "show advertisement handle url error.", e)
                        }

                        // 2 秒之后再销毁
                        ThreadUtils2.postDelayed({
                            simpleOwner.destroy()
                        }, 2000);
                        simpleOwner
                    }
            }
        } catch (e: Exception) {
            logger.w(TAG, "Fail to handle ad event: $event")
        }
    }
}
