/*
 * Drives the trade home page for both paper (demo) and real accounts: it picks the ad space key,
 * the AiMe module, the title bar, the competition switcher and the marquee tips from the current
 * userAccount's isDemo flag. onFinishInflate creates the presenter and registers the user-event
 * observers, which stay registered until onComponentContainerRemove. parseRuntimeParam can replace
 * the account. Foreground registers the refresh-tools and, for demo accounts, the
 * connection-status observers, and background removes them. Connection status maps onto a loading
 * overlay or a reconnect bar, and showing the bar suppresses the marquee until it is dismissed.
 */
package com.alrivia.business.trade.page

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alrivia.business.ad.SimpleSpaceFragment
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.managers.LhTradeMarqueeManager
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.pages.CapitalModeUtils
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.trade.BaseTradeHomePage
import com.alrivia.business.trade.TradeMarqueeView
import com.alrivia.business.trade.event.generated.anno.EventsDefineAsToolsEvent
import com.alrivia.business.trade.present.LhWeituoPagePresenter
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.evtanix.app.event.param.EQParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.WtLoginStatus
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.AccountAssetManager
import unnamed.AccountManager
import unnamed.BackAction
import unnamed.CbasTracker
import unnamed.CompetitionCache
import unnamed.ConnectionHelper
import unnamed.ElkLogger2
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.NumberParseUtils
import unnamed.OrderRecordManager2
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils
import unnamed.ToastUtils2
import unnamed.TradeViewCallback
import unnamed.UserCapitalDataChanged
import unnamed.UserWtLoginStatus
import unnamed.WtLoadingHelper
import unnamed.LoginStateManager
import unnamed.setOnClick

/**
 * Also acts as the TradeViewCallback passed to WtLoadingHelper and LhWeituoPagePresenter, so
 * loading, reconnect and refresh requests from them arrive at the overrides below.
 */
class LhWeituoHomePage(context: Context, set: AttributeSet?) : BaseTradeHomePage(context, set), TradeViewCallback {

    /**
     * Only set after the competition switcher stub has been inflated; writes before that are
     * dropped through the safe call.
     */
    private var tvWeituoName: TextView? = null
    private val tradeMarqueeView by lazy {
        findViewById<TradeMarqueeView>(R.id.navi_bar_marquee)
    }
    /**
     * False while the reconnect bar is visible; refreshMarqueeView then keeps the marquee hidden
     * whatever tips exist.
     */
    private var canMarqueeShow = true

    private val mViewHome by lazy {
        findViewById<LhWeituoHomeView>(R.id.view_weituo_home)
    }

    private var mPresenter: LhWeituoPagePresenter? = null

    /**
     * Built on the first showLoading or dismissLoading call and reused afterwards.
     */
    private val mWtLoadingComponentImpl by lazy {
        WtLoadingHelper(context, this)
    }

    /**
     * Each of these three views stays null until its ViewStub is inflated on first need. After
     * that the stub is gone from the hierarchy, so later calls only toggle the stored view's
     * visibility.
     */
    private var paperCompetitionSwitcher: View? = null
    private var paperTradeTitle: View? = null
    private var reConnect2ServerBar: View? = null

    /**
     * initAdSpace reads both the fragment and userAccount, so calling this before an account is
     * set ends in the logged-and-ignored exception path.
     */
    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
        initAdSpace()
    }

    fun getFragment(): Fragment? = fragment

    private var fragment: Fragment? = null

    /**
     * Drops events when no account is set or when the event belongs to a different nickname, so
     * status changes of other accounts never touch this page's overlays.
     */
    private val mStatusObserver =
        Observer<UserWtLoginStatus> {
            if (userAccount == null || it.tradeAccount != userAccount?.nickName) {
                ElkLogger2.logDebug("LhWeituoHomePage userWtLoginStatusChanged $userAccount $it")
                return@Observer
            }
            val status = it.status
            checkWtStatus(status)
        }

    /**
     * Each branch hides the opposite overlay before showing its own, so the loading view and the
     * reconnect bar are never both left visible by this method.
     */
    private fun checkWtStatus(status: WtLoginStatus) {
        ElkLogger2.logDebug("LhWeituoHomePage checkWtStatus:$status")
        when (status) {
            WtLoginStatus.CONNECTING -> {
                dismissReconnect()
                showLoading()
            }
            WtLoginStatus.FAILED, WtLoginStatus.NET_ERROR -> {
                dismissLoading()
                showReconnect()
            }
            else -> {
                dismissLoading()
                dismissReconnect()
            }
        }
    }

    /**
     * Bus events may arrive off the main thread, so the work is posted to the UI thread. Only the
     * current account's nickname updates the title: tab index 1 for demo accounts, 2 for real
     * ones.
     */
    private val todayOrderObserver =
        Observer<String> {
            ThreadUtils.runOnUiThread {
                if (it != null && it == userAccount?.nickName) {
                    val todayOrderNumber = OrderRecordManager2.getTradeFieldTable(it)
                    val title = String.format(context.resources.getString(R.string.lh_weituo_title_order), todayOrderNumber?.totalCount)
                    if (userAccount?.isDemo == true) {
                        notifyTabNameChanged(1, title)
                    } else {
                        notifyTabNameChanged(2, title)
                    }
                }
            }
        }

    private val mRefreshToolsObserver = Observer<Any> {
        onRefresh()
    }
    /**
     * The risk data is updated only for a successful event on the current account whose credit
     * limit parses. The -1 fallback marks an unparsable limit and skips the update. The marquee is
     * refreshed for every event, successful or not.
     */
    private val mCapitalDataObserver = Observer<UserCapitalDataChanged> {
        if (it.suc && AccountManager.isCurrentAccount(it.tradeAccount)) {
            val capitalData = AccountAssetManager.getCapitalData(this.userAccount?.nickName)
            val creditLimit: Int = NumberParseUtils.parseIntOrDefault(capitalData.creditLimit, -1)
            if (creditLimit != -1) {
                LhTradeMarqueeManager.instance.updateRiskData(it.tradeAccount, creditLimit)
            }
        }
        refreshMarqueeView()
    }

    private val positionDeListedListObserver = Observer<Boolean> {
        refreshMarqueeView()
    }

    /**
     * A null fragment or account, a missing ad fragment or a wrong fragment type all throw here
     * and are only logged, leaving the space key unset. Demo accounts get the text key and real
     * accounts the banner key.
     */
    private fun initAdSpace() {
        try {
            val fragmentAdSpace =
                fragment!!.childFragmentManager.findFragmentById(
                    com.alrivia.business.trade.R.id
                    .fragment_ad_space
                ) as SimpleSpaceFragment
            fragmentAdSpace.spaceKey = if (userAccount!!.isDemo) "avttradetext" else "avttradebanner"
        } catch (e: Exception) {
            logger().w(TAG, "Fail to init AdSpace with userAccount=" + userAccount, e)
        }
    }

    /**
     * Does nothing unless the context resolves to a FragmentActivity. A null account is treated as
     * real here and gets the real-assets module.
     */
    private fun initAiMe() {
        val activity = Contexts.asActivity(context) as? FragmentActivity
        if (activity != null) {
            val module = if (userAccount != null && userAccount!!.isDemo) {
                "TradePaperAssets"
            } else {
                "TradeRealAssetsSummary"
            }
            val aiMeContext = AiMeContext.builder().module(module).build()
            AiMeViewModel.of(activity).post(aiMeContext)
        }
    }

    /**
     * Unlike initAiMe, a null account is treated as demo and shows the paper views. The GONE
     * branch only affects views that were already inflated.
     */
    private fun initPaperTradeView() {
        LhLogUtils.simTrade("curPage->${MiddlewareProxy.getCurrentPageId()}")
        if (userAccount == null || userAccount!!.isDemo) {
            showPaperTradeTitle()
            showPaperCompetitionSwitcher()
        } else {
            paperTradeTitle?.visibility = GONE
            paperCompetitionSwitcher?.visibility = GONE
        }
    }

    /**
     * Tips are cleared first and then re-added one by one. For example, a demo account needing the
     * T0 tip but not the delisted tip ends up visible with only the T0 text. If neither tip is
     * needed, the marquee ends GONE.
     */
    private fun refreshMarqueeView() {
        if (userAccount == null || !userAccount!!.isDemo || !canMarqueeShow) {
            tradeMarqueeView.visibility = GONE
            return
        }
        tradeMarqueeView.clearTips()
        val sucAccount = userAccount!!.nickName
        var show = false
        if (LhTradeMarqueeManager.instance.isNeedShowT0Tip(sucAccount)) {
            tradeMarqueeView.visibility = VISIBLE
            tradeMarqueeView.setT0Tip(LhTradeMarqueeManager.instance.getTipText(sucAccount))
            show = true
        }
        if (LhTradeMarqueeManager.instance.isNeedShowDeListedTipByAccount(sucAccount)) {
            tradeMarqueeView.visibility = VISIBLE
            tradeMarqueeView.setDeListedTip(LhTradeMarqueeManager.instance.getDeListedTip(userAccount!!))
            show = true
        }
        if (!show) {
            tradeMarqueeView.visibility = GONE
        }
    }

    /**
     * The first call inflates the stub, wires the click handler and caches tvWeituoName. Later
     * calls just make the existing view visible.
     */
    private fun showPaperCompetitionSwitcher() {
        if (null != paperCompetitionSwitcher) {
            paperCompetitionSwitcher!!.visibility = View.VISIBLE
            return
        }
        paperCompetitionSwitcher = findViewById<ViewStub>(R.id.weituo_home_paper_switcher_stub).inflate()
        paperCompetitionSwitcher?.setOnClickListener {
            CbasTracker.trackSimple("acct")
            showTradeDialog()
        }
        val ivArrowDown =
            paperCompetitionSwitcher?.findViewById<ImageView>(
                R.id
                    .img_arrow_down_condition
            )
        // The arrow is tinted from the theme at inflate time only; it is not re-tinted on later
        // calls.
        ivArrowDown?.setColorFilter(
            ThemeResourceManager.getThemedColor(
                context,
                com.alrivia.business.trade.R.color
                    .lh_color_title_rank6
            )
        )
        tvWeituoName = paperCompetitionSwitcher?.findViewById(R.id.tv_weituo_name)
    }

    private fun showPaperTradeTitle() {
        if (paperTradeTitle != null) {
            paperTradeTitle!!.visibility = VISIBLE
            return
        }
        paperTradeTitle = findViewById<ViewStub>(R.id.weituo_home_title_stub).inflate()
        val backLayout = paperTradeTitle?.findViewById<RelativeLayout>(R.id.weituo_home_back)
        backLayout?.setOnClickListener { MiddlewareProxy.executorAction(BackAction(1)) }
    }

    /**
     * Runs only for demo accounts, which are cast to PaperTradeAccount. A null competition model
     * yields the string "null" as mCurrentDivId. Id "10" uses the training string; any other id is
     * looked up in CompetitionCache, with an empty name when not found.
     */
    private fun updatePaperCompetitionInfo(userAccount: BaseUserAccount?) {
        userAccount?.takeIf { it.isDemo }?.let {
            showPaperCompetitionSwitcher()
            val competitionModel = (it as PaperTradeAccount).competitionModel
            mCurrentDivId = competitionModel?.competitionId.toString()
            val competitionName = if (mCurrentDivId == "10") {
                resources.getString(R.string.training)
            } else {
                // 其他比赛
                val raceInfo = CompetitionCache.findCompetitionById(mCurrentDivId)
                raceInfo?.getShowName() ?: ""
            }
            tvWeituoName?.text = competitionName
        }
    }

    /**
     * Both home view updates are skipped when no account is set, but the paper views are still
     * re-evaluated, and with a null account they are shown.
     */
    override fun changeAccountView() {
        super.changeAccountView()
        userAccount?.let { userAccount ->
            mViewHome.updateBannerView(userAccount)
            mViewHome.updateAccount(userAccount)
        }
        initPaperTradeView()
        updatePaperCompetitionInfo(userAccount)
    }

    /**
     * The presenter is created here if parseRuntimeParam or onFinishInflate has not done it. The
     * connection status is applied before the auth observer is registered, so the overlay is
     * correct before the next status event arrives.
     */
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        if (mPresenter == null) {
            mPresenter = LhWeituoPagePresenter(this)
        }
        mPresenter!!.onForeground()
        userAccount?.let {
            mViewHome.updateAccount(it)
        }
        mViewHome.onForeground()
        BusAnno.get().by(EventsDefineAsToolsEvent::class.java).onClickRefreshTools().observeForever(mRefreshToolsObserver)
        initPaperTradeView()
        updatePaperCompetitionInfo(userAccount)
        userAccount?.let {
            if (it.isDemo) {
                checkWtStatus(ConnectionHelper.getLoginStatus(it))
                BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().observeForever(mStatusObserver)
                PopUtils.onPageJump("PaperTradeAssetHome")
            } else {
                PopUtils.onPageJump("TradeAssetHome")
            }
        }
        paperTradeCbas()
    }

    /**
     * Removes the two observers that foreground registers, so repeated foreground and background
     * cycles do not stack them.
     */
    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        BusAnno.get().by(EventsDefineAsToolsEvent::class.java).onClickRefreshTools().removeObserver(mRefreshToolsObserver)
        // Removal does not depend on the current account, which may have changed since
        // registration in onComponentContainerForeground.
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().removeObserver(mStatusObserver)
    }

    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    /**
     * Pairs with onFinishInflate: the three user-event observers registered there stay active in
     * background and are removed only here.
     */
    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        mViewHome.onRemove()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTitle().removeObserver(todayOrderObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userStatus().removeObserver(mCapitalDataObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userFlagged().removeObserver(positionDeListedListObserver)
    }

    override fun dismissLoading() {
        mWtLoadingComponentImpl.hideLoading()
    }

    override fun showLoading() {
        mWtLoadingComponentImpl.showLoading()
    }

    override fun onRefresh() {
        mViewHome.refresh()
    }

    override fun reconnectLogin() {
    }

    override fun tradeSignOut() {
        ElkLogger2.logDebug("LhWeituoHomePage tradeSignOut")
    }

    /**
     * The marquee is suppressed before the bar appears. The bar is inflated once. Each click marks
     * the account CONNECTING before asking LoginStateManager to reconnect; with no account it only
     * shows a network error toast.
     */
    override fun showReconnect() {
        canMarqueeShow = false
        refreshMarqueeView()
        reConnect2ServerBar?.let {
            it.visibility = View.VISIBLE
            return
        }
        reConnect2ServerBar =
            findViewById<ViewStub>(R.id.re_connect_2_server_stub).inflate()
        reConnect2ServerBar?.setOnClick {
            ElkLogger2.logDebug("模拟炒股交易首页点击重连")
            val account = userAccount
            if (account == null) {
                ToastUtils2.show(com.alrivia.business.trade.R.string.network_error)
                return@setOnClick
            }
            ConnectionHelper.updateLoginStatus(
                account,
                WtLoginStatus.CONNECTING
            )
            LoginStateManager.getInstance().reconnect(userAccount)
        }
    }

    override fun dismissReconnect() {
        // Lets the marquee show again and refreshes it.
        canMarqueeShow = true
        refreshMarqueeView()
        // Has no effect on the bar if it was never inflated.
        reConnect2ServerBar?.visibility = View.GONE
    }

    /**
     * Falls back to an empty string when no account is set.
     */
    override val tradeAccount: String
        get() = userAccount?.nickName ?: ""

    /**
     * Every inflate writes false to the KEY_SHOW_SIMULATOR_POP flag in the default MMKV store. The
     * close listener dismisses the T0 risk tip using the current credit limit, with unparsable
     * values read as 0. It also clears the delisted flag for the account, then refreshes so the
     * closed tips disappear.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        MmkvManager.getInstance().defaultMmkv.putBoolean("KEY_SHOW_SIMULATOR_POP", false)
        mPresenter = LhWeituoPagePresenter(this)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTitle().observeForever(todayOrderObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userStatus().observeForever(mCapitalDataObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userFlagged().observeForever(positionDeListedListObserver)
        tradeMarqueeView.setCloseListener {
            val sucAccount = userAccount?.nickName
            if (LhTradeMarqueeManager.instance.isNeedShowT0Tip(sucAccount)) {
                val capitalData = AccountAssetManager.getCurrentCapitalData()
                LhTradeMarqueeManager.instance.closeRisk(
                    sucAccount, NumberParseUtils.parseIntOrZero(
                        capitalData
                            ?.creditLimit
                    )
                )
            }
            sucAccount?.let {
                if (LhTradeMarqueeManager.instance.isNeedShowDeListedTipByAccount(sucAccount)) {
                    LhTradeMarqueeManager.instance.showDeListedTipMap[sucAccount] = false
                }
            }
            refreshMarqueeView()
        }
        initAiMe()
    }

    /**
     * Reports only for demo accounts. The parameter map is built inside the ParamBuilder, so it
     * reads the account at build time. Content is the competition id, or "null" when the model is
     * missing, and mode comes from CapitalModeUtils.
     */
    fun paperTradeCbas() {
        if (userAccount?.isDemo == true) {
            CbasReporter4.getInstance().uploadEventWithBuilder(
                "mob_paperTrade",
                Action.SHOW,
                object : CbasReporter4.ParamBuilder {
                    override fun build(): Map<String, Any> {
                        var competitionId = ""
                        var accountMode = ""
                        this@LhWeituoHomePage.userAccount?.let {
                            competitionId = (userAccount as PaperTradeAccount).competitionModel?.competitionId.toString()
                            accountMode =
                                CapitalModeUtils.getCapitalMode(this@LhWeituoHomePage.userAccount)
                        }
                        return mapOf("content" to competitionId, "mode" to accountMode)
                    }
                },
            )
        }
    }

    /**
     * A null runtime is ignored entirely. An account extra replaces both this page's userAccount
     * and AccountManager's current account before the presenter and the home view parse the same
     * runtime, in that order.
     */
    override fun parseRuntimeParam(runtime: EQParam?) {
        if (null == runtime) {
            return
        }
        if (runtime.getExtraValue("KEY_USER_ACCOUNT") != null) {
            val account = runtime.getExtraValue("KEY_USER_ACCOUNT") as BaseUserAccount
            userAccount = account
            AccountManager.setCurrentAccount(account)
        }
        if (mPresenter == null) {
            mPresenter = LhWeituoPagePresenter(this)
        }
        mPresenter!!.parseRuntimeParam(runtime)
        mViewHome.parseRuntimeParam(runtime)
    }

    /**
     * TAG labels the ad space failure log in initAdSpace, and logger returns Logger18's default
     * instance.
     */
    companion object {
        private const val TAG = "LhWeituoHomePage"

        private fun logger(): Logger18 = Logger18.ofDefault()
    }
}
