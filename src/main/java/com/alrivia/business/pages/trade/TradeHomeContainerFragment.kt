/*
 * Hosts the trade screen: a top bar showing the selected broker account, and a child container
 * holding one TradeHomeFragment for that account. The bound account is kept in userAccount.
 * onViewCreated fills the bar and mounts the child, onResume compares userAccount with
 * AccountManager.realAccount, and the bus observer swaps it when a different account
 * authenticates. Every account change goes through switcherAccount, which replaces the child
 * fragment, while updateAccountInfo redraws the bar from a BrokerAccountModel. The observer is
 * registered with observeForever in onViewCreated and removed in onDestroyView, so those two calls
 * must stay paired.
 */
package com.alrivia.business.pages.trade

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alrivia.business.common.enity.TradeEnity
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.trade.account.TradeAccountSwitcherManager
import com.alrivia.business.trade.account.TradePageLocator
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.zenvivo.b2c.android.futures.apt2.SupportPage

import unnamed.AccountManager
import unnamed.BackAction
import unnamed.CbasTracker
import unnamed.DensityUtils
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.maskAccount
import unnamed.resolveDisplayName

/**
 * 交易主页面容器。
 *
 * 顶部为账户信息栏；下方为账户主页（[TradeHomeFragment]）。
 *
 * 登录成功后会重建下方主页。
 */
@SupportPage(
    cbasId = "lhsa_trade",
    frameId = TradeHomeContainerFragment.FRAME_ID,
    stackLevel = 29
)
class TradeHomeContainerFragment :
    BaseFragment(R.layout.trade_home_container_fragment) {

    private val logger: Logger18 = Logger18.ofDefault()
    private var brokerName: TextView? = null
    private var brokerAccountNumber: TextView? = null
    private var brokerAccountType: TextView? = null
    private var accountSwitcherManager: TradeAccountSwitcherManager? = null
    private var accountSwitcherSetting: LinearLayout? = null

    /**
     * 当前顶部/下方内容绑定的交易账户。
     */
    private var userAccount: BaseUserAccount = AccountManager.realAccount

    /**
     * Taken from the TradeEnity argument in onViewCreated, and set to -1 when the argument is not
     * a TradeEnity.
     */
    var subTabIndex: Int = -1

    /**
     * Drops the event when it carries the already bound account. It also drops it when the
     * switcher manager answers false. If the popup was never opened the manager is null, the check
     * yields null rather than false, and the account is accepted.
     */
    private val authSucceedObserver = Observer<BaseUserAccount> {account ->
        if (userAccount == account) {
            logger.i(TAG, "receive auth success event, but same account $account")
            return@Observer
        }

        if(accountSwitcherManager?.checkWtLoginSucceedAccountIsClicked(account) == false) {
            logger.i(TAG, "receive auth success event, but not clicked $account")
            return@Observer
        }
        userAccount = account
        switcherAccount(userAccount)
    }

    /**
     * Clearing and nulling the manager means a later tap on the account bar builds a fresh one.
     */
    override fun onDestroy() {
        super.onDestroy()
        accountSwitcherManager?.clear()
        accountSwitcherManager = null
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the observer would keep
     * firing and keep the fragment reachable after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterAuthEventObserver()
    }

    override fun onResume() {
        super.onResume()
        val account = AccountManager.realAccount
        // Only nickName is compared, so a different account object with the same nickName does not
        // cause a switch.
        if (userAccount.nickName == account.nickName) {
            return
        }
        userAccount = account
        switcherAccount(userAccount)
        // This requires AccountManager.realAccount to be a RealTradeAccount, otherwise the cast
        // throws.
        updateAccountInfo((userAccount as RealTradeAccount).getBrokerAccountModel())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "extra:stockInfo" argument is optional. Without arguments, subTabIndex keeps its
        // initial -1.
        if (arguments != null) {
            val tradeEnity = arguments!!.getSerializable("extra:stockInfo")
            if (tradeEnity is TradeEnity) {
                subTabIndex = tradeEnity.index
            } else {
                subTabIndex = -1
            }
        }

        brokerName = view.findViewById<TextView>(R.id.broker_name)
        brokerAccountNumber = view.findViewById<TextView>(R.id.broker_account_number)
        brokerAccountType = view.findViewById<TextView>(R.id.broker_account_type)
        view.findViewById<RelativeLayout>(R.id.title_view)
            .setBackgroundColor(resources.getColor(com.alrivia.business.R.color.color_foreground_layer1))

        view.findViewById<RelativeLayout>(R.id.account_switcher_back).setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(0))
        }

        // 账户列表数据刷新时，重置账户切换弹层
        BrokerAccountManager.accountsLiveData.observe(viewLifecycleOwner) { visibility ->
            accountSwitcherManager?.resetAccountSwitcherPopWindow()
        }

        view.findViewById<ImageView>(R.id.trade_title_search).setOnClickListener {
            StockSearches.goStockSearchFragment()
        }
        view.findViewById<View>(R.id.trade_title_message).setOnClickListener {
            CbasTracker.trackBasic("message")
            val lHUrlEntity = LHUrlEntity()
            // The message center opens as a web page: title, URL and level are looked up under the
            // same "message_center" key and passed to the frame action as its parameter.
            lHUrlEntity.setData(
                resources.getString(R.string.msg_center_title),
                UrlManager.getInstance().getUrl("message_center"),
                false,
                UrlManager.getInstance().getLevel("message_center"),
                "message_center",
                false, false
            )
            val eqGotoFrameAction = GotoFrameAction(1, 11921)
            eqGotoFrameAction.setParam(EQGotoParam(19, lHUrlEntity))
            MiddlewareProxy.executorAction(eqGotoFrameAction)
        }

        view.findViewById<LinearLayout>(R.id.account_switcher_info).setOnClickListener{
            // Failures while building or showing the popup are logged and swallowed, so a tap
            // never crashes the page.
            try {
                showSwitchAccountPopWindow()
            } catch (e: Throwable) {
                logger.e(TAG, "showSwitchAccountPopWindow occurs exception", e)
            }
        }
        // This requires the initial account to be a RealTradeAccount. Otherwise manager is null
        // and the !! below throws.
        val manager = userAccount as? RealTradeAccount
        val brokerAccountModel = manager?.getBrokerAccountModel()
        updateAccountInfo(brokerAccountModel!!)
        switcherAccount(userAccount)

        // 监听登录成功事件：账户变化后重建 TradeHomeFragment。
        registerAuthEventObserver()
        // Records that the trade page is showing and which account it shows.
        TradePageLocator.recordPageLocation("trade_page")
        TradePageLocator.recordSelectTradeAccount(userAccount)
    }

    private fun registerAuthEventObserver() {
        BusAnno.get()
            .by(EventsDefineAsUserAuthEvent::class.java)
            .logoutAccount()
            .observeForever(authSucceedObserver)
    }

    private fun unregisterAuthEventObserver() {
        BusAnno.get()
            .by(EventsDefineAsUserAuthEvent::class.java)
            .logoutAccount()
            .removeObserver(authSucceedObserver)
    }

    /**
     * The manager is created on the first tap only. Its login listener just redraws the top bar,
     * and replacing the child fragment is left to authSucceedObserver.
     */
    private fun showSwitchAccountPopWindow() {
        if (accountSwitcherManager == null) {
            accountSwitcherManager = TradeAccountSwitcherManager()
            accountSwitcherManager?.selectedAccountLoginSuccessListener = object : TradeAccountSwitcherManager.Companion.OnSelectedAccountLoginSuccessListener {
                override fun onAccountLoginSuccess(brokerAccount: BrokerAccountModel) {
                    updateAccountInfo(brokerAccount)
                }
            }
        }
        accountSwitcherManager?.showRealTradeAccountSwitcherDialog(activity)
    }

    /**
     * The tag is the account's nickName. commitAllowingStateLoss lets the replace run even after
     * state was saved, which can happen because the bus observer is not lifecycle-bound.
     * Exceptions are logged and the previous child stays.
     */
    private fun switcherAccount(userAccount: BaseUserAccount) {
        try {
            // 记录当前选择的交易账户。
            TradePageLocator.recordSelectTradeAccount(userAccount)
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.trade_home_container,
                    TradeHomeFragment.newInstance(userAccount),
                    userAccount.nickName
                )
                .commitAllowingStateLoss()
        } catch (e: Throwable) {
            logger.i(TAG, "switch account $userAccount occurs exception", e)
        }
    }

    /**
     * Manual accounts hide the number and show a bold "manual" label with a left icon. Other
     * accounts show the type and the masked number, each only when non-empty. The else branch
     * resets typeface and icon because the same TextView may have been set up for a manual account
     * earlier.
     */
    private fun updateAccountInfo(brokerAccount: BrokerAccountModel) {
        brokerName?.text = brokerAccount.resolveDisplayName()
        if(brokerAccount.isManual()){
            brokerAccountNumber?.visibility = View.GONE
            brokerAccountType?.visibility = View.VISIBLE
            brokerAccountType?.setTypeface(null, Typeface.BOLD)
            val drawable: Drawable? = resources.getDrawable(R.drawable.trade_manual_account_icon)
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            brokerAccountType?.setCompoundDrawables(drawable, null, null, null) //设置左图标
            // The 5dp icon gap is converted to pixels. context!! requires the fragment to be
            // attached.
            brokerAccountType?.compoundDrawablePadding = DensityUtils.dpToPx(5f, context!!).toInt()
            brokerAccountType?.text = context!!.getString(com.alrivia.business.R.string.alrivia_manual)
        }else {
            if (brokerAccount.accountType.isNullOrEmpty()) {
                brokerAccountType?.visibility = View.GONE
            } else {
                brokerAccountType?.setTypeface(null, Typeface.NORMAL)
                brokerAccountType?.setCompoundDrawables(null, null, null, null) //设置左图标
                brokerAccountType?.visibility = View.VISIBLE
                brokerAccountType?.text = brokerAccount.accountType
            }
            if (brokerAccount.clearAccount.isNullOrEmpty()) {
                brokerAccountNumber?.visibility = View.GONE
            } else {
                brokerAccountNumber?.visibility = View.VISIBLE
                brokerAccountNumber?.text = maskAccount(brokerAccount.clearAccount)
            }
        }
    }

    companion object {
        private const val TAG = "TradeHomeContainerFragment"

        const val FRAME_ID = 12188
    }
}
