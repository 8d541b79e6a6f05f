/*
 * A trading home view that pairs a tab tool bar with a ViewPager2. The pages are picked from a
 * layout-id array that depends on the account type, and the view adds a marquee of risk and
 * delisted tips, a reconnect banner and an optional broker sync bar. Inflation runs initView,
 * which builds the tabs and pages for the real account, and subscribes to capital and
 * flagged-position events. Attach and detach manage the login-status observer, the auth-error
 * observer and the login-failure listener, while foreground and background manage the order-count
 * observer. canMarqueeShow is shared state: showReconnect and dismissReconnect set it, and
 * refreshMarqueeView reads it.
 */
package com.alrivia.business.pages

import androidx.fragment.app.Fragment
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.managers.LhCapitalRequestManager
import com.alrivia.business.common.managers.LhTradeMarqueeManager
import com.alrivia.business.pages.trade.IViewPageContainer
import com.alrivia.business.pages.trade.LiveTradeTabAdapter
import com.alrivia.business.pages.trade.TradeHomeContainerFragment
import com.alrivia.business.trade.TradeMarqueeView
import com.alrivia.business.trade.TradeToolBar
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.WtLoginStatus
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.AccountAssetManager
import unnamed.ConnectionHelper
import unnamed.DateTextUtils
import unnamed.ElkLogger2
import unnamed.EnvironmentUtil
import unnamed.LoginFailureTracker
import unnamed.Logger18
import unnamed.NumberParseUtils
import unnamed.OrderRecordManager2
import unnamed.RealUserLoginCallback
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.ToastUtils2
import unnamed.UserCapitalDataChanged
import unnamed.UserWtLoginStatus
import unnamed.LoginStateManager
import unnamed.AccountManager
import unnamed.setOnClick

/**
 * Serves as an IViewPageContainer through changeIndex, which keeps the tool bar selection, the
 * pager page and the adapter's selected page in step.
 */
class LhWeituoHomeQueuePage : BaseLinearComponentContainer, IViewPageContainer {
    private var viewpager: ViewPager2? = null
    private var adapter: LiveTradeTabAdapter? = null

    private var toolBar: TradeToolBar? = null
    /**
     * False only while the reconnect banner is visible; refreshMarqueeView then adds no tips and
     * hides the marquee.
     */
    private var canMarqueeShow: Boolean = true
    /**
     * Set by updateTopBar to the same ids passed to the adapter, so its order matches the tool bar
     * tabs.
     */
    private var layoutIds: Array<Int> = arrayOf()
    private var tradeMarqueeView: TradeMarqueeView? = null
    /**
     * Read once at construction; every cache, tip and order lookup in this class is keyed by its
     * nickName.
     */
    private var userAccount: BaseUserAccount = AccountManager.getInstance().realAccount
    /**
     * Makes the first foreground call try to jump to the history tab; later calls notify the
     * adapter instead.
     */
    private var firstAdd = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * statusObserver compares incoming login events against this value so events for other
     * accounts are ignored.
     */
    val uniqueTradeAccount: String
        get() = userAccount.nickName

    /**
     * Only FAILED and NET_ERROR show the reconnect banner; CONNECTING and any other status hide
     * it, which also turns marquee tips back on.
     */
    private fun checkStatus(status: WtLoginStatus) {
        if (status == WtLoginStatus.CONNECTING) {
            dismissReconnect()
        } else if (status == WtLoginStatus.FAILED || status == WtLoginStatus.NET_ERROR) {
            showReconnect()
        } else {
            dismissReconnect()
        }
    }

    private var infoSyncBar: View? = null

    private var tradeInfoSyncTime: SkinTextView? = null

    private var tradeInfoSyncProgress: SkinImageView? = null

    private var thirdPartyBrokerInfoSyncViewModel: LhWeituoHomeQueueViewModel? = null

    private var thirdPartyBrokerInfoSyncAnimation: Animation? = null

    /**
     * The null check makes this run once, because a ViewStub can be inflated only once and is no
     * longer in the hierarchy after that.
     */
    private fun initSyncTimeView() {
        if (infoSyncBar != null) {
            return
        }
        infoSyncBar = (findViewById<View>(R.id.trade_info_sync_stub) as ViewStub).inflate()
        tradeInfoSyncTime = findViewById(R.id.trade_info_sync_time)
        tradeInfoSyncProgress = infoSyncBar?.findViewById(R.id.trade_info_sync_progress)
        val clickView = infoSyncBar?.findViewById<SkinLinearLayout>(R.id.trade_info_sync_layout)
        // Reports the broker name, which is empty when the account is not a RealTradeAccount or
        // has no broker model, then asks the ViewModel to sync and starts the spinner; the spinner
        // stops when reSyncTradeInfoLiveData emits.
        clickView?.setOnClickListener { v: View? ->
            val realTradeAccount = userAccount as? RealTradeAccount
            val brokerName: String = realTradeAccount?.brokerAccountModel?.brokerName ?: ""
            CbasReporter4.getInstance().trackWithParams("mob_trade_main_sync", mapOf("content" to brokerName))
            thirdPartyBrokerInfoSyncViewModel?.onSyncTradeInfo(userAccount)
            startSyncTimeAnimation()
        }
    }

    /**
     * The ViewModel is scoped to the hosting fragment, so it is created once and shared with that
     * fragment. A missing fragment returns at the first check, and a fragment that is not a
     * LifecycleOwner leaves the ViewModel created but unobserved.
     */
    private fun initSyncTimeViewModel() {
        val fragment = Fragments.findFragment<Fragment>(this)
        if (fragment !is ViewModelStoreOwner) {
            logger().d(TAG,"can't find viewModelStoreOwner, just return.")
            return
        }
        if (thirdPartyBrokerInfoSyncViewModel == null) {
            val vmOwner = fragment as ViewModelStoreOwner
            thirdPartyBrokerInfoSyncViewModel = ViewModelProvider(vmOwner).get(LhWeituoHomeQueueViewModel::class.java)
        }
        if (fragment !is LifecycleOwner) {
            logger().d(TAG,"can't find lifeCycleOwner, just return.")
            return
        }
        val lifecycleOwner = fragment as LifecycleOwner
        thirdPartyBrokerInfoSyncViewModel?.syncTimeLiveData?.observe(
            lifecycleOwner
        ) { ts: String? -> tradeInfoSyncTime?.text = if (ts.isNullOrEmpty()) ": --" else ": $ts" }
        // The value is reset to false before observing, because LiveData hands the latest value to
        // a new active observer. The first callback then only stops the spinner instead of
        // requesting capital and position data again.
        thirdPartyBrokerInfoSyncViewModel?.reSyncTradeInfoLiveData?.value = false
        thirdPartyBrokerInfoSyncViewModel?.reSyncTradeInfoLiveData?.observe(
            lifecycleOwner
        ) { needReSyncTime: Boolean ->
            stopSyncTimeAnimation()
            if (!needReSyncTime) {
                return@observe
            }
            //重新同步时刷新资金、持仓数据
            LhCapitalRequestManager.getInstance().requestAll(userAccount)
        }
    }

    /**
     * Demo accounts and this one userName get the four-page layout, which has an extra
     * profit-and-loss page; every other account gets three pages.
     */
    private fun isInvestBroker(baseUserAccount: BaseUserAccount): Boolean {
        return baseUserAccount.isDemo || "90026" == baseUserAccount.userName
    }

    /**
     * 定位到历史记录页
     */
    private fun locate2HistoryTabInner() {
        // Jumps only when the hosting fragment's parent is a TradeHomeContainerFragment whose
        // subTabIndex is 0 or more; otherwise the pager stays on its current page.
        val fragment = Fragments.findFragment<Fragment>(this) ?: return
        val parentFragment = fragment.getParentFragment()
        if (parentFragment !is TradeHomeContainerFragment) {
            return
        }
        if (parentFragment.subTabIndex < 0) {
            return
        }
        locate2HistoryTab()
    }

    /**
     * Registered in onComponentContainerForeground and removed in onComponentContainerBackground,
     * so order counts update only while the page is in the foreground.
     */
    private val todayOrderObserver = Observer { order: String? -> refreshOrder(order) }
    /**
     * Only a successful update for the current account pushes the credit limit to the marquee
     * manager. The limit is read from the cache for userAccount.nickName, and -1 is the default
     * for a value that did not parse, so it is skipped. For example, "5000" is passed on as 5000.
     * The marquee is refreshed in every case.
     */
    private val onCapitalDataChangedObserver = Observer<UserCapitalDataChanged> { capitalData ->
        if (capitalData.suc && AccountManager.getInstance().isCurrentAccount(capitalData.tradeAccount)) {
            val creditLimit = NumberParseUtils.parseIntOrDefault(
                AccountAssetManager.getUserTradeDataCacheFor(userAccount.nickName).creditLimit,
                -1
            )
            if (creditLimit != -1) {
                LhTradeMarqueeManager.instance.updateRiskData(capitalData.tradeAccount, creditLimit)
            }
        }
        refreshMarqueeView()
    }
    private val positionDeListedListObserver = Observer<Boolean> { changed: Boolean? ->
        refreshMarqueeView()
    }
    private val statusObserver = object : Observer<UserWtLoginStatus> {
        override fun onChanged(userWtLoginStatus: UserWtLoginStatus) {
            if (userWtLoginStatus.tradeAccount != uniqueTradeAccount) {
                return
            }
            val status: WtLoginStatus = userWtLoginStatus.status
            this@LhWeituoHomeQueuePage.checkStatus(status)
        }
    }
    private val failedCountObserver = Observer { count: Int? ->
        ElkLogger2.logDebug("交易首页，收到失败次数：$count")
    }

    /**
     * Clears the tips, then adds the T0 tip and the delisted tip independently, each only when the
     * manager needs it and canMarqueeShow is true. For example, while the reconnect banner is
     * shown both checks fail, showCount stays 0 and the marquee is set to GONE.
     */
    private fun refreshMarqueeView() {
        tradeMarqueeView?.clearTips()
        val accountKey = userAccount.nickName
        var showCount = 0
        if (LhTradeMarqueeManager.instance.isNeedShowT0Tip(accountKey) && canMarqueeShow) {
            tradeMarqueeView?.visibility = VISIBLE
            tradeMarqueeView?.setT0Tip(LhTradeMarqueeManager.instance.getTipText(accountKey))
            showCount += 1
        }
        if (LhTradeMarqueeManager.instance
                .isNeedShowDeListedTipByAccount(accountKey) && canMarqueeShow
        ) {
            tradeMarqueeView?.visibility = VISIBLE
            tradeMarqueeView?.setDeListedTip(
                LhTradeMarqueeManager.instance.getDeListedTip(userAccount)
            )
            showCount += 1
        }
        if (showCount == 0) {
            tradeMarqueeView?.visibility = GONE
        }
    }

    /**
     * 刷新下单按钮数字展示
     */
    private fun refreshOrder(order: String?) {
        // Runs on the UI thread because it changes the tool bar. Only the current account's
        // nickName triggers the update, and the formatted total count replaces the title of tab
        // position 2.
        ThreadUtils2.runOnUi {
            if (order != null && order == userAccount.nickName) {
                val todayOrderString: String
                val tradeFieldTable = OrderRecordManager2.getTradeFieldTable(order)
                val paramPattern = context.resources.getString(R.string.lh_weituo_title_order)
                todayOrderString = java.lang.String.format(paramPattern, tradeFieldTable?.getTotalCount())
                toolBar?.onTabNameChange(2, todayOrderString)
            }
        }
    }

    private fun showSyncTradeInfoBar() {
        val realTradeAccount = userAccount as? RealTradeAccount
        val brokerAccountModel = realTradeAccount?.brokerAccountModel
        // The bar is shown only for non-demo accounts other than that userName whose broker model
        // is missing or not manual. The work is posted so it runs after the current call, which is
        // initView from onFinishInflate, has returned.
        if (!userAccount.isDemo && "90026" != userAccount.userName && (brokerAccountModel == null || !brokerAccountModel.isManual())) {
            post {
                showSyncTradeInfoBarImpl()
            }
        } else {
            infoSyncBar?.visibility = GONE
        }
    }

    private fun showSyncTradeInfoBarImpl() {
        // Any exception is logged and swallowed, so the bar keeps its previous visibility.
        // updateTradeInfoSyncTime runs after both inits so the text view exists before the initial
        // text is set.
        try {
            initSyncTimeViewModel()
            initSyncTimeView()
            updateTradeInfoSyncTime()
            infoSyncBar?.visibility = VISIBLE
        } catch (e: Throwable) {
            logger().e(TAG, "showSyncTradeInfoBarImpl occurs exception", e)
        }
    }

    private fun startSyncTimeAnimation() {
        // Built once and reused: it turns one full circle every 500 ms around the view's centre
        // and repeats until stopSyncTimeAnimation.
        if (thirdPartyBrokerInfoSyncAnimation == null) {
            thirdPartyBrokerInfoSyncAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            thirdPartyBrokerInfoSyncAnimation!!.setFillAfter(false)
            thirdPartyBrokerInfoSyncAnimation!!.setDuration(500)
            thirdPartyBrokerInfoSyncAnimation!!.repeatCount = Animation.INFINITE
        }
        if (tradeInfoSyncProgress != null) {
            tradeInfoSyncProgress!!.setAnimation(thirdPartyBrokerInfoSyncAnimation)
            tradeInfoSyncProgress!!.startAnimation(thirdPartyBrokerInfoSyncAnimation!!)
        }
    }

    /**
     * Called when reSyncTradeInfoLiveData emits, on container remove and on detach; it clears the
     * view's animation and cancels the shared instance.
     */
    private fun stopSyncTimeAnimation() {
        if (tradeInfoSyncProgress != null) {
            tradeInfoSyncProgress!!.clearAnimation()
        }
        if (thirdPartyBrokerInfoSyncAnimation != null) {
            thirdPartyBrokerInfoSyncAnimation!!.cancel()
        }
    }

    private fun switchAccount(baseUserAccount: BaseUserAccount) {
        // The pages are rebuilt before the tool bar so the tool bar listener drives the new
        // adapter.
        updateTopBar(baseUserAccount)
        updateToolBar(baseUserAccount)
    }

    /**
     * Called by the login-failure listener once three or more failures have been reported.
     */
    private fun tradeSignOut() {
        ToastUtils2.show(com.alrivia.business.R.string.alrivia_trade_serverexception)
        AccountUtils.tradeSignOut()
    }

    private fun updateToolBar(baseUserAccount: BaseUserAccount) {
        // The titles and tags follow the same order as the layout ids in updateTopBar, so tab
        // position n selects page n; after setup, tab 0 is selected.
        if (isInvestBroker(baseUserAccount)) {
            val titles = arrayOf("资产", "盈亏", "订单", "历史记录")
            val tags = arrayOf("trade.asset", "trade.profitlos...", "trade.order", "trade.history")
            toolBar?.initToolBarModel(titles, tags)
        } else {
            val titles = arrayOf("资产", "订单", "历史记录")
            val tags = arrayOf("trade.asset", "trade.order", "trade.history")
            toolBar?.initToolBarModel(titles, tags)
        }
        toolBar?.addStateChangeListener { position: Int ->
            viewpager?.setCurrentItem(position)
            adapter?.notifySelected(position)
        }
        toolBar?.changeSelectedIndex(0)
    }

    private fun updateTopBar(baseUserAccount: BaseUserAccount) {
        val ids: Array<Int>
        val isInvestBroker: Boolean = isInvestBroker(baseUserAccount)
        // Investment accounts get four pages and others get three, with the history page last in
        // both cases.
        if (isInvestBroker) {
            ids = arrayOf(
                R.layout.weituo_home_page,
                R.layout.weituo_home_profit_loss_page,
                R.layout.weituo_home_order_page,
                R.layout.page_new_orders
            )
        } else {
            ids = arrayOf(
                R.layout.weituo_home_page,
                R.layout.weituo_home_order_page,
                R.layout.page_new_orders
            )
        }
        layoutIds = ids
        adapter = LiveTradeTabAdapter(ids, baseUserAccount)
        // The inflater may still be null here; the layoutInflater setter forwards a later value to
        // the adapter.
        adapter!!.layoutInflater = layoutInflater
        viewpager?.setAdapter(adapter)
        // Keeps up to two pages on each side of the current one alive. Swiping is turned off, so
        // only the tool bar and changeIndex change pages.
        viewpager?.setOffscreenPageLimit(2)
        viewpager?.isUserInputEnabled = false
    }

    private fun updateTradeInfoSyncTime() {
        var brokerAccountModel: BrokerAccountModel? = null
        // Matches the copied broker list by a non-empty clientId equal to the current account's;
        // the first match wins.
        for (it in BrokerAccountManager.getInstance().getAccountsCopy()) {
            if (it.clientId.isNotEmpty()
                && it.clientId == (userAccount as? RealTradeAccount)?.brokerAccountModel?.clientId
            ) {
                brokerAccountModel = it
                break
            }
        }
        // No match, or a syncTime of 0 or less, shows ": --"; otherwise the time is formatted
        // relative to now.
        if (brokerAccountModel == null || brokerAccountModel.syncTime <= 0) {
            tradeInfoSyncTime?.text = ": --"
        } else {
            tradeInfoSyncTime?.text =
                ": " + DateTextUtils.formatRelative(context, brokerAccountModel.syncTime)
        }
    }

    /**
     * 外部切换到
     *
     * @param position 页
     */
    override fun changeIndex(position: Int) {
        // Returns early when the position is already shown; otherwise it jumps without a smooth
        // scroll and updates the tool bar and adapter.
        if (viewpager?.currentItem == position) {
            return
        }
        logger().d(TAG,"change index=$position")
        toolBar?.changeSelectedIndex(position)
        viewpager?.setCurrentItem(position, false)
        adapter?.notifySelected(position)
    }

    var layoutInflater: LayoutInflater? = null
        set(value) {
            // The value is stored even when there is no adapter yet; updateTopBar then copies it
            // into the adapter it creates.
            field = value
            if (adapter != null) {
                adapter!!.layoutInflater = value
            }
        }

    fun dismissReconnect() {
        //交易中断出现之后恢复展示TIPs
        canMarqueeShow = true
        refreshMarqueeView()
        findViewById<View>(R.id.rl_wt_session_reconnect).visibility = GONE
    }

    override fun getBgColor(): Int {
        return ThemeResourceManager.getThemedColor(
            context,
            com.alrivia.business.R.color.hx_color_foreground_layer1
        )
    }

    fun initView() {
        tradeMarqueeView = findViewById(R.id.navi_bar_marquee)
        // Closing the marquee closes the risk tip using the current cache's credit limit (0 if it
        // does not parse), marks the delisted tip hidden for this account, and then refreshes.
        tradeMarqueeView?.setCloseListener {
            //关闭列表展示
            val accountKey = userAccount.nickName
            //关闭后，更新可展示列表
            if (LhTradeMarqueeManager.instance.isNeedShowT0Tip(accountKey)) {
                LhTradeMarqueeManager.instance.closeRisk(
                    accountKey,
                    NumberParseUtils.parseIntOrZero(
                        AccountAssetManager.getCurrentUserTradeDataCache()?.creditLimit
                    )
                )
            }
            if (LhTradeMarqueeManager.instance.isNeedShowDeListedTipByAccount(accountKey)) {
                LhTradeMarqueeManager.instance.showDeListedTipMap[accountKey] = false
            }
            refreshMarqueeView()
        }
        viewpager = findViewById<ViewPager2>(com.alrivia.business.R.id.viewpager)
        viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        toolBar = findViewById<TradeToolBar>(R.id.tool_bar)
        toolBar?.setVisibility(if (EnvironmentUtil.isHideToolBar()) GONE else VISIBLE)
        // The pages and tool bar are built before the sync bar decision, which posts its work to
        // run later.
        switchAccount(userAccount)
        showSyncTradeInfoBar()
    }

    /**
     * 定位到历史记录页
     */
    fun locate2HistoryTab() {
        val index: Int
        // The history page is the last page: index 3 with four pages and index 2 with three. The
        // 200 ms delay lets the switch run after the current UI work.
        if (isInvestBroker(userAccount)) {
            index = 3
        } else {
            index = 2
        }

        ThreadUtils2.runOnUiDelayed({
            viewpager?.setCurrentItem(index)
            toolBar?.changeSelectedIndex(index)
            adapter?.notifySelected(index)
        }, 200)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the current login status at once, since the observers registered next only
        // report later changes.
        checkStatus(ConnectionHelper.getLoginStatus(userAccount))
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo()
            .observeForever(statusObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).authErrorCode()
            .observeForever(failedCountObserver)
        // Replaces the failure listener; three or more reported failures sign out of trading.
        // onDetachedFromWindow sets the listener back to null.
        LoginFailureTracker.setListener(object : RealUserLoginCallback {
            override fun onRealUserLoginFailed(realUserLoginFailedCount: Int) {
                if (realUserLoginFailedCount >= 3) {
                    tradeSignOut()
                }
            }
        })

        // The capital mode parameter is built from userAccount when the reporter calls build.
        CbasReporter4.getInstance()
            .uploadEventWithBuilder(
                "mob_trade",
                Action.CLICK,
                object : CbasReporter4.ParamBuilder {
                    override fun build(): Map<String, Any>? {
                        return mapOf(
                            "mode" to CapitalModeUtils.getCapitalMode(
                                userAccount
                            )
                        )
                    }
                })
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        if (adapter != null) {
            adapter!!.notifyBackground()
        }
        // Stops order-count updates while the container is in the background;
        // onComponentContainerForeground registers the observer again.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTitle()
            .removeObserver(todayOrderObserver)
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        // The first foreground call only tries to jump to the history tab; every later call tells
        // the adapter its pages are back in the foreground.
        if (firstAdd) {
            firstAdd = false
            //启动定位历史记录页
            this.locate2HistoryTabInner()
        } else {
            if (adapter != null) {
                adapter!!.notifyForeground()
            }
        }
        // Refreshes the order count at once before observing, so the tab title is up to date
        // without waiting for an event.
        refreshOrder(userAccount.nickName)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTitle()
            .observeForever(todayOrderObserver)
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        stopSyncTimeAnimation()
        if (adapter != null) {
            adapter!!.notifyRemove()
        }
        // Removes the capital and flagged-position observers that onFinishInflate registered with
        // observeForever.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userStatus()
            .removeObserver(onCapitalDataChangedObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userFlagged()
            .removeObserver(positionDeListedListObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Mirrors onAttachedToWindow: stops the spinner, removes both auth observers and clears
        // the failure listener.
        stopSyncTimeAnimation()
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo()
            .removeObserver(statusObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).authErrorCode()
            .removeObserver(failedCountObserver)
        LoginFailureTracker.setListener(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView runs before the capital and flagged-position observers are added, so the
        // marquee view they refresh is already found.
        initView()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userStatus()
            .observeForever(onCapitalDataChangedObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userFlagged()
            .observeForever(positionDeListedListObserver)
    }

    /**
     * 交易连接中断
     */
    fun showReconnect() {
        // Marquee tips are hidden while the banner shows. dismissReconnect sets the flag back and
        // refreshes the marquee.
        canMarqueeShow = false
        refreshMarqueeView()
        findViewById<View>(R.id.rl_wt_session_reconnect).visibility = VISIBLE
        // A click marks the account as CONNECTING before asking LoginStateManager to reconnect;
        // the click handler is set again on each call.
        findViewById<View>(R.id.rl_wt_session_reconnect).setOnClick {
            ElkLogger2.logDebug("交易首页点击重连 " + userAccount.isDemo)
            ConnectionHelper.setLoginStatus(userAccount, WtLoginStatus.CONNECTING)
            LoginStateManager.getInstance().reconnect(userAccount)
        }
    }

    companion object {
        private const val TAG: String = "LhWeituoHomeQueuePage"

        /**
         * Returns Logger18.ofDefault() on each call rather than storing a logger.
         */
        private fun logger(): Logger18 {
            return Logger18.ofDefault()
        }
    }
}
