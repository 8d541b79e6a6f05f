/*
 * Hosts a pull-to-refresh page that lists quote components in a virtual-layout RecyclerView inside
 * a nested scroll view, with a header view above the list. Page foreground and background events
 * are passed to a shared lifecycle manager and request manager, which are also handed to the
 * presenter that builds the component adapters. Theme, color-preference, language and
 * quotes-config changes only set a rebuild flag; the adapters are rebuilt on the next foreground,
 * or at once through a background-then-foreground cycle if the page is already visible.
 * Scroll-state changes update a LiveData, are forwarded to every component, and on idle gather the
 * AiMeContext of the components on screen.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.account.MainPageCheckLogin
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.components.SkinClassicsHeader
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.firstpage.manager.ConfigChangedListener
import com.alrivia.business.firstpage.manager.QuoteComponentLifeCycleManager
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManager
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.trade.simulator.SimulatorPopHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.landevex.skinwidget.base.SkinRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.CbasReporter4
import unnamed.LogUtil
import unnamed.MainThreadHandler
import unnamed.MarketStatusListener
import unnamed.Logger18
import unnamed.SelectionListener2
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager
import unnamed.TitleBarHelper
import unnamed.TitleStruct
import unnamed.LiveDataUtils

/**
 * 美股 - 原生页面
 */
@Deprecated("将删除")
class UsStockItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseLinearComponentContainer(
        context, attrs
    ),
    ConfigChangedListener,
    SelectionListener2,
    StockColorHelper.ColorChangeListener,
    MarketStatusListener,
    IScrollView {

    companion object {
        private val LOGGER = Logger18.ofDefault()
        const val TAG = "UsFirstPageNative"

        /**
         * Passed to setItemViewCacheSize, so up to 30 off-screen item views are kept attached to
         * the RecyclerView instead of being recycled.
         */
        const val CACHE_PREFETCH_ITEM_COUNT = 30

        /**
         * Milliseconds to wait after a pull-to-refresh before the refresh header is closed,
         * whether or not the requests have finished.
         */
        const val DELAY_TIME = 1000L
    }

    /**
     * Set by config, color, theme and language changes and cleared only in notifyConfigChanged;
     * read in onComponentContainerForeground to choose a full rebuild over a plain foreground
     * call.
     */
    private var needNotifyConfigChanged = false
    private var scrollView: LHNestedScrollView? = null
    private var recyclerView: SkinRecyclerView? = null
    private var delegateAdapter: DelegateAdapter? = null

    private var usFirstHeaderView: UsFirstHeaderView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Assigned in onFinishInflate; calling notifyConfigChanged or initRecycleView earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mPresent: UsFirstPageNativePresent
    /**
     * Both managers are passed to the presenter, so the adapters it creates share these instances
     * with this view.
     */
    private val requestManager = QuoteComponentRequestManager()
    private val lifeCycleManager = QuoteComponentLifeCycleManager()

    //hxlegolas框架，fragment是否onResume
    private var isForeground = false

    //市场状态
    private var currentMarketState = -1

    //是否处于滚动中
    private val _liveIsScrolling = MutableLiveData(false)
    /**
     * Read-only view of the scrolling flag, fed from onScrollState in initRecycleView.
     */
    val liveIsScrolling: LiveData<Boolean> = LiveDataUtils.onlyOnChanged(_liveIsScrolling)
    private var onScrollListener: OnScrollListener? = null

    /**
     * Hides the title bar for this page.
     */
    override fun getTitleStruct(): TitleStruct {
        TitleBarHelper.applyTitleBarStyle(false)
        val titleStruct = TitleStruct()
        titleStruct.setTitleBarVisible(false)
        return titleStruct
    }


    override fun getBottomVisiable(): Boolean {
        return true
    }

    /**
     * Created on first access, which happens in initEventBus when the observer is attached.
     */
    private val liveLanguage by lazy { LanguageRepository.of(context).liveLanguage.sinceObserved() }

    /**
     * Every emitted language value is treated as a context change, regardless of its content.
     */
    private val languageObserver = Observer<String> {
        onContextChanged()
    }

    private fun initEventBus() {
        StockColorHelper.getInstance().addListener(this)
        liveLanguage.observeForever(languageObserver)
    }

    override fun needNotifyConfigChanged() {
        needNotifyConfigChanged = true
    }

    override fun notifyColorPreferenceChanged(colorPreference: Boolean) {
        needNotifyConfigChanged = true
    }

    /**
     * Order matters: components are sent to background and removed, both managers are emptied, and
     * only then are fresh adapters built by the presenter. The foreground call is deferred to a
     * one-shot layout listener, so new components come to the foreground only after the rebuilt
     * list is laid out.
     */
    fun notifyConfigChanged() {
        needNotifyConfigChanged = false
        lifeCycleManager.pageOnBackground("stock-notifyConfigChanged")
        lifeCycleManager.pageOnRemove()
        lifeCycleManager.clear()
        requestManager.removeAllClient()
        delegateAdapter?.clear()
        delegateAdapter?.r(mPresent.createAdapters())
        delegateAdapter?.notifyDataSetChanged()
        usFirstHeaderView?.updateMarketStatus()
        refreshLayout?.setRefreshHeader(SkinClassicsHeader(context))
        //注册监听器
        recyclerLayoutListener()
    }

    /**
     * 应用主题和肤色刷新
     */
    override fun notifyThemeChanged() {
        onContextChanged()
    }

    override fun onComponentContainerBackground() {
        // 设置fragment不可见，停止刷新
        isForeground = false
        // The request manager's foreground flag is kept in step with isForeground.
        requestManager.isOnForeground = false
        lifeCycleManager.pageOnBackground("stock-onBackground")
    }

    override fun onComponentContainerForeground() {
        // 设置fragment可见，刷新页面
        isForeground = true
        requestManager.isOnForeground = true
        refreshLayout?.setBackgroundColor(SkinResourceHelper.getSkinColor(context, R.color.hx_color_foreground_layer1))
        // A change flagged while the page was hidden is applied here with a full rebuild instead
        // of a plain foreground call.
        if (needNotifyConfigChanged) {
            notifyConfigChanged()
        } else {
            lifeCycleManager.pageOnForeground("stock-onForeground", false)
        }
        CbasReporter4.getInstance().trackShow("mob_quotes_stock_stockTab")
        // Stops without posting an AiMeContext when the context does not resolve to a
        // FragmentActivity; the show event has already been tracked.
        val activity = Contexts.asActivity(context) as? FragmentActivity ?: return
        val aiMeContext = AiMeContext.builder().module("MarketStock").build()
        AiMeViewModel.of(activity).post(aiMeContext)
    }


    /**
     * Views are looked up before the presenter is built, and the presenter before initRecycleView,
     * because initRecycleView asks it for adapters.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 组件初始化
        usFirstHeaderView = findViewById(com.ellevik.stockscreener.R.id.us_first_header_view)
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(com.ellevik.stockscreener.R.id.recyclerView)
        scrollView = findViewById(R.id.scrollView)
        mPresent = UsFirstPageNativePresent(this, requestManager, lifeCycleManager)
        ThemeResourceManager.addListener(this)
        QuotesConfigManager.registerConfigChangedListener(this)
        refreshLayout?.setOnRefreshListener {
            // A refresh rebuilds the list when the presenter reports a config update; otherwise it
            // cycles components through background and foreground so they can reload.
            if (mPresent.isConfigUpdate()) {
                notifyConfigChanged()
            } else {
                lifeCycleManager.pageOnBackground("stock-onRefreshListene")
                lifeCycleManager.pageOnForeground("stock-onRefreshListene")
            }
            StockStateManager.getInstance().requestMarketStatus("下拉刷新 市场状态请求")
            // The lambda receiver is the refresh layout, closed after DELAY_TIME no matter what
            // the requests return.
            MainThreadHandler.postDelayed(DELAY_TIME) { it.finishRefresh() }
        }
        initEventBus()
        initRecycleView()
        startSignInPage()
    }

    /**
     * When visible, the flag is set before the background-then-foreground cycle, so the foreground
     * call sees it and rebuilds at once; when hidden the rebuild waits for the next foreground.
     */
    private fun onContextChanged() {
        if (isForeground) {
            needNotifyConfigChanged = true
            onComponentContainerBackground()
            onComponentContainerForeground()
        } else {
            needNotifyConfigChanged = true
        }
    }

    /* 收集可见组件的AiMeContext */
    private fun sendAimeAnchor(scrollY: Int, height: Int) {
        // The visible window spans scrollY to scrollY + height in the scroll view's coordinates,
        // and any component overlapping it counts. Example: scrollY 500 and height 1000 give
        // 500..1500, so a component spanning 1400..1800 is included. A component without a base
        // view is treated as 0..0 and counts only when scrollY is 0.
        val visibleBottom = height + scrollY
        val list = mutableListOf<AiMeContext>()
        // delegateAdapter is set in initRecycleView before the scroll listener that calls this is
        // registered.
        delegateAdapter!!.q().forEach {
            if (it is QuoteComponentAdapter) {
                val top = it.componentView.baseView?.top ?: 0
                val bottom = it.componentView.baseView?.bottom ?: 0
                if (bottom >= scrollY && top <= visibleBottom) {
                    LogUtil.debug("jcb_sendAimeAnchor", "component:${it.componentView.getComponentId()}show")
                    val aimeContext = it.componentView.getAiMeContext()
                    aimeContext?.let { aimeContext ->
                        LogUtil.debug("jcb_sendAimeAnchor", "component:${it.componentView.getComponentId()} AiMeContext=$aimeContext")
                        list.add(aimeContext)
                    }
                }
            }
        }
        // Nothing is posted when no visible component supplies a context.
        if (list.isNotEmpty()) {
            val activity = Contexts.asActivity(context) as? FragmentActivity ?: return
            AiMeViewModel.of(activity).post { contexts = list }
        }
    }

    private fun initRecycleView() {
        //启用虚拟布局
        val virtualLayoutManager = VirtualLayoutManager(context)

        //优化：设置缓存
        recyclerView?.setItemViewCacheSize(CACHE_PREFETCH_ITEM_COUNT)
        //优化：设置RecycledPool
        recyclerView?.let {
            val viewPool = RecyclerView.RecycledViewPool()
            // View type 0 keeps no recycled views in this pool, so holders of that type are never
            // taken from it.
            viewPool.setMaxRecycledViews(0, 0)
            it.setRecycledViewPool(viewPool)
        }
        delegateAdapter = DelegateAdapter(virtualLayoutManager, true)
        delegateAdapter?.let { recyclerView?.setAdapter(it) }
        recyclerView?.setLayoutManager(virtualLayoutManager)

        // Adapters are installed once here; later rebuilds go through notifyConfigChanged.
        delegateAdapter?.r(mPresent.createAdapters())
        delegateAdapter?.notifyDataSetChanged()

        scrollView?.addScrollChangeListener(object : LHNestedScrollView.AddScrollChangeListener {
            // Remembers the latest offset so the idle callback, which has no offset of its own,
            // can compute what is visible.
            var currentScrollY = 0
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                LogUtil.debug("jcb_onScrollState", "onScrollChange scrollY=$scrollY")
                // The absolute vertical offset, not a delta, is passed as the second argument.
                onScrollListener?.onScrolled(0, scrollY)
                currentScrollY = scrollY
            }

            override fun onScrollState(newState: LHNestedScrollView.ScrollState) {
                LogUtil.debug(
                    "jcb_onScrollState",
                    "newState $newState" + " currentScrollY=$currentScrollY" + " scrollView.top:${scrollView?.top} bottom:${scrollView?.bottom}" + "; height:${scrollView?.height}"
                )
                // Any state other than IDLE counts as scrolling.
                _liveIsScrolling.value = newState != LHNestedScrollView.ScrollState.IDLE
                delegateAdapter!!.q().forEach {
                    if (it is QuoteComponentAdapter && recyclerView != null) {
                        // Each component receives the RecyclerView and the raw value of the new
                        // state.
                        it.componentView.onParentScrollStateChanged(recyclerView!!, newState.value)
                    }
                }
                // Visible-component contexts are gathered only when scrolling stops, not on every
                // offset change.
                if (newState == LHNestedScrollView.ScrollState.IDLE) {
                    sendAimeAnchor(currentScrollY, scrollView?.height ?: 0)
                }
            }
        })
    }

    override fun onMarketStatusChange(status: Int?, next: Long?) {
        // A null status is ignored and leaves currentMarketState unchanged.
        if (status == null) return
        LOGGER.i(TAG, "onMarketStatusChange currentMarketState=$currentMarketState; status=$status")
        // Example: -1 then 2 only records 2; a later 3 cycles every component through background
        // and foreground and records 3; a repeated 3 does nothing.
        if (currentMarketState != status) {
            if (currentMarketState != -1) {
                lifeCycleManager.pageOnBackground("stock-onMarketStatusChange")
                lifeCycleManager.pageOnForeground("stock-onMarketStatusChange")
            }
            currentMarketState = status
        }
    }

    override fun onRemove() {
        super.onRemove()
        // Drops the color and language listeners added in initEventBus, then the theme and
        // market-status listeners.
        unregisterEventBus()
        ThemeResourceManager.removeListener(this)
        StockStateManager.getInstance().removeMarketStatusListener(this)
    }

    /**
     * 首次布局完成后再通知组件回到前台
     */
    fun recyclerLayoutListener() {
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each registration triggers
                // exactly one foreground call.
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                lifeCycleManager.pageOnForeground("stock-viewTreeObserver")
            }
        })
    }

    /**
     * 无需进入登录页时展示模拟交易弹窗提示
     */
    private fun startSignInPage() {
        // The simulator tip is shown only when no sign-in page is needed, and checkLogin is set
        // before the tip is requested.
        if (!MainPageCheckLogin.needStartSignInPage()) {
            SimulatorPopHelper.checkLogin = true
            SimulatorPopHelper.showSimPopTip()
        }
    }

    private fun unregisterEventBus() {
        //解绑事件总线
        StockColorHelper.getInstance().removeListener(this)
        liveLanguage.removeObserver(languageObserver)
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
        // The listener receives absolute scroll offsets from the nested scroll view; passing null
        // stops the forwarding.
        onScrollListener = listener
    }
}
