/*
 * Shows the user's broker trading accounts in a pull-to-refresh list and opens either the trade
 * page or the asset analysis page for a chosen account. A tap sets one of two page flags and then
 * asks the view model to switch to that account. When authSucceedLiveData turns true, its observer
 * opens whichever page the flags select, so the flags must be set before switchAccount is called.
 * The account list flows from accountListLiveData into the adapter, and each BrokerAccountManager
 * change-count emission uploads a show event and, on a new count, reloads profit and loss info.
 * After the observers are registered, locate2TradePage may auto-switch to a preselected account
 * through the same auth path.
 */
package com.alrivia.business.trade.account

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.components.SkinClassicsHeader
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.manager.TradeRecommendCardManager
import com.alrivia.trading_account.model.BrokerProfitLossInfo
import com.alrivia.trading_account.views.TradeAccountListAdapter
import com.alrivia.trading_account.views.TradeActionListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvivo.event_capture_api.event.Action
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.GotoFrameAction
import unnamed.HandlerUtils
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.ToastUtils2
import unnamed.TradeAccountServiceProxy
import unnamed.UserSession
import unnamed.ViewIdConstants
import unnamed.WebHostBridge
import unnamed.resolveDisplayName

class TradeAccountListFragment : BrokerBaseFragment(ResourceIds4.trade_account_list_fragment),
    TradeActionListener {

    companion object {
        private const val EVENT_OPEN_ACCOUNT = "Open Account"
        private const val TAG = "BrokerAccountList"
    }

    private val accountViewModel: TradeAccountListViewModel by lazy {
        TradeAccountListViewModel.of(this)
    }

    private var accountListAdapter: TradeAccountListAdapter? = null

    /**
     * Stays true until the first locate2TradePage call, so the automatic jump is tried at most
     * once per fragment instance, even if the view is recreated.
     */
    private var shouldCheckLocate2TradePage = true//是否检测定位到交易页
    private var shouldStartTradePage = false//是否应该启动交易页
    private var shouldStartAssetAnalysisPage = false//是否应该启动资产分析页
    /**
     * Starts at -1 so that the first emitted change count, unless it is also -1, differs and
     * triggers a profit and loss load.
     */
    private var brokerAccountListCounter = -1
    private var tradeAccountList: RecyclerView? = null


    /**
     * Offsets depend on both position and view type, so the spacing depends on what the adapter
     * reports for each item.
     */
    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            //第一个条目上方的间隔
            val firstTop = DensityUtils4.dpToPx(12f, context).toInt()

            //中间条目上方的间隔
            val middleTop = DensityUtils4.dpToPx(12f, context).toInt()

            //最后一个条目的间隔
            val lastTop = DensityUtils4.dpToPx(28f, context).toInt()
            //左右间隔
            val horizontalInterval = DensityUtils4.dpToPx(16f, context).toInt()
            val unknownType = -1

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //获取条目的下标
                val itemPosition = parent.getChildAdapterPosition(view)
                // getChildAdapterPosition returns -1 for a view with no adapter position; those
                // views and empty adapters get no offsets.
                if (itemPosition >= 0 && (parent.adapter?.itemCount ?: 0) > 0) {
                    //获取当前条目的类型
                    val itemViewType = parent.adapter?.getItemViewType(itemPosition) ?: unknownType
                    // Types 80 and 272 get no left or right inset. Type 256 gets all-zero offsets
                    // only when it is neither first nor last, because the position checks run
                    // first.
                    val isHeaderType = (itemViewType == 80)
                    val isWithHeaderType = (itemViewType == 256)
                    val isSpanSizeType = isHeaderType || (itemViewType == 272)
                    val currHorizontalInterval = if (isSpanSizeType) 0 else horizontalInterval
                    //当前条目在适配器中的位置
                    val viewPosition = parent.getChildAdapterPosition(view);
                    // A single-item list takes this branch, not the last-item one. For example, a
                    // non-header first item gets left 16dp, top 12dp, right 16dp and bottom 0.
                    if (viewPosition == 0) {
                        outRect[currHorizontalInterval, if (isHeaderType) 0 else firstTop, currHorizontalInterval] =
                            0
                    } else if (viewPosition == (parent.adapter?.itemCount
                            ?: 0) - 1
                    ) {//最后一个条目
                        // Gives the last item a 28dp top and a 56dp bottom (lastTop * 2), which
                        // leaves space below the end of the list.
                        outRect[currHorizontalInterval, lastTop, currHorizontalInterval] =
                            lastTop * 2
                    } else if (isWithHeaderType) {
                        outRect[0, 0, 0] =
                            0
                    } else {

                        outRect[currHorizontalInterval, middleTop, currHorizontalInterval] = 0
                    }
                }
            }
        }
    }

    /**
     * 定位到交易页
     */
    private fun locate2TradePage() {
        // The page location is recorded on every call, including calls that return early below.
        TradePageLocator.recordPageLocation("account_page")
        if (!shouldCheckLocate2TradePage) {
            logger.d(TAG, "not first come in, return.")
            return
        }
        // Cleared before the locator is asked, so a negative answer also ends further checks.
        shouldCheckLocate2TradePage = false
        if (!TradePageLocator.shouldLocate2TradePage()) {
            logger.d(TAG, "check should not locate 2 trade page")
            return
        }
        logger.d(TAG, "auto locate 2 trade page")
        // Only the trade flag is set here; the trade page actually opens from the auth observer
        // once switchAccount reports success.
        shouldStartTradePage = true
        accountViewModel.switchAccount(TradePageLocator.getSelectedTradeAccount()!!)


    }

    /**
     * 启动资产分析页面
     */
    private fun startAssetAnalysisPage() {
        // If there is no authenticated account yet, nothing opens and only the log line is
        // written.
        val userAccount = accountViewModel.authSucceedUserAccount
        logger.d(TAG, "startAssetAnalysisPage userAccount = ${userAccount}")
        if (userAccount != null) {
            TradeAccountServiceProxy.startAssetAnalysisPage(userAccount)
        }
    }

    /**
     * 启动交易页面
     */
    private fun startTradePage() {
        ServiceLocator5.getService(WebHostBridge::class.java)
            .executeAction(
                GotoFrameAction(
                    1,
                    12188
                )
            )
    }

    /**
     * Builds a comma-separated tag list. Accounts with an empty clientId are skipped, and "Light
     * Horse" and "manual" are added at most once each. Later matches fall through to "3rd" unless
     * another branch still applies. For example, [90026, 90026, manual] gives "Light
     * Horse,3rd,manual," with the trailing comma kept.
     */
    private fun uploadCBASEvent(accounts: List<BrokerAccountModel>) {
        if (accounts.isEmpty()) return
        val itemValue = StringBuilder()
        var hasLH = false//是否已包含LH
        var hasManual = false//是否已包含Hand
        accounts.forEach { account ->
            val clientId = account.clientId
            if (clientId.isNullOrEmpty()) {
                //客户ID为空，忽略
                return@forEach
            }
            when {
                //1.Light Horse
                (account.brokerId == "90026") && !hasLH -> {
                    itemValue.append("Light Horse").append(",")
                    hasLH = true
                    return@forEach
                }
                //3.Hand
                account.isManual() && !hasManual -> {
                    itemValue.append("manual").append(",")
                    hasManual = true
                    return@forEach
                }
                else -> {
                    //2.第三方
                    itemValue.append("3rd").append(",")
                }
            }
        }
        // Nothing is reported when every account lacked a clientId.
        if (itemValue.isEmpty()) {
            return
        }
        CbasReporter4.getInstance().uploadEvent(
            "mob_tradeAcctList",
            Action.SHOW,
            mapOf("content" to itemValue.toString())
        )
    }

    @SuppressLint("InvalidAnalyticsName", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).let {
            it.setUserId(ServiceLocator5.getService(UserSession::class.java).getGalvoTroId())
            it.logEvent(EVENT_OPEN_ACCOUNT, null)
        }
        accountViewModel.preloadKamisConfig(context)
        TradeRecommendCardManager.preloadRecommendData()
        AiMeContext.builder().module("TradeAccountList")
            .build().also {
                AiMeViewModel.of(this).post(it)
            }
    }

    override fun onResume() {
        super.onResume()
        // Reminder info is reloaded on every resume, not only on the first one.
        accountViewModel.loadReminderInfo()
        ServiceLocator5.getService(WebHostBridge::class.java)
            .onPageJump("TradeAccountList")
    }


    override fun onStartAssetAnalysisPage(
        brokerModel: BrokerAccountModel,
        info: BrokerProfitLossInfo?
    ) {
        // The flags are written before switchAccount, because the auth observer reads them when
        // the switch succeeds.
        this.shouldStartTradePage = false //不启动交易页
        this.shouldStartAssetAnalysisPage = true//启动资产分析页
        accountViewModel.switchAccount(brokerModel)
    }

    override fun onStartTradePage(brokerModel: BrokerAccountModel) {
        this.shouldStartTradePage = true//启动交易页
        this.shouldStartAssetAnalysisPage = false//不启动资产分析页
        accountViewModel.switchAccount(brokerModel)
        // The click is reported right after the switch is requested, whatever the switch's
        // outcome.
        val name = brokerModel.resolveDisplayName()
        CbasReporter4.getInstance().uploadEvent(
            "mob_tradeAcctList_list_account",
            Action.CLICK,
            mapOf("content" to name)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-empty messages are toasted only when the base account is missing or not logged in.
        accountViewModel.toastInfoLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                val value = TradeAccountServiceProxy.getBaseAccount()
                val isUserLogin = value?.isLoggedIn() ?: false
                if (!isUserLogin) {
                    ToastUtils2.show(it)
                }

            }
        })
        // The view model can outlive the view, and LiveData redelivers its current value on
        // observe. Resetting to false stops a leftover true from reopening a page as soon as the
        // observer attaches.
        accountViewModel.authSucceedLiveData.value = false
        //注册鉴权状态数据观察
        accountViewModel.authSucceedLiveData.observe(
            viewLifecycleOwner,
            Observer { authSucceed ->
                if (!authSucceed) {
                    return@Observer
                }
                // The flags are not cleared after use, so any later true emission opens the same
                // page again.
                if (shouldStartTradePage) {
                    startTradePage()
                }
                if (shouldStartAssetAnalysisPage) {
                    startAssetAnalysisPage()
                }
            })

        view.findViewById<SkinClassicsHeader>(ViewIdConstants.trade_account_refresh_header)
            ?.let { header ->
                header.setBackgroundColor(header.resources.getColor(ColorResources.color_background_layer1))
            }
        //初始化账户列表布局
        tradeAccountList = view.findViewById(ViewIdConstants.trade_account_list)
        tradeAccountList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        tradeAccountList?.addItemDecoration(buildItemDecoration())
        accountListAdapter = TradeAccountListAdapter(this@TradeAccountListFragment)
        tradeAccountList?.adapter = accountListAdapter

        //初始化账户列表观察
        BrokerAccountManager.getChangeCountLiveData().observe(
            viewLifecycleOwner,
            Observer {
                //打点
                uploadCBASEvent(BrokerAccountManager.getAccountsCopy())
                if (brokerAccountListCounter != it) {
                    brokerAccountListCounter = it
                    accountViewModel.loadBrokerProfitLossInfo()
                }
            })
        val refreshLayout = view.findViewById<SmartRefreshLayout>(ViewIdConstants.trade_account_refresh)
        accountViewModel.accountListLiveData.observe(viewLifecycleOwner, Observer {
            // Any list emission, including one not started by a pull, ends the refresh indicator
            // before the adapter gets the data.
            refreshLayout?.finishRefresh()
            accountListAdapter?.setData(it)
        })
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setOnRefreshListener {
            accountViewModel.loadData()
            // 5s 后兜底结束刷新
            HandlerUtils.postDelayed({ refreshLayout.finishRefresh() }, 5000)
        }
        //检测定位到交易页
        locate2TradePage()

    }
}
