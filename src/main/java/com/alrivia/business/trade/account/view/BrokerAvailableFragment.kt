/*
 * Shows one Broker in a list card: its name, logo, tags and slogans, plus buttons to open an
 * account or to connect. newInstance stores the Broker in the arguments, and onViewCreated binds
 * the views, wires the buttons and calls setBrokerInfo, which picks which buttons show. Each click
 * first sends a tracking event and then goes down one of three routes: a paper-trade frame action,
 * a manual-account dialog that leads to a webview, or the broker auth page. The paper-trade and
 * auth routes first check the user's login state, and opening an account also checks the user's
 * email and phone.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.alrivia.business.trade.account.AddAccountInfoFragment
import com.alrivia.business.trade.account.BrokerBaseFragment
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.model.Broker
import com.galvotro.alrivia.GalvoTroManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenvivo.event_capture_api.event.Action

import unnamed.CbasReporter4
import unnamed.ConfigSource
import unnamed.DensityUtils
import unnamed.DialogFactory2
import unnamed.GotoFrameAction
import unnamed.LayoutResourceIds
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.TradeAccountUrlHelper
import unnamed.ViewIdConstants
import unnamed.WebHostBridge
import unnamed.isOpenAccount
import unnamed.isPaperTrade
import unnamed.isStandardClearing
import unnamed.ResourceIds4

/**
 * 带有操作按钮（开户和联系券商）的券商信息View
 */
@SuppressLint("ViewConstructor")
class BrokerAvailableFragment : BrokerBaseFragment(ResourceIds4.broker_available_view) {
    private var brokerName: TextView? = null
    private var brokerOpen: Button? = null
    private var brokerConnect: Button? = null
    private var brokerConnectTop: Button? = null
    private var brokerLogo: ImageView? = null
    private var tip1Txt: TextView? = null
    private var tip2Txt: TextView? = null
    private var tip3Txt: TextView? = null
    private var brokerLabel: BrokerLabelView? = null
    private var brokerSloganView: BrokerSloganView? = null
    /**
     * Holds the bound broker; until setBrokerInfo runs it is an empty Broker, so click handlers
     * see default values.
     */
    private var brokerInfo: Broker = Broker()
    private var brokerActionContainer: LinearLayout? = null

    companion object {
        private const val ARGS_BROKER_INFO = "broker_info"
        fun newInstance(brokerInfo: Broker): BrokerAvailableFragment {
            val arguments = Bundle()
            // The Broker travels as a Serializable in the arguments, so the fragment can be
            // recreated from its Bundle.
            arguments.putSerializable(ARGS_BROKER_INFO, brokerInfo)
            val available = BrokerAvailableFragment()
            available.arguments = arguments
            return available
        }
    }

    /**
     * 埋点参数：
     * content 券商名称
     * type 是否是新增
     */
    private fun buildTrackMap(): Map<String, String> {
        // A linked map keeps the keys in insertion order; "type" is present only when the user has
        // no broker accounts yet, e.g. {content=BrokerX, type=initial}.
        return linkedMapOf<String, String>().apply {
            put("content", brokerInfo.name)
            if (BrokerAccountManager.instance.getAccountsCopy().isEmpty()) {
                put("type", "initial")
            }
        }
    }

    private fun clickTrack(filename: String) {
        CbasReporter4.getInstance().uploadEvent(filename, Action.CLICK, buildTrackMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        brokerOpen = view.findViewById(ViewIdConstants.broker_open)
        brokerConnect = view.findViewById(ViewIdConstants.broker_connect)
        brokerConnectTop = view.findViewById(ViewIdConstants.broker_connect_top)
        brokerActionContainer = view.findViewById(ViewIdConstants.broker_action_container)
        brokerSloganView = view.findViewById(ViewIdConstants.broker_slogan_view)
        brokerLabel = view.findViewById(ViewIdConstants.broker_label)
        brokerName = view.findViewById(ViewIdConstants.broker_name)
        brokerLogo = view.findViewById(ViewIdConstants.broker_logo)
        tip1Txt = view.findViewById(ViewIdConstants.tip1_txt)
        tip2Txt = view.findViewById(ViewIdConstants.tip2_txt)
        tip3Txt = view.findViewById(ViewIdConstants.tip3_txt)
        // The bottom and top connect buttons share one handler, so whichever of them is visible
        // behaves the same.
        brokerOpen?.setOnClickListener { openBrokerAccount() }
        brokerConnect?.setOnClickListener { connectBrokerAccount() }
        brokerConnectTop?.setOnClickListener { connectBrokerAccount() }
        // 数据初始化
        arguments?.let {
            val brokerInfo = it.getSerializable(ARGS_BROKER_INFO) as? Broker
            setBrokerInfo(brokerInfo ?: Broker())
        }
    }

    private fun connectBrokerAccount() {
        clickTrack("mob_brokerlist_main_connect")
        // Order matters: a broker that is both paper-trade and standard-clearing goes to the
        // paper-trade page, and the "login" auth page is used only when neither flag holds.
        when {
            brokerInfo.isPaperTrade() -> startPaperTradePage()
            brokerInfo.isStandardClearing() -> showCreateManualAccountDialog()
            else -> startBrokerActionPage("login")
        }
    }

    private fun openBrokerAccount() {
        clickTrack("mob_brokerlist_main_OpenAccount")
        startBrokerActionPage("open")
    }

    /**
     * 设置券商信息
     */
    private fun setBrokerInfo(brokerInfo: Broker) {
        this.brokerInfo = brokerInfo
        // Turning clickability off across the whole view tree, then back on for the root and the
        // three buttons, keeps child views from taking taps meant for the card.
        setViewClickable(view, false)
        view?.isClickable = true
        brokerOpen?.isClickable = true
        brokerConnect?.isClickable = true
        brokerConnectTop?.isClickable = true

        // A tap on the card connects only for brokers without account opening; open-account cards
        // react to their buttons alone.
        view?.setOnClickListener {
            if (brokerInfo.isOpenAccount())
                return@setOnClickListener
            connectBrokerAccount()
        }
        brokerOpen?.isVisible = brokerInfo.isOpenAccount()

        // Open-account or paper-trade brokers use the bottom button row; all others get just the
        // top connect button.
        if (brokerInfo.isOpenAccount() || brokerInfo.isPaperTrade()) {
            brokerConnectTop?.isVisible = false
            brokerActionContainer?.isVisible = true
            brokerConnect?.apply {
                // Paper trade hides the open button, which also overrides the visibility set
                // earlier, and labels connect as enter; otherwise the row shows both open and
                // connect account.
                text = if (brokerInfo.isPaperTrade()) {
                    brokerOpen?.isVisible = false
                    getString(StringResourceIds.alrivia_enter)
                } else {
                    brokerOpen?.isVisible = true
                    getString(StringResourceIds.alrivia_connect_account)
                }
            }
        } else {
            brokerConnectTop?.isVisible = true
            brokerActionContainer?.isVisible = false
        }

        //无数据时，隐藏视图
        if (brokerInfo.tags.isEmpty()) {
            brokerLabel?.isVisible = false
        } else {
            brokerLabel?.isVisible = true
            brokerLabel?.setLabelList(brokerInfo.tags)
        }
        brokerSloganView?.setSlogans(brokerInfo.slogans, fragment = this)
        brokerName?.text = brokerInfo.name
        // A standard-clearing broker with a null or empty logo gets a generated stock logo from
        // its name; every other broker loads its logo URL through Glide with 10dp rounded corners.
        if (brokerInfo.isStandardClearing() && brokerInfo.logo.isNullOrEmpty() && brokerLogo != null) {
            StockLogoLoader.loadStockLogo(context, brokerLogo!!, brokerInfo.name)
        } else if (brokerLogo != null) {
            Glide.with(this).load(brokerInfo.logo).transform(RoundedCorners(DensityUtils.dpToPxInt(context, 10f))).into(brokerLogo!!)
        }
    }

    /**
     * 递归设置View及其子View是否可点击
     */
    private fun setViewClickable(view: View?, canClick: Boolean) {
        // Walks the tree depth-first, setting the flag on the view and then on each child of every
        // ViewGroup.
        if (view != null) {
            view.isClickable = canClick
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setViewClickable(view.getChildAt(i), canClick)
            }
        }
    }

    private fun showCreateManualAccountDialog() {
        val title = resources.getString(StringResourceIds.alrivia_cannot_connectbroker)
        val cancelBtn = resources.getString(StringResourceIds.cancel)
        val continueBtn = resources.getString(StringResourceIds.alrivia_continue)
        val dialog = DialogFactory2.createTwoButtonConfirmDialog(
            activity,
            title,
            cancelBtn,
            continueBtn)
        dialog.setCancelable(true)
        // Cancel only closes the dialog, while continue opens the manual-account page and then
        // closes it.
        dialog.findViewById<View>(ViewIdConstants.cancel_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(ViewIdConstants.ok_btn).setOnClickListener {
            startCreateManualAccount()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun startBrokerActionPage(action: String?) {
        // A user who is not logged in gets the trade login prompt and no page is opened.
        if (!GalvoTroManager.getInstance().isLogin) {
            TradeAccountServiceProxy.showTradeLogin()
            return
        }
        // Only "open" runs the profile check: an unchecked email, a missing email or phone, or an
        // email that fails checkIsRealEmail sends the user to fill in account info instead of the
        // auth page.
        if (action == "open") {
            val userModel = GalvoTroManager.getInstance().userModel
            logger.d("", "open account: isCheckEmail = ${userModel.isCheckEmail}, email = ${userModel.email}, phone = ${userModel.phone}")
            if (!userModel.isCheckEmail) {
                AddAccountInfoFragment.startAddAccountInfoPage(brokerInfo.brokerId)
                return
            } else {
                if (userModel.email.isNullOrEmpty() || userModel.phone.isNullOrEmpty() || !userModel.checkIsRealEmail()) {
                    AddAccountInfoFragment.startAddAccountInfoPage(brokerInfo.brokerId)
                    return
                }
            }
        }
        TradeAccountUrlHelper.startBrokerAuthPage(action, brokerInfo.brokerId, null)
    }

    private fun startCreateManualAccount() {
        val url = ServiceLocator.getService(ConfigSource::class.java).getUrl("create_manual_account_url")
        // The configured URL is a format template filled with the broker id and an empty string,
        // and brokerId is then appended again as a query parameter.
        val createManualAccountUrl = String.format(url, brokerInfo.brokerId, "")
        val bridge = ServiceLocator.getService(WebHostBridge::class.java)
        // The webview opens without title, status bar or navigation bar.
        bridge.startWebviewPage(createManualAccountUrl + "?brokerId=" + brokerInfo.brokerId,
            mutableMapOf("showTitle" to false,
                "showStatusBar" to false,
                "showNavigationBar" to false,
                "isAddToStackDirect" to true))
    }

    private fun startPaperTradePage() {
        // Same login guard as startBrokerActionPage; the frame action runs only for a logged-in
        // user.
        if (!GalvoTroManager.getInstance().isLogin) {
            TradeAccountServiceProxy.showTradeLogin()
            return
        }
        val paperTradeAction = GotoFrameAction(1, 12186)
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(paperTradeAction)
    }
}
