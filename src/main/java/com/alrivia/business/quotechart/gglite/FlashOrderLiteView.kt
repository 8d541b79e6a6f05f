/*
 * A skinned layout with two buttons that open a flash-order dialog for the current stock, using
 * either a real or a paper account. Button clicks and bus events all lead into
 * handleXiaDanOnClick. It reads the stock from ConfigManager and checks app login. It then
 * switches the current account and either shows the dialog or sends the user to broker login or
 * the broker list. onForeground registers the observers with observeForever and onBackground
 * removes them, so the two calls must be paired. refreshTradeView picks which buttons show, and
 * their style, from the paper-account state and whether any tradable broker exists.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.quotechart.R
import com.alrivia.business.trade.account.TradeAccountSwitcherManager
import com.alrivia.business.trade.account.view.TradeAccountSwitcherType
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.wtlogin.TradeTokenManager
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AccountManager
import unnamed.AccountRemoveDialog
import unnamed.AccountUtils2
import unnamed.CbasReporter3
import unnamed.CbasTracker
import unnamed.ConfigManager
import unnamed.Logger18
import unnamed.RoundedTagDrawable

/**
 * The view passes itself to showFlashOrderDialog as the confirm listener, so onConfirmClick is
 * called back from that dialog.
 */
class FlashOrderLiteView : SkinLinearLayout, View.OnClickListener, AccountRemoveDialog.OnConfirmClickListener {
    private var newTradingTv: SkinTextView? = null
    private var newPaperTradingTv: SkinTextView? = null

    private val logger: Logger18 = Logger18.ofDefault()

    companion object {
        private const val TAG = "FlashLiteTrade"
    }

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null): super(context, attr)
    override fun onFinishInflate() {
        super.onFinishInflate()
        newPaperTradingTv = findViewById(com.ellevik.stockscreener.R.id.new_paper_trading_tv)
        newTradingTv = findViewById(com.ellevik.stockscreener.R.id.new_trading_tv)
        newPaperTradingTv?.setOnClickListener(this)
        newTradingTv?.setOnClickListener(this)
        // Runs before the paper check below, so the label override is applied on top of the
        // visibility it sets.
        refreshTradeView()
        // In paper mode only new_trading_tv is visible, and its click follows isPaperAccount, so
        // it opens the paper flow.
        if (AccountUtils2.isPaperAccount()) {
            //切换成模拟交易账号
            newTradingTv?.setText(com.ellevik.stockscreener.R.string.paper_trade)
        }
    }

    /**
     * The trading button follows the current account type, while the paper button always forces
     * the paper flow and records a tracking event first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.ellevik.stockscreener.R.id.new_trading_tv -> {
                handleXiaDanOnClick(AccountUtils2.isPaperAccount())
            }
            com.ellevik.stockscreener.R.id.new_paper_trading_tv -> { //埋点
                CbasTracker.trackSimple("papertrade")
                handleXiaDanOnClick(true)
            }
        }
    }

    /**
     * 退出到后台
     */
    fun onBackground() {
        unregisterEventBus()
        // The manager instance itself is kept, because handleRealTrade only creates one when the
        // field is null.
        accountSwitcherManager?.clear()
    }

    /**
     * 到前台
     */
    fun onForeground() {
        initEventBus()
        // Observers stay active until onBackground, because observeForever does not follow any
        // lifecycle.
        refreshTradeView()
    }

    /**
     * Returns the first column of the given row, or "" when the row is null or has no columns; for
     * example, ["A","B"] gives "A".
     */
    fun getData(struct: StuffTableStruct, row: Int): String {
        val data = struct.getData(row)
        if (data != null && data.isNotEmpty()) {
            return data[0]
        }
        return ""
    }

    private var stockInfo: EQBasicStockInfo? = null
    /**
     * 当前需要交易的标的
     */
    private fun setStockInfo(stockName: String, stockCode: String, market: String) {
        // Captured on every click attempt and read later by handleFlashOrderView when it opens the
        // dialog.
        stockInfo = EQBasicStockInfo(stockName, stockCode, market)
    }

    /**
     * Set by each click attempt so that wtloginObserver only resumes an order that this view
     * started.
     */
    private var mIsClickLogin = false //页面登录登录标识

    private var mIsToTrade = false
    /**
     * A userBlocked event always retries the real-account flow and ignores its payload.
     */
    private val showLoginObserver = Observer<Boolean> {
        handleXiaDanOnClick(false)
    }

    private val flashOrderObserver = Observer<Boolean> {
        // The event payload is used directly as the simulate flag.
        handleXiaDanOnClick(it)
    }

    private val tradeSignOutObserver = Observer<Any> {
        ConfigManager.getInstance().onTradeSignOut()
    }
    private val authSucceedObserver = Observer<BaseUserAccount> {
        logger.d(TAG, "GGButton receive auth succeed event, userAccount = $it")
        // Only an account whose isDemo equals false opens the real trade page; any other value
        // does nothing.
        if (it.isDemo == false) {//登录真实账号
            startRealTradePage()
        }
    }

    private val wtloginObserver = Observer<BaseUserAccount> {
        // Bind events that arrive without a pending click from this view are ignored.
        if (!mIsClickLogin) {
            return@Observer
        }
        //防抖
        mIsClickLogin = false
        handleXiaDanOnClick(it.isDemo)
    }

    private val brokerAccountChangeObserver = Observer<Any> {
        refreshTradeView()
    }

    private var accountSwitcherManager: TradeAccountSwitcherManager? = null
    /**
     * Order of checks: capture the stock, require app login, switch the account, then either open
     * the dialog or go to the real-login steps. Example: isSimulate=true with no paper accounts
     * makes switchUserAccount request sim info and return, and a successful reply calls this
     * method again.
     */
    private fun handleXiaDanOnClick(isSimulate: Boolean) {
        // Set before the login check, so a login started here resumes through wtloginObserver.
        mIsClickLogin = true
        val data = ConfigManager.getInstance().getCurrentStockInfo()
        setStockInfo(data.mStockName, data.mStockCode, data.mMarket)
        mIsToTrade = true
        if (!GalvoTroManager.getInstance().isLogin) {
            LhWtUtil.gotoLogin()
            return
        }
        //是否需要切账号
        if (switchUserAccount(isSimulate)) {
            return
        }
        val account = AccountManager.currentAccount
        // A logged-in account that is not tradable goes straight to the dialog, whatever mode was
        // asked for.
        if (account.isLoggedIn() && !account.isTradable) {
            ConfigManager.getInstance().prepareFlashOrder()
            //账号已登录
            handleFlashOrderView(isSimulate)
            return
        }
        // Real mode still needs the broker checks, while paper mode opens the dialog at once.
        if (!isSimulate) {
            handleRealTrade()
            return
        }else{
            ConfigManager.getInstance().prepareFlashOrder()
            handleFlashOrderView(isSimulate)
        }
    }

    /**
     * Three steps: with no tradable broker, open the broker list; with a valid real login, open
     * the trade page; otherwise start the broker login.
     */
    private fun handleRealTrade() {
        //1.是否有支持的券商
        val allBroker = BrokerAccountManager
            .getAccountsByType(TradeAccountListType.Tradable)
        if (allBroker.isEmpty()) {
            //没有券商，跳转券商列表
            SecondaryBrokerListFragment.openBrokerList(TradeBrokerListType.Tradeable)
            return
        }
        //2.是否有登录
        val account = AccountManager.realAccount
        // All three must be non-empty: brokerId, brokerAccount and the trade token; orEmpty treats
        // a null as empty.
        val isLogin =
            account.brokerId.orEmpty().isNotEmpty() && account.brokerAccount.orEmpty().isNotEmpty() && TradeTokenManager
                .getTradeToken(account).isNotEmpty()
        if (isLogin) {
            startRealTradePage()
            return
        }
        // Created lazily with trigger 1 and reused on later calls.
        if (accountSwitcherManager == null) {
            accountSwitcherManager = TradeAccountSwitcherManager().also {
                it.trigger = 1
            }
        }
        //3，需要登录
        if (allBroker.size == 1) {//只有一个券商
            accountSwitcherManager?.switchAccount(allBroker[0])
            return
        }
        accountSwitcherManager?.showRealTradeAccountSwitcherDialog(
            Contexts.asActivity(context), TradeAccountListType.Tradable,
            TradeAccountSwitcherType.CHOOSE_ACCOUNT
        )
    }

    /**
     * 开启真实交易页
     */
    private fun startRealTradePage() {
        ConfigManager.getInstance().prepareFlashOrder()
        handleFlashOrderView(false)
    }

    /**
     * The simulate flag is set before the dialog is shown. This view is passed as the
     * OnConfirmClickListener, which receives onConfirmClick.
     */
    private fun handleFlashOrderView(isSimulate: Boolean) {
        // Reset so that a later bind event does not open the dialog again.
        mIsClickLogin = false
        ConfigManager.getInstance().setSimulateTrade(isSimulate)
        ConfigManager.getInstance().showFlashOrderDialog(context, stockInfo, 0, this)
    }

    /**
     * True means the flow is waiting on an async sim-info request, so the caller must stop there.
     */
    private fun switchUserAccount(isSimulate: Boolean): Boolean {
        return if (isSimulate) switchPaperAccount() else switchRealAccount()
    }

    /**
     * Always returns false, because setting the real account needs no async step.
     */
    private fun switchRealAccount(): Boolean {
        val accountManager = AccountManager
        accountManager.setCurrentAccount(accountManager.realAccount)
        return false
    }


    /**
     * Tries getPaperAccount first, then findDefaultSimAccount; an empty list, or both returning
     * null, starts the sim-info request instead.
     */
    private fun switchPaperAccount(): Boolean {
        val accountManager = AccountManager
        val paperAccounts = accountManager.paperAccounts
        if (paperAccounts.isEmpty()) {
            //没有模拟账户，直接走模拟登录流程
            requestSimUserInfo()
            return true
        }
        //切账号
        var account = accountManager.getPaperAccount()
        if (account == null) {
            account = accountManager.findDefaultSimAccount()
        }
        if (account == null) {
            //没有模拟账户
            requestSimUserInfo()
            return true
        }
        accountManager.setCurrentAccount(account)
        return false
    }

    /**
     * On success the whole click handler runs again in simulate mode. On failure it only logs, and
     * mIsClickLogin stays true.
     */
    private fun requestSimUserInfo() {
        SimRequestManager.getSimUserinfo(object : SimRequestManager.Callback {
            override fun onSucceed() {
                LhLogUtils.simTrade("闪电下单,请求模拟炒股信息成功")
                handleXiaDanOnClick(isSimulate = true)
            }

            override fun onFailed(errorMsg: String?) {
                LhLogUtils.simTrade("闪电下单,请求模拟炒股信息失败")
            }
        })
    }

    /**
     * Registers six observers, and unregisterEventBus removes exactly the same six.
     */
    private fun initEventBus() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userBlocked().observeForever(showLoginObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java)
            .bindAccount().observeForever(wtloginObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .flashOrder().observeForever(flashOrderObserver)

        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userRefresh().observeForever(tradeSignOutObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java)
            .logoutAccount().observeForever(authSucceedObserver)
        // Any change to the broker account list re-runs refreshTradeView.
        BrokerAccountManager.accountsLiveData
            .observeForever(brokerAccountChangeObserver)

    }

    private fun unregisterEventBus() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userBlocked().removeObserver(showLoginObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java)
            .bindAccount().removeObserver(wtloginObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .flashOrder().removeObserver(flashOrderObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userRefresh().removeObserver(tradeSignOutObserver)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java)
            .logoutAccount().removeObserver(authSucceedObserver)
        BrokerAccountManager.accountsLiveData
            .removeObserver(brokerAccountChangeObserver)
    }

    /**
     * Three cases: in paper mode only the trading button shows; with no tradable broker both
     * buttons show as narrow tags; otherwise only the trading button shows, at full width.
     */
    private fun refreshTradeView() {
        if (AccountUtils2.isPaperAccount()) {
            newTradingTv?.visibility = View.VISIBLE
            newPaperTradingTv?.visibility = View.GONE
            return
        }
        // With no tradable broker, both buttons are shown as compact tags at the smaller font, and
        // a paper account can be picked from the layout.
        if (BrokerAccountManager
                .getAccountsByType(TradeAccountListType.Tradable).isEmpty()){
            newTradingTv?.visibility = View.VISIBLE
            newPaperTradingTv?.visibility = View.VISIBLE
            newPaperTradingTv?.layoutParams?.width =
                context.resources.getDimension(R.dimen.dp_92).toInt()
            newPaperTradingTv?.background = RoundedTagDrawable(
                resources.getColor(com.ellevik.stockscreener.R.color.lh_color_12B287),
                resources.getColor(com.ellevik.stockscreener.R.color.lh_color_12B287_night),
                true
            )
            newPaperTradingTv?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.font_sp_10)
            )
            newPaperTradingTv?.layoutParams?.width =
                context.resources.getDimension(R.dimen.dp_70).toInt()
            newTradingTv?.background = RoundedTagDrawable(
                resources.getColor(R.color.lh_color_165dff),
                resources.getColor(R.color.lh_color_165dff_night),
                false
            )
            newTradingTv?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.font_sp_10)
            )
            newTradingTv?.layoutParams?.width =
                context.resources.getDimension(R.dimen.dp_70).toInt()
        }else {
            // With a tradable broker the paper button is hidden, and the trading button uses the
            // drawable background, the larger font and the widest size.
            newTradingTv?.visibility = View.VISIBLE
            newPaperTradingTv?.visibility = View.GONE
            newTradingTv?.setBackgroundResource(com.ellevik.stockscreener.R.drawable.new_trading_bg)
            newTradingTv?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.font_28)
            )
            newTradingTv?.layoutParams?.width =
                context.resources.getDimension(R.dimen.dp_141).toInt()
        }
    }

    /**
     * Called from the flash-order dialog; it only reports a tracking event.
     */
    override fun onConfirmClick() {
        CbasReporter3.reportCbas("mod_bioID_pop_changed_verify")
    }
}
