/*
 * Base container for trade home tabs that tracks which account a page shows and keeps the app's
 * current account in step with real or paper trading. Account changes come from setAccountUser or
 * the switch-account dialog and pass through afterChangeAccount. It picks the simulator or normal
 * path, updates userAccount and mCurrentDivId, then calls the changeAccountView hook. While in the
 * foreground the page observes login-status events and calls the abstract onRefresh when its own
 * account logs in, and it removes the observer on background. The account also decides bottom-bar
 * visibility and the suffix of tracking ids.
 */
package com.alrivia.business.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.alrivia.trade.account.model.UserCompetitionModel
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.WtLoginStatus
import kotlin.jvm.JvmField
import unnamed.CbasComponent
import unnamed.CbasTracker
import unnamed.CompetitionCache
import unnamed.DebouncedClickListener
import unnamed.ElkLogger2
import unnamed.EnvironmentUtil
import unnamed.GotoFrameAction
import unnamed.LogUtil2
import unnamed.PaperTradeCbas
import unnamed.AccountManager
import unnamed.SimUserCache
import unnamed.SwitchAccountDialog
import unnamed.UserWtLoginStatus

abstract class BaseTradeHomePage : BaseLinearComponentContainer, CbasComponent {
    /**
     * Set only through setTabNameChangeListener, together with tabIndex.
     */
    private var tabNameChangeInterface: OnTabNameChangeInterface? = null

    //persist args
    @JvmField
    var userAccount: BaseUserAccount? = null
    /**
     * Stays -1 until setTabNameChangeListener assigns the page's position, and
     * notifyTabNameChanged does nothing while it is -1.
     */
    var tabIndex = -1
    /**
     * Competition id of the shown paper account as text, so competitionId 10 gives "10". It is
     * compared as a string to skip redundant switches.
     */
    var mCurrentDivId = ""

    //internal args
    private var titleSettingImg /*更改所属组*/: ImageView? = null
    private var titleFeedback: ImageView? = null
    private var isTab = false
    private var mRealTradePage = false
    /**
     * Time in milliseconds of the last accepted feedback tap, used to drop repeat taps.
     */
    private var lastTime: Long = 0
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    abstract fun onRefresh()

    /**
     * 刷新真实交易主页TabView
     */
    open fun changeAccountView() {}
    /**
     * Ignores events for other accounts, or any event while no account is set, and refreshes only
     * on a successful login of this page's account.
     */
    private val mStatusObserver = Observer<UserWtLoginStatus> { userWtLoginStatus ->
        if (userAccount == null || userWtLoginStatus.tradeAccount != userAccount?.nickName) {
            ElkLogger2.logDebug("BaseTradeHomePage userWtLoginStatusChanged " + userAccount + " " + userWtLoginStatus + "  tabIndex:" + tabIndex + " " + this)
            return@Observer
        }
        if (userWtLoginStatus.status == WtLoginStatus.SUCCEED) {
            onRefresh()
        }
    }

    /**
     * 切换账户后切换对应的数据
     * userAccount 更新
     */
    private fun afterChangeAccount(account: BaseUserAccount) {
        if (EnvironmentUtil.isSimulator()) {
            afterChangeAccountOfSimulator(account)
        } else {
            afterNormalChangeAccount(account)
        }
    }

    /**
     * 模拟炒股切换账户后切换对应的数据
     * userAccount 更新
     */
    private fun afterChangeAccountOfSimulator(userAccount: BaseUserAccount?) {
        // When the account is not a paper account, it returns without touching mCurrentDivId or
        // the view.
        if (userAccount !is PaperTradeAccount) {
            return
        }
        this.userAccount = userAccount
        val userCompetitionModel = userAccount.competitionModel
        // A null competition model gives the text "null".
        mCurrentDivId = "" + userCompetitionModel?.competitionId
        changeAccountView()
    }

    /**
     * 模拟炒股切换账户后切换对应的数据
     * userAccount 更新,刷新TabView
     */
    private fun afterNormalChangeAccount(userAccount: BaseUserAccount) {
        // setAccountUser stores the account before calling here, so a real (non-demo) account
        // returns at once without refreshing the view.
        if (this.userAccount != null && !this.userAccount?.isDemo!!) {
            return
        }
        // Real-trade pages never follow paper account changes.
        if (isRealTradePage() || LhWtUtil.isRealTradePage(MiddlewareProxy.getCurrentPageId())) {
            return
        }
        // Only paper accounts carry a competition id; other demo accounts still refresh the view
        // and keep the previous id.
        if (userAccount is PaperTradeAccount) {
            this.userAccount = userAccount
            val userCompetitionModel = userAccount.competitionModel
            mCurrentDivId = "" + userCompetitionModel?.competitionId
        }
        changeAccountView()
    }

    override fun getBottomVisiable(): Boolean {
        if (EnvironmentUtil.isSimulator()) {
            return true
        }
        val pageId = MiddlewareProxy.getCurrentPageId()
        //模拟炒股首页
        if (LhWtUtil.isSimPage(pageId)) {
            return false
        }

        //实盘交易相关页面重置回实盘账户
        if (LhWtUtil.isRealTradePage(pageId) || mRealTradePage) {
            // As a side effect, showing a real-trade page resets the app-wide current account to
            // the real account.
            AccountManager.setCurrentAccount(AccountManager.realAccount)
        }
        ELKUtils.sendInfoElk(
            2020,
            "pageId:$pageId accountType:${userAccount?.isDemo}",
            ELKEnum.ELKBusinessType.TRADE
        )
        // The bar is visible only for a non-demo account, falling back to the current account when
        // the page has none.
        return !(userAccount ?: AccountManager.currentAccount).isDemo
    }

    /**
     * 切换模拟交易组
     */
    private fun changeAccount(model: UserCompetitionModel) {
        // If mCurrentDivId is "10" and competitionId is 10, the strings match and no switch is
        // made.
        if (mCurrentDivId == "" + model.competitionId) {
            return
        }
        AccountManager.switchByCompetitionId("" + model.competitionId)
    }

    private fun gotoFeedBack() {
        FeedbackUtils.goToFeedBackHome("trade", "mob_trade_navigation_customersupport")
    }

    fun getTitleBarRightView(): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.view_title_trade, null)
        titleSettingImg = view.findViewById(R.id.title_setting)
        titleFeedback = view.findViewById(R.id.title_refresh)
        view.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Reports the tap, then opens frame 12153 as a newly created page that replaces the old
        // one and goes straight onto the stack.
        titleSettingImg?.setOnClickListener(DebouncedClickListener {
            CbasTracker.trackSimple("sx")
            val action = GotoFrameAction(
                1,
                12153
            )
            action.isForceCreateNewPage = true
            action.isReplaceOld = true
            action.setAddToStackDirect(true)
            MiddlewareProxy.executorAction(action)
        })
        titleFeedback?.setOnClickListener {
            val time = System.currentTimeMillis()
            // The first tap always passes because lastTime starts at 0; later taps count only if
            // they come more than 1000 ms after the last accepted one.
            if (time - lastTime > 1000) {
                PaperTradeCbas.reportEvent(".refresh")
                gotoFeedBack()
                lastTime = time
            }
        }
        return view
    }

    fun isRealTradePage(): Boolean {
        return mRealTradePage
    }

    fun setRealTradePage(realTradePage: Boolean) {
        mRealTradePage = realTradePage
    }

    fun notifyTabNameChanged(index: Int, newTabName: String) {
        if (tabIndex == -1) {
            return
        }
        // Passes the caller's index, not tabIndex.
        tabNameChangeInterface?.onTabNameChange(index, newTabName)
    }


    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        // Pairs with the observeForever in onComponentContainerForeground, so the page stops
        // getting login events and refreshing while it is in the background.
        BusAnno.get()
            .by(EventsDefineAsUserAuthEvent::class.java)
            .userAuthInfo()
            .removeObserver(mStatusObserver)
    }

    /**
     * 回到前台时重置账户并重新监听登录状态
     */
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        // This runs before the null fallback below, so a real-trade page with no account picks up
        // the real account.
        if (LhWtUtil.isRealTradePage(MiddlewareProxy.getCurrentPageId()) || mRealTradePage) {
            AccountManager.setCurrentAccount(AccountManager.realAccount)
        }
        if (userAccount == null) {
            userAccount = AccountManager.currentAccount
        }
        BusAnno.get()
            .by(EventsDefineAsUserAuthEvent::class.java)
            .userAuthInfo()
            .observeForever(mStatusObserver)
    }

    override fun onComponentCreateCbasId(cbasId: String?): String? {
        // "papertrade.home" becomes "papertrade_training.home.show" for a training competition and
        // "papertrade_contest.home.show" for any other paper account or a missing model. For a
        // real account it becomes "papertrade.home.show".
        val user = userAccount ?: AccountManager.currentAccount
        LogUtil2.debug("onComponentCreateCbasId home", cbasId.toString())
        if (cbasId == null) {
            return null
        }
        return if (user.isDemo) {
            // A demo account is cast to PaperTradeAccount here.
            val model = (user as PaperTradeAccount).competitionModel
            if (model != null && model.isLianxiqu()) {
                cbasId.replace("papertrade.", "papertrade_training.") + ".show"
            } else {
                cbasId.replace("papertrade.", "papertrade_contest.") + ".show"
            }
        } else {
            "$cbasId.show"
        }
    }

    fun setAccountUser(account: BaseUserAccount) {
        // The account is stored before afterChangeAccount runs, and the normal path relies on that
        // for its early return.
        userAccount = account
        afterChangeAccount(account)
    }

    fun isTab(): Boolean {
        return isTab
    }

    fun setTab(tab: Boolean) {
        isTab = tab
    }

    fun setTabNameChangeListener(
        index: Int,
        onTabNameChangeInterface: OnTabNameChangeInterface?
    ) {
        tabIndex = index
        tabNameChangeInterface = onTabNameChangeInterface
    }

    /**
     * 显示交易相关
     */
    fun showTradeDialog() {
        // Active competitions come first, then pending ones, and the dialog receives them in that
        // order.
        val tempCompetitions: MutableList<UserCompetitionModel> = ArrayList()
        val orderingCompetitions: List<UserCompetitionModel> =
            CompetitionCache.getActiveCompetitions()
        val finishCompetition: List<UserCompetitionModel> =
            CompetitionCache.getPendingCompetitions()
        CompetitionCache.competitionList
        tempCompetitions.addAll(orderingCompetitions)
        tempCompetitions.addAll(finishCompetition)
        val dialog = SwitchAccountDialog(context, userAccount)
        dialog.updateCompetitions(tempCompetitions)
        dialog.setListener(object : SwitchAccountDialog.AccountSwitchListener {
            override fun onSelectedPracticeAccount() {
                // Competition id "10" is the practice account; choosing it while it is already
                // shown leaves the dialog open.
                if ("10" != mCurrentDivId) {
                    AccountManager.switchByCompetitionId("10")
                    afterChangeAccount(AccountManager.findSimUserByCompetitionKey("10")!!)
                    dialog.dismiss()
                }
            }

            override fun onSwitchCompetitionAccount(
                position: Int,
                model: UserCompetitionModel?
            ) {
                // Only competitions whose real status reads "1" are switched to; any other status
                // leaves the dialog open.
                if (model == null || REAL_TRADE != "" + model.getRealCpStatus()) {
                    return
                }
                changeAccount(model)
                SimRequestManager.getRankValue(SimUserCache.getSimUsers())
                afterChangeAccount(AccountManager.findSimUserByCompetitionKey(model.competitionId.toString())!!)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    // 实盘标识
    companion object {
        private const val REAL_TRADE = "1"
    }
}
