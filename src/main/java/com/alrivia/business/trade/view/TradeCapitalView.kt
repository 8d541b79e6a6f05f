/*
 * Shows an account's capital summary (net assets, floating profit and loss, a buying-power or
 * market-value figure and the balance) and refreshes it when LhYingkuiCalculateManager reports a
 * capital change for the shown account's nick name. setUserAccount picks the account and the
 * label, and updateCapitalView reads AccountAssetManager's capital data and the calculator's
 * totals into the text views. A click on the expand container flips expandState and inflates,
 * once, either the margin or the cash detail panel from a ViewStub, chosen by whether the account
 * is a visitor or demo. The daily profit-and-loss row and the deposit button are also inflated
 * from stubs on first use and afterwards only switched between visible and gone.
 */
package com.alrivia.business.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.common.utils.toYkShow
import com.alrivia.business.trade.inquire.TradeDepositManager
import com.alrivia.business.trade.utils.TradeUtils
import com.evtanix.android.component.hangqing.ThsAutoSizeTextView
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.fontviews.SySkinTextView
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AccountAssetManager
import unnamed.EnvironmentUtil
import unnamed.GotoFrameAction
import unnamed.NumberParseUtils
import unnamed.PaperTradeCbas
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.TradeUtils2
import unnamed.setThemeImageResource

/**
 * Registers itself as a capital-data callback only while attached to a window; before
 * setUserAccount is called, userAccount is null, so capital data is looked up with a null nick
 * name.
 */
class TradeCapitalView(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), LhYingkuiCalculateManager.CapitalDataChangeCallback {

    private var moneyLeftValue: ThsAutoSizeTextView? = null
    private var openProfitLossValue: ThsAutoSizeTextView? = null
    private var maxBuyPowerValue: ThsAutoSizeTextView? = null
    private var totalAccountValue: ThsAutoSizeTextView? = null
    private var tradeCapitalExpandContainer: FrameLayout? = null

    /**
     * Null until its stub is first inflated; after that only its visibility changes.
     */
    private var marginTradeInfoView: View? = null
    private var dailyPLContainer: View? = null
    private var dailyPlStub: ViewStub? = null
    private var depositButton: View? = null
    /**
     * Null until the cash stub is first inflated; after that only its visibility changes.
     */
    private var cashTradeInfoView: View? = null

    private var userAccount: BaseUserAccount? = null
    private var tradeCapitalExpandImage: SkinImageView? = null
    /**
     * True while the detail panel is meant to be open; it picks the fold or extend icon and lets
     * updateMoreTradeInfo fill the detail fields.
     */
    private var expandState: Boolean = false
    private var maxBugPowerLabel: SySkinTextView? = null

    /**
     * With attachToRoot true, LayoutInflater returns the root, so this holds this view itself, and
     * lookups through it also reach views inflated later from stubs.
     */
    private lateinit var view: View

    init {
        orientation = VERTICAL
        view = LayoutInflater.from(context)
            .inflate(R.layout.trade_capital_view, this, true)
        initView(view)
    }

    private fun initView(view: View) {
        tradeCapitalExpandContainer = view.findViewById(R.id.trade_capital_expand_container)
        // The panel is shown or hidden before the flag flips, so the show and hide calls see the
        // old value; updateCapitalView then runs with the new value to swap the icon and fill the
        // detail fields.
        tradeCapitalExpandContainer?.setOnClickListener {
            if (expandState) {
                collapseExtraTradeInfo()
            } else {
                expandExtraTradeInfo(view)
            }
            PaperTradeCbas.reportEvent(".asset.open")
            expandState = !expandState
            updateCapitalView()
        }
        maxBugPowerLabel = view.findViewById(R.id.max_buy_power_label)
        tradeCapitalExpandImage = view.findViewById(R.id.trade_capital_expand_image)
        totalAccountValue = view.findViewById(R.id.total_account_value)
        maxBuyPowerValue = view.findViewById(R.id.max_buy_power_value)
        openProfitLossValue = view.findViewById(R.id.open_profit_loss_value)
        moneyLeftValue = view.findViewById(R.id.money_left_value)
        dailyPlStub = view.findViewById(R.id.daily_pl_stub)
    }

    private fun collapseExtraTradeInfo() {
        marginTradeInfoView?.visibility = View.GONE
        cashTradeInfoView?.visibility = View.GONE
    }


    private fun expandExtraTradeInfo(view: View) {
        // Visitor or demo accounts get the margin panel; every other account, including a null
        // one, gets the cash panel.
        if (userAccount?.isVisitor == true || userAccount?.isDemo == true) {
            showMoreMarginTradeView(view)
        } else {
            showMoreCashTradeView(view)
        }
    }

    /**
     * 现金账户
     */
    private fun showMoreCashTradeView(view: View) {
        // Once inflated, the panel is reused: it is shown and the other panel is hidden, because
        // both may exist after an account switch.
        val cashTradeInfoView = cashTradeInfoView
        if (cashTradeInfoView != null) {
            cashTradeInfoView.visibility = View.VISIBLE
            marginTradeInfoView?.visibility = View.GONE
            return
        }

        // A ViewStub can be inflated only once, which is why the result is kept in the field and
        // checked above.
        val stub = view.findViewById<ViewStub>(R.id.trade_capital_cash_stub)
        this.cashTradeInfoView = stub.inflate()

        val riskControlContainer =
            view.findViewById<LinearLayout>(R.id.trade_cash_risk_control_container)
        riskControlContainer.setOnClickListener {
            startRiskControlPage()
        }

        // When reached from the click handler, expandState has not flipped yet, so the detail
        // fields are filled by the handler's own later updateCapitalView call.
        updateCapitalView()
    }

    /**
     * 融资账户
     */
    private fun showMoreMarginTradeView(view: View) {
        val marginTradeInfoView = marginTradeInfoView
        if (marginTradeInfoView != null) {
            marginTradeInfoView.visibility = View.VISIBLE
            cashTradeInfoView?.visibility = View.GONE
            return
        }

        val stub =
            view.findViewById<ViewStub>(R.id.trade_capital_margin_stub)
        this.marginTradeInfoView = stub.inflate()

        val tradeLeftTimeContainer =
            view.findViewById<LinearLayout>(R.id.trade_left_time_container)
        // Only visitor accounts open the trading-time page; for demo accounts the click does
        // nothing.
        tradeLeftTimeContainer.setOnClickListener {
            if (userAccount?.isVisitor == true) {
                startTradeLeftTimePage()
            }
        }

        val riskControlContainer = view.findViewById<LinearLayout>(R.id.risk_control_container)
        riskControlContainer.setOnClickListener {
            startRiskControlPage()
        }

        updateCapitalView()
    }

    /**
     * 风控页面
     */
    private fun startRiskControlPage() {
        PaperTradeCbas.reportEventWithType(".asset.open.riskcontrol")
        // Opens the page as a new instance that replaces the current one and goes straight onto
        // the stack, with the current account passed under KEY_USER_ACCOUNT.
        val gotoFrameAction = GotoFrameAction(1, 12002)
        gotoFrameAction.setForceCreateNewPage(true)
        val eqParam = EQParam(18, 0)
        eqParam.putExtraKeyValue("KEY_USER_ACCOUNT", userAccount)
        gotoFrameAction.setParam(eqParam)
        gotoFrameAction.setReplaceOld(true)
        gotoFrameAction.setAddToStackDirect(true)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    /**
     * 交易剩时页面
     */
    private fun startTradeLeftTimePage() {
        if (EnvironmentUtil.isSimEnvironment()) { //模拟环境直接return
            return
        }

        //如果是模拟页面,直接return
        if (LhWtUtil.isSimPage(MiddlewareProxy.getCurrentPageId())) {
            return
        }

        // Same navigation setup as startRiskControlPage, but to a different target page.
        PaperTradeCbas.reportEventWithType(".asset.open.tradetimes")
        val action = GotoFrameAction(1, 12003)
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        val param = EQParam(18, 0)
        param.putExtraKeyValue("KEY_USER_ACCOUNT", userAccount)
        action.setParam(param)
        MiddlewareProxy.executorAction(action)
    }

    fun setUserAccount(userAccount: BaseUserAccount) {
        this.userAccount = userAccount
        // Non-demo accounts other than the user name "90026" are forced collapsed; for the other
        // accounts an open panel is expanded again, so the panel matching the new account type
        // shows.
        if (!userAccount.isDemo && userAccount.userName != "90026") {
            expandState = false
            collapseExtraTradeInfo()
        } else if (expandState) {
            expandExtraTradeInfo(view)
        }

        if (isManualOrThirdPartyAccount()) {
            maxBugPowerLabel?.setText(R.string.total_market_value)
        } else {
            maxBugPowerLabel?.setText(com.alrivia.business.trade.R.string.alrivia_livetrding_personalaccount_maxbp)
        }

        // INVISIBLE rather than GONE keeps the container's space in the layout while removing the
        // expand control.
        tradeCapitalExpandContainer?.visibility =
            if (isManualOrThirdPartyAccount()) View.INVISIBLE else View.VISIBLE
        updateCapitalView()
    }

    /**
     * 判断是不是第三方交易或手动交易账户
     */
    private fun isManualOrThirdPartyAccount(): Boolean {
        //手动交易账户或第三方交易账户，没有后面的可点击更多的UI
        if (userAccount?.isTradable == true || userAccount?.isDemo == false && userAccount?.userName != "90026") {
            // Kotlin's && binds tighter than ||, so this is true for any tradable account, or for
            // one whose isDemo is false and whose user name is not "90026"; with no account set,
            // both tests fail and the result is false.
            return true
        }
        return false
    }

    fun updateCapitalView() {
        // Keyed by nick name, the same key capitalDataChanged filters on.
        val capitalData = AccountAssetManager.getCapitalData(userAccount?.nickName)
        tradeCapitalExpandImage?.setThemeImageResource(if (expandState) R.drawable.fold_icon else R.drawable.extend_icon)
        totalAccountValue?.text =
            LhYingkuiCalculateManager.getInstance().getNetAsset(userAccount).toYkShow() //总资产
        //已申请存管时显示日盈亏，否则显示存管按钮
        if (TradeDepositManager.checkIsDeposit(userAccount)) {
            showDailyPLUI()
        } else {
            showDepositButton()
        }
        // The sign of the open profit and loss picks the up or down color.
        val totalPlOpen = LhYingkuiCalculateManager.getInstance().getTotalPlOpen()
        openProfitLossValue?.text = totalPlOpen.toYkShow() //浮动盈亏
        openProfitLossValue?.setTextColor(
            TradeUtils.getUpDownColor(
                totalPlOpen
            )
        )
        // Manual or third-party accounts show total market value in this slot, matching the label
        // set in setUserAccount; only the other branch resets the text color.
        if (isManualOrThirdPartyAccount()) {
            //最大买入改成总市值
            maxBuyPowerValue?.text =
                LhYingkuiCalculateManager.getInstance().getTotalMarketValue().toYkShow() //总市值
        } else {
            maxBuyPowerValue?.text =
                getShowStr(capitalData.effectiveBuyingPower) //最大买入
            maxBuyPowerValue?.setTextColor(
                ThemeResourceManager.getThemedColor(
                    context, com.alrivia.business.trade.R.color.lh_color_title_rank1
                )
            )
        }

        // getShowStr turns an unparsable balance into zero before formatting.
        moneyLeftValue?.text = getShowStr(capitalData.marginBalance) //资金余额
        updateMoreTradeInfo()
    }

    /**
     * 展开以后信息的展示
     */
    private fun updateMoreTradeInfo() {
        // Skipped while collapsed, since the detail views exist only after their stub has been
        // inflated.
        if (!expandState) {
            return
        }
        //融资账户
        if (userAccount?.isVisitor == true || userAccount?.isDemo == true) {
            // The branch must match expandExtraTradeInfo's, so that the fields filled belong to
            // the panel that was inflated.
            updateMoreMarginTradeInfo()
        } else {
            updateMoreCashTradeInfo()
        }
    }

    /**
     * 融资账户显示信息
     */
    private fun updateMoreMarginTradeInfo() {
        val capitalData = AccountAssetManager.getCapitalData(userAccount?.nickName)
        // These views live in the margin panel, so this runs only after showMoreMarginTradeView
        // has inflated it.
        val totalMarketValue = view.findViewById<ThsAutoSizeTextView>(R.id.total_market_value_value)
        val tradeLeftTimeValue =
            view.findViewById<SkinTextView>(R.id.trade_left_time_value)
        val tradeLeftLabel =
            view.findViewById<SySkinTextView>(R.id.trade_left_time_label)
        val riskControlValue =
            view.findViewById<SkinTextView>(R.id.risk_control_value)
        val intradayBpValue =
            view.findViewById<ThsAutoSizeTextView>(R.id.intraday_bp_value)
        val overnightBpValue =
            view.findViewById<ThsAutoSizeTextView>(R.id.overnight_bp_value)

        //总市值
        totalMarketValue.text =
            LhYingkuiCalculateManager.getInstance().getTotalMarketValue().toYkShow()
        //交易剩时
        tradeLeftTimeValue.text = if (TextUtils.isEmpty(capitalData.positionValue)) {
            "0,0,0,0,0"
        } else {
            // TextUtils.isEmpty is also true for null, so a missing positionValue falls back to
            // the placeholder above.
            capitalData.positionValue
        }
        tradeLeftLabel.text = context.getString(R.string.lh_user_today_count)
        //风控信息
        val lhAccountSafeEnum = LhYingkuiCalculateManager.getInstance().getSafeState(userAccount)
        // getSafeState supplies both the text and the color resource, so the label and its color
        // always come from one state.
        riskControlValue.text = context.getText(lhAccountSafeEnum.textId)
        riskControlValue.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                lhAccountSafeEnum.colorId
            )
        )

        //日内购买力
        intradayBpValue.text = getShowStr(capitalData.portfolioValue)
        //隔夜购买力
        overnightBpValue.text = getShowStr(capitalData.buyingPower)
    }

    /**
     * 现金账户的可展开信息
     */
    private fun updateMoreCashTradeInfo() {
        // Fills the cash panel; the available and unsettled figures are read from the capital data
        // by numeric field id rather than by named properties.
        val capitalData = AccountAssetManager.getCapitalData(userAccount?.nickName)
        val cashTotalMarketValue =
            view.findViewById<ThsAutoSizeTextView>(R.id.cash_total_market_value_value)
        val tradeAvailableValue =
            view.findViewById<ThsAutoSizeTextView>(R.id.trade_available_value)
        val tradeUnsettledFundsValue =
            view.findViewById<ThsAutoSizeTextView>(R.id.trade_unsettled_funds_value)
        val tradeCashRiskControlValue =
            view.findViewById<SkinTextView>(R.id.trade_cash_risk_control_value)

        //总市值
        cashTotalMarketValue.text =
            LhYingkuiCalculateManager.getInstance().getTotalMarketValue().toYkShow()
        //可用资金
        tradeAvailableValue.text = getShowStr(capitalData.getDataValue(2116))
        //未结算资金
        tradeUnsettledFundsValue.text = getShowStr(capitalData.getDataValue(2113))
        //风控信息
        val lhAccountSafeEnum = LhYingkuiCalculateManager.getInstance().getSafeState(userAccount)
        tradeCashRiskControlValue.text = context.getText(lhAccountSafeEnum.textId)
        tradeCashRiskControlValue.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                lhAccountSafeEnum.colorId
            )
        )
    }

    /**
     * Parses the raw string to a double, using zero for anything unparsable, then formats it with
     * 3 and false as the NumberFormatUtils arguments; for example, a non-numeric value shows as a
     * formatted 0.
     */
    private fun getShowStr(showStr: String): String {
        return NumberFormatUtils.formatZichanNumber(
            NumberParseUtils.parseDoubleOrZero(
                showStr
            ), 3, false
        )
    }

    /**
     * Events for other nick names are dropped, and with no account set only a null nick name
     * passes. The refresh is posted to the main thread because views may only be touched there.
     */
    override fun capitalDataChanged(men: String?) {
        if (men != userAccount?.nickName) {
            //账户不是当前持仓，则丢弃
            return
        }
        ThreadUtils2.runOnMainThread {
            updateCapitalView()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //先移除再添加，避免重复注册
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
        LhYingkuiCalculateManager.getInstance().addCapitalDataChangedCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the calculator from holding or updating a detached view.
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
    }

    /**
     * 日盈亏改变
     */
    override fun plTodayChanged(userId: String?, plToday: Double) {}

    /**
     * 显示每日盈亏UI
     */
    private fun showDailyPLUI() {
        // The stub is inflated once; later calls reuse the container and only refresh its values.
        if (dailyPLContainer == null) {
            dailyPLContainer = dailyPlStub?.inflate()
        }
        // Looked up on every call, since these rows exist only after the stub is inflated.
        val dailyPlMoney = findViewById<TextView>(R.id.daily_pl_money)
        val dailyPlRate = findViewById<TextView>(R.id.daily_pl_rate)
        val totalPlToday = LhYingkuiCalculateManager.getInstance().getTotalPlToday()
        dailyPlMoney.text = totalPlToday.toYkShow()
        dailyPlRate.text =
            TradeUtils2.formatPercent2(LhYingkuiCalculateManager.getInstance().getPlTodayPercent(totalPlToday))
        // Money and percent share one color, chosen by the sign of today's total.
        val color = TradeUtils.getUpDownColor(totalPlToday)
        dailyPlMoney.setTextColor(color)
        dailyPlRate.setTextColor(color)
        // Hides the deposit button so that only one of the two widgets shows.
        depositButton?.visibility = View.GONE
        dailyPLContainer?.visibility = View.VISIBLE
    }

    /**
     * 显示存管按钮
     */
    private fun showDepositButton() {
        // The listener is set only at inflation, but it reads userAccount when clicked, so it
        // follows later account changes.
        if (depositButton == null) {
            val stub = view.findViewById<ViewStub>(R.id.deposit_button_stub)
            depositButton = stub.inflate()
            depositButton?.setOnClickListener {
                TradeDepositManager.startDepositPage(userAccount)
            }
        }
        // Even after inflation, the button shows only for the user name "90026"; other accounts
        // without a deposit see neither widget.
        depositButton?.visibility =
            if ("90026" == userAccount?.userName) View.VISIBLE else View.GONE
        dailyPLContainer?.visibility = View.GONE
    }
}
