/*
 * Hosts the stock-screener screen: a sliding drawer that shows a web page, a ViewPager2 of
 * first-floor tabs, and a pull-down refresh header with a rotating background. The screen takes
 * its layout and behaviour from one config snapshot read when the fragment is built. Whenever it
 * resumes, it compares the live config with that snapshot and either reloads the tab or forwards
 * the new config to the drawer layout. State is kept in the shared ShowViewModel and passes both
 * ways: view events write into it, and observers set up in onViewCreated push its values back into
 * the views.
 */
package com.alrivia.business.aiscreener.fragments

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.aiscreener.fragments.adapters.FirstFloorAdapter
import com.alrivia.business.aiscreener.fragments.listener.DefaultOnMultiListener
import com.alrivia.business.aiscreener.fragments.slidingPane.PagerEnableSlidingPaneLayoutNewer
import com.alrivia.business.aiscreener.model.AIScreenerCenterTab
import com.alrivia.business.aiscreener.ui.rotateimage.RotateImageView
import com.alrivia.business.aiscreener.viewmodels.KycSettingPageState
import com.alrivia.business.aiscreener.viewmodels.LoadingState
import com.alrivia.business.aiscreener.viewmodels.ShowViewModel
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.newer.log.NewerLogger
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.user.Users
import com.alrivia.business.voiceassistant.VoiceAssistantService
import com.alrivia.business.voiceassistant.model.DialogState
import com.alrivia.lib_commonview.refreshheader.AIRefreshHeader
import com.alrivia.lib_commonview.slidingpanel.AlriViaSlidingPaneLayout
import com.evtanix.plat.android.Hexin
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import unnamed.AppContext
import unnamed.BuildChannel
import unnamed.CbasReporter
import unnamed.DensityUtils
import unnamed.Logger18
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.ThreadUtils
import unnamed.setOnClick

/**
 * description: AIScreener顶层容器
 *              功能包含抽屉滑动容器、顶部下拉刷新
 */
class AIScreenerContainerFragment : BaseAIScreenerModuleFragment() {

    companion object {
        private const val TAG = "AIScreenerContainerFragment"
        private const val KYC_SETTING_TAG = "AISCREENER_KYC_SETTING"
    }

    /**
     * Resolved on first use, and read by the refresh callbacks and every observer; it is created
     * only after the fragment exists.
     */
    private val showViewModel by lazy {
        ShowViewModel.of(this)
    }

    internal fun logger(): Logger18 = Logger18.ofDefault()

    /**
     * 滑动容器
     */
    private var slidingPaneLayout: AlriViaSlidingPaneLayout? = null

    /**
     * 我的选股页面
     */
    private var slideWebView: LhWebView? = null

    /**
     * 下拉刷新触发的动画容器
     */
    private var rotateBg: RotateImageView? = null

    /**
     * 下拉刷新布局
     */
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * 下拉刷新头布局
     */
    private var refreshHeader: AIRefreshHeader? = null

    /**
     * 下拉刷新背景图片
     */
    internal var pullDownBg: ImageView? = null

    private var viewpager: ViewPager2? = null


    // 下拉触发刷新的距离
    private var refreshLimitDistance: Int = 0

    // 下拉进入二楼的距离
    private var enterSecondaryLimitDistance: Int = 0

    /**
     * Looked up once; only its dialog state is observed here, to reload the drawer page when the
     * dialog hides.
     */
    private val assistantService by lazy {
        ServiceLocator.getService(VoiceAssistantService::class.java)
    }

    // 标题栏的高度
    private var titleBarHeight: Int = 0

    /**
     * Name of the tab on screen, updated by the selectedIndex observer; page-state events for any
     * other page are ignored while it is set.
     */
    private var currentShowPageName = ""

    /**
     * Last user id seen; starts empty, so the first emitted id always triggers loadMyPage.
     */
    private var currentUserId = ""

    /**
     * Created once and shown again on each SHOW event, always under the same tag.
     */
    private val kycSettingFragment by lazy {
        AIScreenerKycSettingFragment.newInstance()
    }

    /**
     * Snapshot taken when the fragment is constructed and never refreshed; checkNeedReload
     * compares live values against it, and null means the older layout without the full-screen
     * config.
     */
    private val dsl: BusinessKamisConfig? =
        NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").value

    /**
     * Read before the views exist, so the choice rests only on the construction-time snapshot.
     */
    override fun getLayoutId(): Int =
        if (dsl != null) R.layout.screener_ai_container_fragment_new_user
        else R.layout.screener_ai_container_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 下拉触发刷新的距离
        refreshLimitDistance = DensityUtils.dpToPx(80f, context!!).toInt()
        // 下拉进入二楼的距离
        enterSecondaryLimitDistance = DensityUtils.dpToPx(130f, context!!).toInt()
    }

    override fun onPause() {
        super.onPause()
        // Time since the last onResume in milliseconds; the event reports it as the stay length.
        val currentTimeMillis = System.currentTimeMillis() - showTime
        CbasReporter4.getInstance().uploadEvent(
            "mob_AimeScreener",
            Action.STAY,
            mapOf("stayLen" to currentTimeMillis)
        )
        // 退出页面之后不监听了
        NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").removeObserver(dslObserver)
    }

    private var showTime = 0L

    /**
     * Runs on every return to the screen, so the stay timer restarts and the config is checked
     * again each time.
     */
    override fun onResume() {
        super.onResume()
        logger().d(TAG, "onResume...")
        CbasReporter4.getInstance().trackShow("mob_AimeScreener")
        showTime = System.currentTimeMillis()

        (slidingPaneLayout as? PagerEnableSlidingPaneLayoutNewer)?.dealNewUser(childFragmentManager, dsl)

        // 检查页面是否需要重新加载
        checkNeedReload(NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").value)

        NewerKycDataManager.getKamisJsonContent("AlriviaScreenerFullScreen").observe(viewLifecycleOwner, dslObserver)
    }

    private val dslObserver = Observer<BusinessKamisConfig?> { checkNeedReload(it) }

    /**
     * 检查外面整个页面是否需要重新加载
     */
    private fun checkNeedReload(newDsl: BusinessKamisConfig?) {
        // Both null or both equal: nothing happens. A switch from present to absent, or the
        // reverse, changes the layout and forces a tab reload. Two different non-null configs are
        // applied in place through the drawer layout.
        when {
            newDsl == null -> {
                if (dsl != null) reloadAiScreener(newDsl)
            }
            dsl == null -> {
                reloadAiScreener(newDsl)
            }
            newDsl != dsl -> {
                // dsl内容更改，通知外面view做更改
                (slidingPaneLayout as? PagerEnableSlidingPaneLayoutNewer)?.loadDsl(childFragmentManager, newDsl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger().d(TAG, "onViewCreated...")
        // Observers are registered before the reuse check, so a reused view still gets fresh
        // observers bound to the new view lifecycle.
        initObservers()
        // A reused view keeps the references and listeners found on its first creation; the
        // lookups below would only repeat them.
        if (reuseView) return
        slidingPaneLayout = view.findViewById(R.id.screener_ai_root)
        slideWebView = view.findViewById(R.id.slideWebView)
        rotateBg = view.findViewById(R.id.rotateBg)
        refreshLayout = view.findViewById(com.alrivia.business.R.id.refreshLayout)
        refreshHeader = view.findViewById(R.id.refreshHeader)
        pullDownBg = view.findViewById(R.id.pullDownBg)
        viewpager = view.findViewById(com.alrivia.business.R.id.viewpager)

        // 标题栏高度
        titleBarHeight =
            if (dsl != null) DensityUtils.dpToPx(12f, context!!).toInt()
            else DensityUtils.dpToPx(86f, context!!).toInt()

        // Order matters: the views are looked up above, titleBarHeight is set before initViewPager
        // posts its margin, and the refresh distances from onCreate are ready for
        // initRefreshLayout.
        loadMyPage()

        initViewPager()

        initRotateBgImage()

        initRefreshLayout()

        initRefreshHeader()

        addSlidingPaneLayoutListener()

        // The KYC switch exists only in the config layout, so it is bound only when the snapshot
        // is present.
        if (dsl != null) {
            // 打开kyc设置页面
            view.findViewById<View>(R.id.iv_kyc_switch).setOnClick {
                ShowViewModel.of(this).kycPageStatus.value = KycSettingPageState.SHOW
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun initObservers() {
        showViewModel.pageRotateStateChange.observe(viewLifecycleOwner, { pageName ->
            if (currentShowPageName != pageName) return@observe
            // true means the page is loading: the rotating background spins and pull-to-refresh is
            // turned off until loading stops.
            val state: Boolean = showViewModel.getPageRotateStateByPageName(currentShowPageName)
            // 页面的加载状态改变了，修改对应的旋转背景
            changeRotateImageByState(state)
            refreshLayout?.setEnableRefresh(!state)
        })

        // 选中tab改变之后，改变viewPager显示内容
        showViewModel.selectedIndex.onlyChanged().observe(viewLifecycleOwner) { index ->
            viewpager?.setCurrentItem(index)
            currentShowPageName = showViewModel.getCurrentSelectPageName()
            // The trade-idea tab never allows pull-to-refresh and leaves the rotating background
            // as it was.
            if (currentShowPageName == AIScreenerCenterTab.TRADE_IDEA.pageName) {
                refreshLayout?.setEnableRefresh(false)
                return@observe
            }
            val state: Boolean = showViewModel.getPageRotateStateByPageName(currentShowPageName)
            // 切换了tab, 判断这个页面是不是正在加载中，根据状态修改对应的旋转背景
            changeRotateImageByState(state)
            refreshLayout?.setEnableRefresh(!state)
        }

        // 页面状态发生改变
        showViewModel.pageStateChanged.observe(viewLifecycleOwner) {
            if (currentShowPageName != it) return@observe
            val state: Boolean = showViewModel.getPageRotateStateByPageName(currentShowPageName)
            changeRotateImageByState(state)
            refreshLayout?.setEnableRefresh(!state)
        }

        // Together with the pane listener this forms a two-way sync: user slides write the value,
        // and values set elsewhere, such as setSelectedTabName, open or close the pane.
        showViewModel.isShowSlidingPane.observe(viewLifecycleOwner) {
            if (it) {
                slidingPaneLayout?.openPane()
            } else {
                slidingPaneLayout?.closePane()
            }
        }

        // Another component can turn refresh on or off directly; the next page-state event can
        // override this.
        showViewModel.enableRefresh.observe(viewLifecycleOwner) {
            refreshLayout?.setEnableRefresh(it)
        }

        Users.getLiveUserId().observe(viewLifecycleOwner) {
            if (currentUserId == it) return@observe
            currentUserId = it
            loadMyPage()
        }

        assistantService.dialogStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                DialogState.HIDE -> {
                    logger().d(TAG, "aime dialog hide")
                    loadMyPage()
                }
                else -> {
                }
            }
        }

        // kyc设置页面状态变化
        showViewModel.kycPageStatus.sinceObserved().onlyChanged().observe(viewLifecycleOwner) { pageState ->
            when (pageState) {
                KycSettingPageState.SHOW -> {
                    showKycSettingPage()
                }
                KycSettingPageState.SAVE_KYC_EXIT -> {
                    // 退出kyc设置页面，切回第一个页面并重新加载
                    showViewModel.selectedIndex.value = 0
                    showViewModel.changePageState("aimeScreener", LoadingState.LOADING)
                }
                else -> {
                }
            }
        }
    }

    private fun showKycSettingPage() {
        kycSettingFragment.show(childFragmentManager, KYC_SETTING_TAG)
    }

    private fun addSlidingPaneLayoutListener() {
        // Only open and close are relayed into the view model; slide progress is ignored.
        slidingPaneLayout?.setPanelSlideListener(object : AlriViaSlidingPaneLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelOpened(panel: View) {
                // 展开菜单
                showViewModel.isShowSlidingPane.value = true
            }

            override fun onPanelClosed(panel: View) {
                // 关闭菜单
                showViewModel.isShowSlidingPane.value = false
            }
        })
    }

    /**
     * 下拉刷新header
     */
    private fun initRefreshHeader() {
        refreshHeader?.run {
            setRefreshLimitDistance(refreshLimitDistance)
            setEnterSecondaryLimitDistance(enterSecondaryLimitDistance)
            // Posted so the header's layout params exist when it runs; the header then sits just
            // below the status bar.
            post {
                val params = layoutParams as? SmartRefreshLayout.LayoutParams
                params?.topMargin = ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getCurrentActivity())
                layoutParams = params
            }
        }
    }

    /**
     * 下拉刷新设置
     */
    private fun initRefreshLayout() {
        refreshLayout?.run {
            //  设置头部最大可拉伸比例
            setHeaderMaxDragRate(2.5f)
            // 设置触发刷新的比例：刷新距离 / header高度
            setHeaderTriggerRate(refreshLimitDistance / DensityUtils.dpToPx(96f, context))
            // 设置刷新状态改变监听：包含移动和RefreshState状态
            setOnMultiListener(object : DefaultOnMultiListener {
                /**
                 * 监听手势拖动距离、Header或Footer被拖动的状态
                 * @param isDragging 是否正在被拖动（手指离开屏幕之后，会自动回弹，这个状态会变成false）
                 * @param percent 拖动百分比，值 = offset / footerHeight
                 * @param offset 拖动像素偏移量
                 * @param height Header或者Footer高度
                 * @param maxDragHeight 最大拖动高度
                 */
                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    height: Int,
                    maxDragHeight: Int
                ) {
                    // Every drag step is published to the view model and also moves the background
                    // image, so both follow the finger.
                    this@AIScreenerContainerFragment.onPullDownMoving(offset)
                    this@AIScreenerContainerFragment.setPullDownBgTranslationY(offset)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh is turned off at once and the gesture finishes straight away; the
                    // rotating background shows the real loading, and refresh comes back when the
                    // page-state observers see the rotate state turn false.
                    this@run.setEnableRefresh(false)
                    this@AIScreenerContainerFragment.onRefreshStart()
                    refreshLayout.finishRefresh(false)
                }

                /**
                 * 刷新状态改变时的监听
                 * @param refreshLayout _
                 * @param oldState _
                 * @param newState _
                 */
                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState,
                ) {
                    // 刷新结束或者无状态时，将下拉刷新的背景隐藏
                    if (newState == RefreshState.RefreshFinish || newState == RefreshState.None) {
                        logger().d(TAG, "onStateChanged: RefreshFinish or none... ")
                        // The background is hidden once the header is back at rest, so it only
                        // shows during a pull.
                        pullDownBg?.visibility = View.GONE
                    }
                    // 开始下拉，将背景显示
                    if (newState === RefreshState.PullDownToRefresh) {
                        pullDownBg?.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * Publishes the raw pixel offset for other observers of headerMoveOffset.
     */
    internal fun onPullDownMoving(offset: Int) {
        showViewModel.headerMoveOffset.value = offset
    }

    internal fun setPullDownBgTranslationY(offset: Int) {
        pullDownBg?.run {
            val refreshLayoutHeight = refreshLayout?.layout?.height ?: 0
            // Keeps the image's bottom edge following the drag, capped so its top never passes
            // layoutHeight − height. Example: height 600, titleBar 258, offset 150 gives −192; the
            // cap for layout 2000 is 1400, and a 72 px status bar brings the final value to −120.
            val translationY = (offset - height + titleBarHeight).coerceAtMost(refreshLayoutHeight - height)
            this.translationY = translationY.toFloat() + ScreenUtils.getStatusBarHeight2(context, AppContext.getCurrentActivity())
        }
    }

    internal fun onRefreshStart() {
        // 开始刷新
        // 记录当前刷新的页面名字
        val currentSelectPageName = showViewModel.getCurrentSelectPageName()
        // The page to refresh is the one selected now; the name is captured so the delayed
        // callback below stops that same page even if the tab changes later.
        showViewModel.changePageState(currentSelectPageName, LoadingState.LOADING)
        logger().d(TAG, "$currentSelectPageName onRefreshStart...")
        // Only on intranet builds: the rotate state is set here, then loading and rotation are
        // both cleared after 8000 ms.
        if (BuildChannel.isIntranet()) {
            showViewModel.changePageRotationState(currentSelectPageName, true)
            ThreadUtils.postDelayed({
                showViewModel.changePageState(currentSelectPageName, LoadingState.STOPPED)
                showViewModel.changePageRotationState(currentSelectPageName, false)
            }, 8000)
        }
    }

    /**
     * Visibility and the animation always change together, so the image is shown only while it
     * spins.
     */
    private fun startRotateAnimation() {
        rotateBg?.visibility = View.VISIBLE
        rotateBg?.startRotate()
    }

    private fun stopRotateAnimation() {
        rotateBg?.visibility = View.GONE
        rotateBg?.cancelRotate()
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        viewpager?.run {
            // The adapter gets the data list held by the view model and whether the config layout
            // is in use.
            adapter = FirstFloorAdapter(
                this@AIScreenerContainerFragment, showViewModel.firstFloorDataList, dsl != null,
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swipes write the index back to the view model; the onlyChanged observer then
                    // drops the echo of this same index.
                    showViewModel.selectedIndex.value = position
                }
            })

            // 使ViewPager2预加载所有页面
            offscreenPageLimit = adapter!!.itemCount
            // 动态调整viewpager的上边距：状态栏高度 + 标题栏高度
            post {
                val params = layoutParams as? SmartRefreshLayout.LayoutParams
                params?.topMargin =
                    ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getCurrentActivity()) + titleBarHeight
                layoutParams = params
            }
        }
    }

    /**
     * 初始化旋转图片背景
     */
    private fun initRotateBgImage() {
        // The theme is read once when the view is set up; the image does not change if night mode
        // is switched later.
        val userConfig = NightModeRepository.of(requireContext())
        if (userConfig.isNightMode) {
            rotateBg?.setImageResource(R.drawable.second_floor_bg_night)
        } else {
            rotateBg?.setImageResource(R.drawable.second_floor_bg)
        }
    }

    /**
     * 旋转图片改变
     */
    private fun changeRotateImageByState(state: Boolean) {
        if (state) {
            // 如果是正在加载中
            startRotateAnimation()
        } else {
            stopRotateAnimation()
        }
    }

    /**
     * Reloads the drawer's web page from a URL keyed by name; called on view setup, user change
     * and assistant-dialog hide.
     */
    private fun loadMyPage() {
        logger().d(TAG, "loadMyPage...")
        slideWebView?.loadUrl(UrlManager.getInstance().getUrl("ai_screener_my"))
    }

    /**
     * The drawer is closed even when the name is null or empty; only the tab change is skipped.
     */
    fun setSelectedTabName(tabName: String?) {
        // 退出抽屉的菜单
        showViewModel.isShowSlidingPane.value = false
        if (tabName.isNullOrEmpty()) return
        showViewModel.changeTabByPageName(tabName)
    }

    /**
     * Covers both directions of a config switch: a null argument means the config was removed.
     * Either way the tab state is reset, and any failure from that call is logged, not thrown.
     */
    private fun reloadAiScreener(newDsl: BusinessKamisConfig?) {
        if (newDsl == null) {
            NewerLogger.i("选股页从有到无")
        } else {
            NewerLogger.i("选股页从有到无：${dsl?.kamisPageId}")
        }
        try {
            Hexin.resetTabState(1)
        } catch (e: Exception) {
            Logger18.ofDefault().w("reloadAiScreener", e)
        }
    }
}
