/*
 * Shows the broker list in a RecyclerView with pull-to-refresh and loads it through
 * BrokerListViewModel. onViewCreated first settles the list type and page level, taking them from
 * the parent fragment or the arguments and then adjusting for login state. It passes the source to
 * the view model, builds the adapter with those values and asks the view model to load brokers.
 * Results arrive through the view model's observable items, which end any refresh and hand the
 * list to the adapter. Page-show and disclaimer-click events are reported and tagged "initial"
 * when the user has no broker accounts yet.
 */
package com.alrivia.business.trade.account

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.manager.BrokerListViewModel
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import com.galvotro.alrivia.GalvoTroManager
import com.zenvivo.event_capture_api.event.Action
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.BrokerConfigHolder
import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.HandlerUtils
import unnamed.LayoutIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants
import unnamed.ResourceIds4

class BrokerListFragment : BaseFragment() {
    private var brokerListType: TradeBrokerListType? = null
    private var pageLevel = TradePageLevel.First
    private var source: Int = 0

    /**
     * Created lazily on first use and scoped to this fragment, so the loads and observers below
     * share one instance.
     */
    private val brokerListConfigViewModel by lazy {
        ViewModelProvider(this).get(BrokerListViewModel::class.java)
    }
    /**
     * Kept so the observers can reach the adapter. It stays null if the layout has no list with
     * that id.
     */
    private var brokerList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type tag is added only when the account copy is empty; otherwise the event carries
        // no extra parameters.
        CbasReporter4.getInstance().uploadEvent(
            "mob_brokerlist",
            Action.SHOW,
            if (BrokerAccountManager.getAccountsCopy().isEmpty()) mapOf("type" to "initial") else emptyMap()
        )
        AiMeViewModel.of(this).post(
            AiMeContext.builder()
                .module("TradeBrokerList").build()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(ResourceIds4.broker_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is matched by simple class name. Under that parent the arguments are ignored,
        // and the page shows all brokers at first level.
        if (parentFragment?.javaClass?.simpleName == "TradeHostFragment") {
            // 交易账户页不做区分
            pageLevel = TradePageLevel.First
            brokerListType = TradeBrokerListType.All
        } else {
            // Missing or wrongly typed arguments fall back to First and Live. newInstance stores
            // null when called without a type or level, so these defaults apply then.
            pageLevel = arguments?.getSerializable(BrokerBaseFragment.ARGS_PAGE_LEVEL) as? TradePageLevel
                ?: TradePageLevel.First
            brokerListType = arguments?.getSerializable(BrokerBaseFragment.ARGS_BROKER_LIST_TYPE) as? TradeBrokerListType
                ?: TradeBrokerListType.Live
        }
        // A logged-out user never gets the first level: First becomes Second and any other level
        // is kept. For example, a TradeHostFragment parent gives First, which turns into Second
        // when logged out.
        pageLevel = if (GalvoTroManager.getInstance().isLogin) {
            pageLevel
        } else {
            if (pageLevel == TradePageLevel.First) TradePageLevel.Second else pageLevel
        }
        // getInt already returns 0 for an absent key, so the fallback only covers a null arguments
        // bundle.
        source = arguments?.getInt(BrokerBaseFragment.ARGS_SOURCE) ?: 0
        brokerListConfigViewModel.setLayoutMode(source)
        // 添加声明
        view.findViewById<LinearLayout>(ViewIdConstants.disclaimers).setOnClickListener {
            CbasReporter4.getInstance().uploadEvent(
                "mob_brokerlist_main_agreement",
                Action.CLICK,
                if (BrokerAccountManager.getAccountsCopy().isEmpty()) mapOf("type" to "initial") else emptyMap()
            )
            activity?.let { it1 -> TradeAccountServiceProxy.showTradePrivacyPolicy(it1) }
        }
        brokerList = view.findViewById<RecyclerView>(ViewIdConstants.broker_list)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter receives the type, level and source settled above, so those must be
            // computed before this line.
            adapter = BrokerListAdapter(this@BrokerListFragment, brokerListType, pageLevel, source)
            addItemDecoration(buildItemDecoration())
        }

        // 拉取券商列表
        brokerListConfigViewModel.loadBrokers(brokerListType, pageLevel)

        val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(ViewIdConstants.trade_broker_refresh)
        // Each emission ends the refresh spinner and replaces the adapter's broker list.
        brokerListConfigViewModel.getBrokerItems().observe(viewLifecycleOwner) {
            smartRefreshLayout.finishRefresh()
            val adapter = (brokerList?.adapter as? BrokerListAdapter)
            adapter?.setBrokerList(it)
        }
        brokerListConfigViewModel.getBrokerItems().observe(viewLifecycleOwner) {
            smartRefreshLayout.finishRefresh()
            val adapter = (brokerList?.adapter as? BrokerListAdapter)
            adapter?.setBrokerList(it)
        }

        // 未登录或券商配置为空时禁用下拉刷新
        smartRefreshLayout.setEnableRefresh(
            GalvoTroManager.getInstance().isLogin && BrokerConfigHolder.getBrokerListConfig() != null
        )
        // A pull reloads with the same type and level. The delayed call ends the spinner after
        // 5000 ms even if no new items arrive.
        smartRefreshLayout.setOnRefreshListener {
            // 刷新券商列表
            brokerListConfigViewModel.loadBrokers(brokerListType, pageLevel)
            // 刷新超过5s关闭
            HandlerUtils.postDelayed({ smartRefreshLayout.finishRefresh() }, 5000L)
        }
    }

    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Converted once, when the decoration is built, from 16 dp to pixels for the current
             * display.
             */
            val dividerDimen = DensityUtils.dpToPx(16F, context!!).toInt()
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The indexed assignment calls Rect.set(left, top, right, bottom), leaving only a
                // 16 dp bottom gap under every item.
                outRect[0, 0, 0] = dividerDimen
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: TradeBrokerListType? = null, level: TradePageLevel? = null, source: Int = 0) = BrokerListFragment().apply {
            arguments = bundleOf(
                BrokerBaseFragment.ARGS_BROKER_LIST_TYPE to type,
                BrokerBaseFragment.ARGS_PAGE_LEVEL to level,
                BrokerBaseFragment.ARGS_SOURCE to source
            )
        }
    }
}
