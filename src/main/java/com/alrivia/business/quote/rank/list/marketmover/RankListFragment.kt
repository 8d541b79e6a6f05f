/*
 * Shows one ranking list as a table that scrolls both ways, built from the column headers
 * configured for a business and tab, and fills it with rows from RankViewModel. onCreate reads the
 * business, tab, position and strategy that of() stored in the arguments. onViewCreated then
 * builds the headers, the adapter with its header, product and row click listeners, the starting
 * period and the observers, and sends the first request. The liveItems observer pushes each result
 * into the adapter and switches the table between its content, loading and empty views. Header
 * clicks and period choices re-request from row 0, vertical scrolling re-requests the visible
 * window, and most interactions send a tracking event keyed by the strategy's parent.
 */
package com.alrivia.business.quote.rank.list.marketmover

import unnamed.CbasReporter4
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alrivia.business.common.content.toEnglishContext
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import com.alrivia.business.quote.rank.jumpToWebPage
import com.alrivia.business.quote.rank.navigateToStockDetailFragment
import com.alrivia.business.quote.rank.config.DynamicConfig
import com.alrivia.business.quote.rank.config.RankConfigManager
import com.alrivia.business.quote.rank.config.TitleBean
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.etf.MarketStrategy
import com.alrivia.business.quote.rank.etf.TrendingStrategy
import com.alrivia.business.quote.rank.list.BaseRankFragment
import com.alrivia.business.quote.rank.list.RankViewModel
import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.business.quote.ranking.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinshapewidget.view.ShapeTextView
import com.zenvivo.android.b2c.libandroid.HXTableView
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListener
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListener
import kotlin.math.abs
import unnamed.CbasTracker
import unnamed.ConfigSource
import unnamed.HandlerUtils
import unnamed.MarketStatusService
import unnamed.MmkvManager
import unnamed.ServiceLocator

class RankListFragment : BaseRankFragment(R.layout.rank_list_market_movers) {
    private var rankTable: HXTableView? = null
    private var rankAdapter: RankAdapter? = null
    private var footer: View? = null

    /**
     * First visible row from the last vertical scroll end. refresh() re-requests from here, so
     * live updates reload the window the user is looking at rather than the top.
     */
    private var startIndex = 0
    /**
     * Size of the last list delivered by liveItems; only written in the observer.
     */
    private var count = 0
    /**
     * Key into RankConfigManager.strategyMap; onCreate sets it to an empty string when the
     * argument is absent.
     */
    private var businessName: String? = null
    private var selectTab: String? = null

    /**
     * Read once, when the fragment is constructed.
     */
    private val state = ServiceLocator.getService(MarketStatusService::class.java).tradingState
    /**
     * Preselected period index derived from the trading state: state 5 gives 2, state 2 gives 1
     * and any other value gives 0. selectPeriod updates it, and the period dialog opens on it.
     */
    private var lastSelectPeriodIndex = when (state) {
        5 -> 2
        2 -> 1
        else -> 0
    }

    /**
     * Kept when the strategy argument cannot be read in onCreate.
     */
    private var strategy: ChildModule = MarketStrategy.GAINERS

    /**
     * Set by the owner through setChosenIndex. onResume compares it with index to pick the first
     * argument of request, the same flag refresh passes as withAnimation.
     */
    private var chosenIndex = -1

    /**
     * This fragment's position from the arguments.
     */
    private var index = -1

    fun getChosenIndex(): Int {
        return chosenIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessName = arguments?.getString(EXTRA_BUSINESS_KEY) ?: ""
        selectTab = arguments?.getString(EXTRA_TAB_KEY)
        // -1 applies only when there are no arguments; a Bundle without the key returns 0 from
        // getInt.
        index = arguments?.getInt(EXTRA_POSITION) ?: -1
        try {
            // A missing parcelable makes !! throw, and the catch logs it and leaves strategy at
            // GAINERS.
            strategy = arguments?.getParcelable(EXTRA_CHILD_MODULE)!!
        } catch (e: Exception) {
            logger.w(TAG, "get strategy failed", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rank_list_market_movers, container, false)
    }

    override fun onResume() {
        super.onResume()
        rankTable?.notifyTitleAndDataChanged()
        // Reloads the first REQUEST_COUNT rows on every resume.
        viewModel?.request(chosenIndex == index, strategy, 0, REQUEST_COUNT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter4.getInstance().trackShow(strategy.parent.getDetailCbas())
        rankTable = view.findViewById(R.id.rank_list)
        val tabs = RankConfigManager.strategyMap[businessName]
        // The selected tab is used when it is listed; otherwise the "ALL" entry is the fallback.
        val rankConfig = tabs?.find { it.name == selectTab }
            ?: tabs?.find { it.name == TAB_NAME_DEFAULT }
        // If neither the selected tab nor "ALL" has a config, the rest of setup is skipped and
        // rankAdapter stays null.
        val myIds = rankConfig?.defaultHeaders ?: return
        // Header ids map to TitleBeans, with a default bean for unknown ids. Any bean whose
        // columnId is 0 is dropped before the list is merged with the tab's dynamic headers.
        val titles = myIds.map {
            RankConfigManager.getTitleBean(it) ?: TitleBean.ofDefault()
        }.filter { it.columnId != 0 }
        val dynamicHeaders = DynamicConfig.mergeHeaders(titles.toMutableList(), rankConfig)
        val context = requireContext()
        val headerClickListener: RankAdapter.HeaderClickListener =
            object : RankAdapter.HeaderClickListener {
                override fun onHeaderClick(headerItem: TitleBean) {
                    // The clicked header is handed to reset before reloading from row 0, so the
                    // new request uses the reset state.
                    viewModel?.reset(headerItem)
                    showLoading()
                    viewModel?.request(true, strategy, 0, REQUEST_COUNT)
                    uploadHeaderClickCbas(headerItem)
                }

                override fun onPeriodClick() {
                    // 榜单时间选择区间
                    CbasReporter4.getInstance()
                        .trackClick("${strategy.parent.getDetailCbas()}_all_timeFrame")
                    // The dialog opens on the current period, with the ETF flag that getPeriodItem
                    // also receives, so the dialog and the looked-up period use the same list.
                    PeriodChooseDialog.newInstance(
                        lastSelectPeriodIndex,
                        strategy.parent is EtfModule
                    )
                        .setListener(object : ChooseDialogClickListener {
                            override fun onItemClick(index: Int) {
                                // A negative index means the dialog was dismissed; only the cancel
                                // event is tracked and the period stays unchanged.
                                if (index < 0) {
                                    CbasReporter4.getInstance()
                                        .trackClick("${strategy.parent.getDetailCbas()}_Time_cancel")
                                    return
                                }
                                // selectPeriod runs first, so the period is applied and reloaded
                                // even if the tracking below fails to resolve a label.
                                selectPeriod(index)
                                val periodItem =
                                    PeriodUtils.getPeriodItem(index, strategy.parent is EtfModule)
                                CbasReporter4.getInstance()
                                    .trackWithParams(
                                        "${strategy.parent.getDetailCbas()}_Time_timeFrame",
                                        mapOf(
                                            "content" to (this@RankListFragment.context?.toEnglishContext()?.getString(
                                                periodItem?.text ?: 0
                                            ) ?: "")
                                        )
                                    )
                            }
                        })
                        .show(childFragmentManager, null)
                }
            }
        val productItemClickListener: RankAdapter.ProductItemClickListener =
            object : RankAdapter.ProductItemClickListener {
                override fun onProductItemClick(
                    titleBean: TitleBean,
                    item: RankItem,
                    row: Int,
                ) {
                    // Supplies the configured page URLs for the column cases below.
                    val sg = ServiceLocator.getService(ConfigSource::class.java)
                    // 有url时跳转到活动页
                    if (titleBean.url != null) {
                        jumpToWebPage(titleBean.url)
                    } else {
                        // Used only when the column has no url: 10005 and 10009 open configured
                        // pages, and any other id opens nothing.
                        when (titleBean.columnId) {
                            10005 -> {
                                jumpToWebPage(sg.getUrl("order_sqdb_url"))
                            }

                            10009 -> {
                                val productInfo =
                                    "${sg.getUrl("order_cwzd_url")}??appTypes=[\"alrivia\",\"stockscreener\"]&payType=1&activityPlatforms=[\"ios\",\"google\"]&sid=10009&listShowType=1&skuList=[[\"4\",\"1\"]]&defaultSku=4"
                                jumpToWebPage(productInfo)
                            }

                            else -> {}
                        }
                    }
                    // Sent whether or not a page was opened.
                    sendProductClickCbas(item, row, titleBean.columnId)
                }
            }
        val itemClickListener: RankAdapter.ItemClickListener = object : RankAdapter.ItemClickListener {
            override fun onItemClick(item: RankItem, row: Int) {
                // 股票打点
                try {
                   // An exception while building the stock info or navigating is logged, and the
                   // click tracking after it is skipped.
                   val basic = EQBasicStockInfo(item.name, item.code, item.subMarket)
                    navigateToStockDetailFragment(basic)
                    sendItemClickCbas(item, row)
                } catch (e: Exception) {
                    logger.w("RankAdapter", "Fail to navigate to stock detail fragment", e)
                }
            }
        }
        rankAdapter =
            RankAdapter(
                dynamicHeaders,
                context,
                headerClickListener,
                productItemClickListener,
                itemClickListener,
            )
        // The view model is assigned here, so the initial period, the observers and the first
        // request below all depend on this line.
        viewModel = RankViewModel.of(this@RankListFragment)
        // The starting period is applied to both the adapter and the view model before the first
        // request. If the index has no period item, neither is set and no loading view is shown.
        val periodItem =
            PeriodUtils.getPeriodItem(lastSelectPeriodIndex, strategy.parent is EtfModule)
        periodItem?.let {
            rankAdapter?.setPeriod(it)
            viewModel?.selectPeriod(it)
            showLoading()
        }
        rankTable?.setAdapter(rankAdapter)
        observeData()
        rankAdapter?.isEtf = strategy.parent is EtfModule

        // These strategies force a fixed period index (9, 6 or 7). selectPeriod reloads from row 0
        // when that period exists, so they send one request more than the request at the end.
        when (strategy) {
            ActiveManagementStrategy.YTD_PERFORMANCE -> selectPeriod(9)
            TrendingStrategy.WEEKLY -> selectPeriod(6)
            TrendingStrategy.MONTHLY -> selectPeriod(7)
            else -> {}
        }
        initScrollListener()
        rankTable?.notifyTitleAndDataChanged()
        // Each liveNow emission reloads the current window from startIndex.
        viewModel?.liveNow?.observe(viewLifecycleOwner) { refresh(false) }
        // The false flag differs from the true flag used by user-driven reloads.
        viewModel?.request(false, strategy, 0, REQUEST_COUNT)
    }

    /**
     * One-time horizontal hint. The table scrolls to column 4 over 1500, returns to the start over
     * 800 when that scroll ends, and the flag is cleared at once. Later calls, made on every
     * non-empty result, then do nothing.
     */
    private fun checkShowGuide() {
        val showGuide =
            MmkvManager.getInstance().defaultMmkv.getBoolean(CACHE_KEY_NEED_GUIDE, true)
        if (showGuide) {
            rankTable?.scrollToColumnPosition(4, 1500, object : OnTableScrollListener {
                override fun onScrollStart() {
                }

                override fun onScrollEnd() {
                    rankTable?.scrollToStart(800, null)
                }

                override fun onScrolled(i: Int, i2: Int) {
                }
            })
            MmkvManager.getInstance().defaultMmkv.putBoolean(CACHE_KEY_NEED_GUIDE, false)
        }
    }

    private fun initScrollListener() {
        // startPosition snapshots the last offset when a drag begins and endPosition follows it,
        // so ending at 240 after starting from 0 is tracked as "right".
        rankTable?.setOnHorizontalScrollListener(object : OnTableScrollWithRangeListener() {
            var startPosition = 0
            var endPosition = 0

            override fun onScrollEnd(autoScrolled: Boolean, positions: List<Int>?) {
                CbasReporter4.getInstance()
                    .trackWithParams(
                        "${strategy.parent.getDetailCbas()}_all_slide",
                        mapOf(
                            "direct" to (if (endPosition > startPosition) "right" else "left"),
                            "content" to (context?.toEnglishContext()
                                ?.let { strategy.label.getText(it) } ?: "")
                        )
                    )
                logger.d(TAG, "Horizontal onScrollEnd  $positions")
            }

            override fun onScrollStart() {
                startPosition = endPosition
                logger.d(TAG, "Horizontal onScrollStart")
            }

            override fun onScrolled(i: Int, i2: Int) {
                endPosition = i2
                // The arrow shows only while the horizontal offset is within 10 of the start.
                rankAdapter?.setArrowShow(abs(i2) < 10)
            }
        })
        // Same start/end bookkeeping as the horizontal listener, reported as "down" or "up".
        rankTable?.setOnVerticalScrollListener(object : OnTableScrollWithRangeListener() {
            var startPosition = 0
            var endPosition = 0
            override fun onScrollEnd(autoScrolled: Boolean, positions: List<Int>?) {
                // positions holds the visible rows. For rows 20 to 31 (12 entries), startIndex
                // becomes 20 and 15 rows are requested from 20. An empty list makes first() throw,
                // which is logged, and the slide event is still tracked.
                positions?.runCatching {
                    logger.d(TAG, "onScrollEnd ${positions.last()} $positions")
                    startIndex = positions.first()
                    viewModel?.request(true, strategy, positions.first(), positions.size + 3)
                }?.onFailure {
                    logger.e(TAG, "onScrollEnd failed", it)
                }
                CbasReporter4.getInstance()
                    .trackWithParams(
                        "${strategy.parent.getDetailCbas()}_all_slide",
                        mapOf(
                            "direct" to (if (endPosition > startPosition) "down" else "up"),
                            "content" to (context?.toEnglishContext()
                                ?.let { strategy.label.getText(it) } ?: "")
                        )
                    )
            }

            override fun onScrollStart() {
                startPosition = endPosition
                logger.d(TAG, "vertical onScrollStart")
            }

            override fun onScrolled(i: Int, i2: Int) {
                endPosition = i2
                logger.d(TAG, "vertical onScrolled $i $i2")
            }
        })
    }

    private fun observeData() {
        // A permission change redraws the table so the columns reflect the new state; errors are
        // only logged.
        Permissions.livePermissionMap()
            .observe(viewLifecycleOwner) { _ ->
                try {
                    rankTable?.notifyTitleAndDataChanged()
                } catch (e: Exception) {
                    logger.w(TAG, "notifyTitleAndDataChanged when permissions changed failed", e)
                }
            }
        viewModel?.liveItems?.observe(viewLifecycleOwner) { result ->
            count = result.list.size
            logger.i("RankRefresh", "size:${result.list.size}")
            rankAdapter?.setStocks(result.list)
            rankAdapter?.notifyDataSetChanged()
            // An empty result shows the empty view unless the result is still loading. A non-empty
            // one adds the footer once, since footer is cached, then shows the content and checks
            // the guide.
            if (result.list.isEmpty()) {
                showEmpty(result.loading)
            } else {
                if (footer == null) {
                    footer =
                        rankAdapter?.addFooterView(R.layout.rank_list_trending_stock_fragment_item_foot)
                }
                rankTable?.showContentView()
                checkShowGuide()
            }
        }
    }

    private fun refresh(withAnimation: Boolean) {
        // No reload happens while the adapter holds no rows; the empty and loading views handle
        // that case.
        if (rankAdapter?.dataCount == 0) return
        viewModel?.request(withAnimation, strategy, startIndex, REQUEST_COUNT)
    }

    private fun uploadHeaderClickCbas(headerItem: TitleBean) {
        // column表头打点
        context?.let {
            CbasReporter4.getInstance().trackWithParams(
                "${strategy.parent.getDetailCbas()}_column_click",
                mapOf("content" to headerItem.getTitle(it))
            )
        }
    }

    // 股票打点
    private fun sendItemClickCbas(item: RankItem, row: Int) {
        CbasReporter4.getInstance().trackWithParams(
            "${strategy.parent.getDetailCbas()}_all_stocks",
            mapOf(
                "stock" to item.code,
                "listRow" to row,
                "content" to (context?.toEnglishContext()?.let { strategy.label.getText(it) } ?: "")
            )
        )
    }

    private fun sendProductClickCbas(item: RankItem, row: Int, columnId: Int) {
        // Maps the column to the event suffix, so column 10020 would give "_10020".
        val cbasSuffix = when (columnId) {
            10005 -> "_pay_magicsignal"
            10009 -> "_pay_financial"
            else -> "_$columnId"
        }
        CbasReporter4.getInstance().trackWithParams(
            "${strategy.parent.getDetailCbas()}$cbasSuffix",
            mapOf(
                "stock" to item.code,
                "listRow" to row
            )
        )
    }

    /**
     * An index with no period item changes nothing. Otherwise the index is stored for the dialog,
     * the period is pushed to the adapter and the view model, and the list reloads from row 0.
     */
    internal fun selectPeriod(periodIndex: Int) {
        val periodItem = PeriodUtils.getPeriodItem(periodIndex, strategy.parent is EtfModule) ?: return
        lastSelectPeriodIndex = periodIndex
        rankAdapter?.setPeriod(periodItem)
        viewModel?.selectPeriod(periodItem)
        showLoading()
        viewModel?.request(true, strategy, 0, REQUEST_COUNT)
    }

    private fun showEmpty(loading: Boolean) {
        logger.d(TAG, "showRankLoading:$loading")
        // While loading, the current view stays as it is; otherwise the empty layout appears with
        // a refresh button that reloads from row 0.
        if (loading) return
        val emptyView = rankTable?.showEmptyView(R.layout.rank_list_empty)
        emptyView?.run {
            findViewById<ShapeTextView>(R.id.btn_refresh)?.setOnClickListener {
                viewModel?.request(true, strategy, 0, REQUEST_COUNT)
            }
        }
    }

    private fun showLoading() {
        // The loading layout appears only if the adapter still has no rows 40 later, so a result
        // that arrives first leaves the content untouched.
        HandlerUtils.postDelayed({
            if (rankAdapter?.dataCount == 0) {
                rankTable?.showEmptyView(R.layout.rank_list_loading)
            }
        }, 40)
    }

    fun requestAime() {
        // Asks for the first REQUEST_COUNT rows through requestAime instead of request.
        viewModel?.requestAime(strategy, 0, REQUEST_COUNT)
    }

    fun setChosenIndex(index: Int) {
        // Read by onResume when it picks the request flag.
        chosenIndex = index
    }

    companion object {
        /**
         * Number of rows requested for the first page and for refreshes.
         */
        const val REQUEST_COUNT = 20
        const val TAG = "RankListFragment"
        private const val EXTRA_BUSINESS_KEY = "EXTRA_BUSINESS_KEY"
        private const val EXTRA_TAB_KEY = "EXTRA_TAB_KEY"
        private const val EXTRA_CHILD_MODULE = "EXTRA_CHILD_MODULE"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        /**
         * MMKV flag that is true until the guide has run once.
         */
        private const val CACHE_KEY_NEED_GUIDE = "CACHE_KEY_NEED_GUIDE"

        /**
         * Tab name used when the selected tab has no config.
         */
        private const val TAB_NAME_DEFAULT = "ALL"
        /**
         * Stores the arguments that onCreate reads back. childModule goes in as a parcelable and
         * is read with getParcelable.
         */
        fun of(
            position: Int,
            bis: String,
            tab: String,
            childModule: ChildModule
        ) = RankListFragment().apply {
            arguments = bundleOf(
                EXTRA_BUSINESS_KEY to bis,
                EXTRA_TAB_KEY to tab,
                EXTRA_CHILD_MODULE to childModule,
                EXTRA_POSITION to position,
            )
        }
    }
}
