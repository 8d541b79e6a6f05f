/*
 * Hosts the watch-list screen: a RecyclerView whose Adapter creates one child fragment per
 * watch-list module, plus an optional full-screen "kamis" DSL page with a scroll-driven fade
 * layout. Three sources trigger a reload: the view model's refresh signal and two group flows from
 * WatchListManager. Each fetches the module list asynchronously and passes it to resetData, which
 * skips lists equal to the last applied one. When the AlriviaWatchlistFullScreen config exists at
 * construction, a different layout is used. dealWithNewUser then wires scroll, layout and height
 * logic, and onResume and a config observer decide whether the DSL page must be rebuilt.
 */
package com.alrivia.business.watchlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.Commons
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.newer.log.NewerLogger
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.alrivia.business.newer.model.BusinessKamisConfig
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.enums.WatchListModuleExt
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.repo.WatchListRepository
import com.alrivia.business.watchlist.repo.data.PortfolioDataHolder
import com.alrivia.widget.FragmentStateAdapter
import com.zenvivo.android.b2c.dslrender.container.DslPageFragment
import com.zenvivo.android.b2c.dslrender_api.api.DslRenderCallBack
import com.zenvivo.android.b2c.dslrender_api.api.ResultCode
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import com.zenvivo.event_capture_api.event.Action

import kotlinx.coroutines.launch

import unnamed.HandlerUtils
import unnamed.Logger18
import unnamed.PageLoadPerformanceMonitor
import unnamed.ScreenHeightHelper
import unnamed.ScreenUtils4
import unnamed.ServiceLocator3
import unnamed.ThemeResourceManager
import unnamed.WatchListApi

/**
 * The view fields are bound in onViewCreated and, for the kamis layout, in dealWithNewUser, so the
 * lateinit ones must not be touched before those run.
 */
class WatchListGroupContainerFragment constructor() : SimpleAdapterViewFragment() {

    private lateinit var actionBar: FragmentContainerView
    private lateinit var quoteBar: View
    private var recycleView: RecyclerView? = null
    private var suspensionBar: View? = null
    /**
     * Written by resetData on every applied list.
     */
    private var lastRefreshTime = 0L

    private val logger: Logger18 = Logger18.ofDefault()


    private lateinit var bg: NewerFlashingBgView
    private lateinit var btnGoToTop: View
    private lateinit var kamis: View
    private lateinit var rlRvContent: LinearLayout
    private lateinit var aimeComponent: View
    private lateinit var scrollContent: NestedScrollView

    /**
     * Scroll distance over which the kamis area fades out, set in setKamisHeight; below 50 it is
     * treated as not yet measured.
     */
    private var scrollHeight = 0
    /**
     * Content height seen at the last setViewPagerHeight, compared by the global layout listener
     * to detect a resize.
     */
    private var scrollContentHeight = 0
    /**
     * Kept so a repeated dealWithNewUser can remove the previous listener before adding a new one.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    //是否渲染过
    private var rendered = false

    /**
     * Read once when the fragment is constructed and never reassigned; a null value selects the
     * plain layout, and every later config is compared against this snapshot.
     */
    private val dsl = NewerKycDataManager.getKamisJsonContent("AlriviaWatchlistFullScreen").value


    /**
     * A null incoming config or a null snapshot means nothing to compare. Any config unequal to
     * the snapshot rebuilds the DSL page, so a config that stays different rebuilds it on each
     * call.
     */
    private fun checkNeedReload(kamis: BusinessKamisConfig?) {
        if (kamis == null) return
        if (dsl == null) return
        //如果pageId和内容变化都需要重新刷新

        if (kamis != dsl) {
            NewerLogger.i("自选股页变化，before:${dsl.kamisPageId}  after:${kamis.kamisPageId}")
            tryLoadDsl(kamis)
        }
    }

    /**
     * Only meaningful for the kamis layout, which contains all the looked-up ids.
     */
    private fun dealWithNewUser(parent: View) {
        if (dsl == null) return
        bg = parent.findViewById(R.id.bg)
        bg.setBackgroundType(dsl.backgroundType)
        btnGoToTop = parent.findViewById(R.id.btn_show_top)
        kamis = parent.findViewById(R.id.kamis_watchlist)
        rlRvContent = parent.findViewById(R.id.rl_rv_content)
        aimeComponent = parent.findViewById(R.id.fragment_aime)
        scrollContent = parent.findViewById(R.id.sv_content)

        // While scrolling from 0 to 0.9 × scrollHeight, only bg follows the scroll. From 0.9 ×
        // scrollHeight the kamis area fades out while the top button fades in. At scrollHeight
        // kamis is removed and bg is pinned.
        scrollContent.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                Logger18.ofDefault().d(
                    "onScrollChange",
                    "$scrollY  $scrollHeight"
                )
                // The height has not been measured yet, so only the content height is recomputed
                // and the fade logic is skipped for this event.
                if (scrollHeight < 50) {
                    setViewPagerHeight()
                    return
                }

                // Once kamis is GONE, the later branch with kamis not visible just keeps both
                // views opaque, so kamis stays hidden until the top button restores it.
                if (scrollY >= scrollHeight) {
                    btnGoToTop.alpha = 1f
                    kamis.alpha = 1f
                    kamis.visibility = View.GONE
                    bg.translationY = -scrollHeight.toFloat()
                } else {

                    if (kamis.visibility != View.VISIBLE) {
                        btnGoToTop.alpha = 1f
                        kamis.alpha = 1f
                    } else {
                        // Alpha runs linearly from 1 to 0 across the last tenth: with scrollHeight
                        // 1000 and scrollY 950, alpha is 50 / 1000 × 10 = 0.5, so both views are
                        // at 0.5.
                        if (scrollY > scrollHeight * 0.9) {
                            val alpha =
                                (scrollHeight - scrollY).toFloat() / scrollHeight * 10
                            Logger18.ofDefault().d(
                                "WatchListGroupContainerFragment",
                                "$alpha  $scrollY"
                            )
                            kamis.alpha = alpha
                            btnGoToTop.alpha = 1 - alpha
                        } else {
                            btnGoToTop.alpha = 0f
                            kamis.alpha = 1f
                        }
                        bg.translationY = -scrollY.toFloat()
                    }
                }
            }
        })

        // Undoes the hidden state before scrolling back, so the page at offset 0 looks like the
        // initial layout.
        btnGoToTop.setOnClickListener {
            btnGoToTop.alpha = 0f
            bg.translationY = 0f
            kamis.visibility = View.VISIBLE
            scrollContent.smoothScrollTo(0, 0)
        }

        //页面高度变化回调
        layoutListener?.let { parent.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Recomputes the list area only when the scroll container's height differs from the last
        // measured one, avoiding work on every layout pass.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (scrollContentHeight != scrollContent.height) {
                setViewPagerHeight()
            }
        }
        parent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Posted so it runs after layout, when getLocationOnScreen and view heights return real
        // values.
        parent.post {
            setKamisHeight()
            setViewPagerHeight()
        }

    }


    internal fun getWatchListViewModel(): WatchListPageViewModel {
        return WatchListPageViewModel.of(this)
    }

    /**
     * Opens the bar for the module whose groupId matches the default stock group, or passes null
     * if none matches. Nothing happens when there is no default group.
     */
    private fun openListSafely(dataList: List<WatchListModuleBean>) {
        val defltShowGroup = WatchListManager.groupQueryService.defaultStockGroup
        if (defltShowGroup != null) {
            val groupId = defltShowGroup.groupId
            val viewModel = getWatchListViewModel()
            viewModel.setBarStatus(dataList.firstOrNull { it.groupId == groupId }, true)
            isFirstTimeIn = false
        }
    }

    /**
     * Hands the list to the scroll listener, drops it if unchanged, requests summaries for stock
     * modules, then replaces the adapter data.
     */
    private fun resetData(
        adapter: Adapter,
        scrollListener: ContainerScrollListener,
        it: List<WatchListModuleBean>
    ) {
        val currentTimeMillis = System.currentTimeMillis()

        scrollListener.setWatchList(it)

        // The comparison keeps order but ignores duplicates, so the same modules in a new order
        // still refresh. The scroll listener above has already received the new list.
        if (it.toSet().toList() == lastRefreshItems.toList()) {
            Logger18.ofDefault()
                .d("WatchListGroupContainerFragment", "数据相同，不需要重复刷新")
            return

        }
        lastRefreshTime = currentTimeMillis

        // Stored as the list's own set, which keeps insertion order, so the next comparison sees
        // the same ordering.
        lastRefreshItems = it.toSet()

        // isFirstTimeIn lives in the companion object, so only the first resetData that applies a
        // list in the process attempts to open the default group.
        if (isFirstTimeIn) {
            openListSafely(it)
            isFirstTimeIn = false
        }

        it.forEach { module ->
            if (module.isStock()) {
                getWatchListViewModel().requestSummary(module.groupId)
            }
        }
        adapter.setData(it)
        Logger18.ofDefault().d("WatchListGroupContainerFragment", "resetData:$it")
    }

    /**
     * Sizes kamis to span from the action bar's bottom to the full height `whole`. For example,
     * whole 2400 and action bar bottom 300 give kamis 2100, and with a 120 px top button
     * scrollHeight becomes 1980. bg is given the full height so it can be translated upward.
     */
    private fun setKamisHeight() {
        val vpLocationOnScreen = IntArray(2)
        actionBar.getLocationOnScreen(vpLocationOnScreen)
        val topY = vpLocationOnScreen[1]
        val bottomY = topY + actionBar.height
        val whole = ScreenHeightHelper.adjust(ScreenUtils4.getRealScreenWidth())
        val layoutParams = kamis.layoutParams
        layoutParams.height = whole - bottomY
        kamis.layoutParams = layoutParams
        scrollHeight = layoutParams.height - btnGoToTop.height
        val bgLp = bg.layoutParams
        bgLp.height = whole
        bg.layoutParams = bgLp

    }

    /**
     * Sizes the module list to fill the gap between the action bar and the aime component. For
     * example, action bar bottom 300, aime top 2000 and button height 120 give a height of 1580.
     */
    private fun setViewPagerHeight() {
        if (dsl == null) return

        val layoutParams = rlRvContent.layoutParams
        //目标高度为aimeComponent顶部减去actionBar底部，再减去btnGoToTop高度
        val vpLocationOnScreen = IntArray(2)
        actionBar.getLocationOnScreen(vpLocationOnScreen)
        val fistTop = vpLocationOnScreen[1]
        val fistBottom = fistTop + actionBar.height


        aimeComponent.getLocationOnScreen(vpLocationOnScreen)
        val secondTop = vpLocationOnScreen[1]
        Logger18.ofDefault().d(
            "setViewPagerHeight",
            "top:$fistBottom bottom:$secondTop"
        )

        // Recorded before resizing so the layout listener can tell later resizes apart.
        scrollContentHeight = scrollContent.height
        layoutParams?.height = secondTop - fistBottom - btnGoToTop.height
        rlRvContent.layoutParams = layoutParams
    }

    private fun tryLoadDsl(dsl: BusinessKamisConfig?) {
        if (null == dsl) {
            return
        }
        createDslPage(dsl)
    }

    private fun createDslPage(kamis: BusinessKamisConfig) {
        Logger18.ofDefault().d(
            "WatchListGroupContainerFragment", "createDslPage"
        )
        val pageId = kamis.kamisPageId
        // If no DSL service is available, the safe call makes this a no-op and the existing kamis
        // container content stays.
        DSLRenderProvider.getDslService()?.createDslPageFragment(
            pageId,
            kamis.kamisJsonContent,
            object : DslRenderCallBack {
                override fun callBack(
                    dslPageFragment: DslPageFragment?, resultCode: ResultCode, s: String?
                ) {
                    if (dslPageFragment == null || resultCode == ResultCode.CODE_FAILED) {
                        Logger18.ofDefault().w(
                            "WatchListGroupContainerFragment",
                            "dsl页面生成失败 pageId:$pageId $resultCode  $s"
                        )

                    } else {
                        Logger18.ofDefault().d(
                            "WatchListGroupContainerFragment", "dsl页面生成成功 pageId:$pageId"
                        )
                        // commitAllowingStateLoss keeps a callback that arrives after the state is
                        // saved from throwing; the generated page replaces whatever the kamis
                        // container held.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.kamis_watchlist, dslPageFragment)
                            .commitAllowingStateLoss()
                    }
                }
            }, null
        )


    }

    /**
     * requireContext throws once the fragment is detached; that failure is swallowed, leaving the
     * list background unchanged.
     */
    private fun updateTheme() {
        try {
            recycleView?.setBackgroundColor(
                ThemeResourceManager.getThemedColor(
                    requireContext(), R.color.hx_color_background_layer2
                )
            )
        } catch (e: Exception) {

        }
        if (dsl != null) {
            // With the kamis layout, the action bar is fully transparent so the bg view behind it
            // shows through.
            actionBar.setBackgroundColor(0)
        } else {
            actionBar.setBackgroundColor(
                ThemeResourceManager.getThemedColor(
                    context, R.color.hx_color_foreground_layer1
                )
            )
        }
    }


    companion object {
        private const val TAG = "WatchListGroupContainerFragment"
        /**
         * Shared by every instance and by Adapter; once cleared it stays false for the rest of the
         * process.
         */
        private var isFirstTimeIn = true


    }

    /**
     * Returns null when the fragment has no context; otherwise it prefers the context from
     * ContextOwner and falls back to the base one if that lookup throws.
     */
    override fun getContext(): Context? {
        val context = super.getContext() ?: return null
        return try {
            ContextOwner.of(this).requireContext()
        } catch (e: Exception) {
            Commons.logger().e("WatchListGroupContainerFragment", "Fail to get wrapped context from $this", e)
            context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = if (dsl != null) R.layout.watchlist_fragment_mywatchlist_newuser else R.layout.watchlist_fragment_mywatchlist
        reuseView = true
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Clones the inflater onto the context from getContext, so inflated views resolve
        // resources and theme through it.
        val originInflater = super.onGetLayoutInflater(savedInstanceState)
        return try {
            originInflater.cloneInContext(requireContext())
        } catch (e: Exception) {
            Commons.logger()
                .e("WatchListGroupContainerFragment", "Fail to create delegate layoutInflater by $this", e)
            originInflater
        }
    }

    override fun onPause() {
        super.onPause()
        PageLoadPerformanceMonitor.markDirty("watchlist")
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first.
        CbasPoster.post {
            eventId("mob_watch_homepage_show")
            action(Action.SHOW)
        }
        // Requests portfolio data only while the in-memory holder has no groups.
        if (PortfolioDataHolder.portfolioGroups.isEmpty()) {
            ServiceLocator3.get(WatchListApi::class.java, "WatchlistService").sendPortfolioRequest()
        }
        updateTheme()

        // The initial DSL build happens once per fragment instance, and the reload check still
        // runs on every resume.
        if (rendered.not()) {
            tryLoadDsl(dsl)
            rendered = true
        }
        checkNeedReload(NewerKycDataManager.getKamisJsonContent("AlriviaWatchlistFullScreen").value)

    }


    private var lastRefreshItems: Set<WatchListModuleBean> = HashSet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycleView = view.findViewById(R.id.mywatchlist_module_recycle_view)
        suspensionBar = view.findViewById(R.id.mywatchlist_module_group_suspensionBar)
        actionBar = view.findViewById(R.id.fragment_actionbar)
        // Reuses an existing layout manager and adapter when the RecyclerView already has them, so
        // a view that already holds its adapter keeps its state.
        val manager: LinearLayoutManager
        if (recycleView?.layoutManager == null) {
            manager = LinearLayoutManager(context)
        } else {
            manager = recycleView!!.layoutManager as LinearLayoutManager
        }
        var adapter = recycleView?.adapter
        if (adapter !is Adapter) {
            adapter = Adapter(requireContext(), this)
            recycleView?.adapter = adapter
            recycleView?.setItemViewCacheSize(300)
            //setItemViewCacheSize方法后调用
            recycleView?.run {
                // A pool that keeps zero holders of view type 0 means holders evicted from the
                // 300-item cache are dropped rather than rebound.
                val recycledViewPool = RecyclerView.RecycledViewPool()
                recycledViewPool.setMaxRecycledViews(0, 0)
                this@run.setRecycledViewPool(recycledViewPool)
            }
            recycleView?.layoutManager = manager
            suspensionBar?.visibility = View.GONE
        } else {
            // With an existing adapter, the suspension bar is hidden only when the current top
            // module is a following item.
            val bean = getWatchListViewModel().liveTopModuleBean.value
            if (bean?.module == WatchListModule.FOLLOWING_ITEM) {
                suspensionBar?.visibility = View.GONE
            }
        }

        getWatchListViewModel().liveCloseTopView
            .observe(viewLifecycleOwner) { suspensionBar?.visibility = View.GONE }

        quoteBar = view.findViewById(R.id.fragment_toolbar)

        // suspensionBar must be present in the inflated layout here; the same layout manager is
        // shared with the listener so it can read positions.
        val scrollListener =
            ContainerScrollListener(
                object : ContainerScrollListener.ScrollStateListener {
                    override fun onBarShowOrHide(with: Boolean) {

                        // The three index events are sent only on a hidden-to-shown transition,
                        // not on repeated show calls.
                        if (quoteBar.visibility == View.GONE && with) {
                            sendBarCbas("SPY")
                            sendBarCbas("QQQ")
                            sendBarCbas("DIA")
                        }
                        quoteBar.visibility = if (with) View.VISIBLE else View.GONE


                    }

                    override fun onScrollEnd(groupId: String?) {
                        getWatchListViewModel().postScrollState(groupId)
                    }
                }, suspensionBar!!, getWatchListViewModel(), manager
            )



        // All three reload paths call resetData, so its equality check absorbs duplicate
        // emissions. The two flow paths also call setDataStatus even when resetData returns early.
        getWatchListViewModel().liveRefreshItem.observe(viewLifecycleOwner) {
            WatchListRepository.getWatchListModuleListAsync {
                resetData(adapter, scrollListener, it)
            }

        }


        PageLoadPerformanceMonitor.recordPageIntent("watchlist", System.currentTimeMillis())

        viewLifecycleOwner.lifecycleScope.launch {
            WatchListManager.groupQueryService.customGroup.collect {
                WatchListRepository.getWatchListModuleListAsync {
                    resetData(
                        adapter, scrollListener, it
                    )
                    getWatchListViewModel().setDataStatus()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            WatchListManager.groupQueryService.getWatchlistGroup().collect {
                WatchListRepository.getWatchListModuleListAsync {
                    resetData(
                        adapter, scrollListener, it
                    )
                    getWatchListViewModel().setDataStatus()
                }
            }
        }

        recycleView?.run {
            // Clearing first keeps a reused RecyclerView from holding the scroll listener of an
            // earlier view creation.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)

        }

        //如果本地配置了，视为新用户
        if (dsl != null) {
            dealWithNewUser(view)
        }

        //kamis config
        val activeAtLeast = NewerKycDataManager.getKamisJsonContent("AlriviaWatchlistFullScreen")
            .activeAtLeast(Lifecycle.State.RESUMED)
        // Each emitted config, after the RESUMED gating, goes through the same snapshot comparison
        // as in onResume.
        activeAtLeast.observe(viewLifecycleOwner) { kamis ->
            checkNeedReload(kamis)
        }

    }

    private fun sendBarCbas(index: String) {
        CbasPoster.post {
            eventId("mob_watch_topbanner_index")
            action(Action.SHOW)
            val map = HashMap<String, String>()
            map["index"] = index
            extras(map)
        }
    }

    /**
     * Holds the module list and a fragment cache keyed by the bean's string form plus position;
     * item ids mix group id and position.
     */
    class Adapter(val context: Context, val parentFragment: Fragment) :
        FragmentStateAdapter(parentFragment) {
        val dataList = mutableListOf<WatchListModuleBean>()
        val fragments = HashMap<String, Fragment>()

        /**
         * A second notification is posted to the handler once isFirstTimeIn is false, giving a
         * refresh after the current frame as well.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<WatchListModuleBean>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
            if (isFirstTimeIn.not()) {
                HandlerUtils.post { notifyDataSetChanged() }
            }
        }

        /**
         * Rebuilds each id with indexOf, which returns the first equal bean, so duplicates all map
         * to the id of the first occurrence's position.
         */
        override fun containsItem(itemId: Long): Boolean {
            if (dataList.isNotEmpty()) {
                dataList.forEach {
                    val modelId = it.groupId.hashCode().toLong() + dataList.indexOf(it) * 100
                    if (modelId == itemId) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * A cached fragment is reused only while it is not added; otherwise a fresh one is
         * instantiated by class name and replaces the cache entry.
         */
        override fun createFragment(position: Int): Fragment {
            val watchListModuleBean = dataList[position]
            val fragmentTag = "$watchListModuleBean$position"
            if (fragments.containsKey(fragmentTag)) {
                val fragment = fragments[fragmentTag]!!
                if (!fragment.isAdded) {
                    return fragment
                }
            }
            Logger18.ofDefault().d(
                "createFragment",
                "position:$position name:${watchListModuleBean.module.fragmentClass.name}    ${watchListModuleBean.module}"
            )


            val fragment =
                parentFragment.childFragmentManager.fragmentFactory.instantiate(
                    context.classLoader,
                    watchListModuleBean.module.fragmentClass.name
                )
            val bundle = Bundle()
            bundle.putInt("extra:position", position)
            bundle.putParcelable("extra:module", watchListModuleBean)
            // Set from needSpilt, which compares this module with the next one.
            bundle.putBoolean("extra:spilt", needSpilt(position))
            fragment.arguments = bundle
            fragments[fragmentTag] = fragment
            return fragment
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemId(position: Int): Long {
            val watchListModuleBean = dataList[position]
            // For example, a groupId hash of 5 at position 2 gives 5 + 200 = 205, so the same
            // group at another position gets a different id.
            return watchListModuleBean.groupId.hashCode().toLong() + position * 100

        }


        /**
         * True only when this module and the next are both groups. At the last position the next
         * index is out of bounds, the exception is caught, and the result is false.
         */
        fun needSpilt(position: Int): Boolean {
            return try {
                with(WatchListModuleExt) {
                    dataList[position].module.isGroup() && dataList[position + 1].module.isGroup()
                }
            } catch (e: Exception) {
                false
            }
        }

    }
}
