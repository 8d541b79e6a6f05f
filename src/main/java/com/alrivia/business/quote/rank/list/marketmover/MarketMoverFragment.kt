/*
 * Shows the ranking sub-tabs of one stock or ETF module as swipeable pages, with a title bar
 * holding back and search buttons. The `of` and `argumentsOf` functions store the module, an
 * optional preselected strategy and a business key derived from the module in the arguments.
 * `onCreate` reads them back and builds the `MenuWrapper` and view model, and `onViewCreated` then
 * wires the title bar and calls `initViewPager`. The chosen tab flows through the view model's
 * `liveSelectedPosition`, whose observer reports the click, updates `index`, moves the pager and
 * asks that page's cached `RankListFragment` to `requestAime`, retrying once on the main handler.
 */
package com.alrivia.business.quote.rank.list.marketmover

import com.alrivia.business.quote.rank.ModuleCbasExt.getDetailCbas
import unnamed.CbasReporter4
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.module.Module
import com.alrivia.business.quote.rank.ModuleCbasExt
import com.alrivia.business.quote.rank.navigateToStockSearchFragment
import com.alrivia.business.quote.rank.config.RankConfigManager
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.summary.MoversFragment
import com.alrivia.business.quote.ranking.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.CbasReporter
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

@SupportPage(cbasId = "rank_list", frameId = 11998, stackLevel = 30)
class MarketMoverFragment :
    BaseFragment(R.layout.rank_maerketmover_fragment) {
    private var module: Module? = null
    private var businessName: String? = null
    private fun initViewPager() {
        viewPager = requireView().findViewById(R.id.view_pager)
        // ViewPager raises values below 1 to its default of 1, so the neighbouring pages are still
        // created.
        viewPager?.offscreenPageLimit = 0
        val titles = menus?.titles
        // Gives the view model the same tab list the adapter pages, falling back to empty when
        // `onCreate` failed to build `menus`.
        viewModel?.menus = titles ?: emptyList()
        adapter = Adapter(childFragmentManager, businessName ?: "", titles ?: emptyList())
        viewPager?.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Registered before the default index is set below, so the observer also handles the
        // initial selection.
        viewModel?.liveSelectedPosition?.observe(
            getViewLifecycleOwner(),
            Observer { position: Int ->
                module?.let {
                    // Shadows the fragment's `businessName`, and is empty when the fragment has no
                    // context or the position has no title.
                    val businessName = context?.let { ctx ->
                        titles?.getOrNull(position)?.label?.resolve(ctx) ?: ""
                    } ?: ""
                    CbasReporter4.getInstance().trackWithParams(
                        it.getDetailCbas() + "_subtab_click",
                        mapOf(
                            "content" to businessName
                        )
                    )
                }
                logger.d(TAG, "liveSelectedPosition : " + position)
                index = position
                viewPager?.setCurrentItem(index)
                requestAimeWhenNewTabSelected(index)
            }
        )

        viewPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Only records the position. The index update, click report and data request
                // happen in the `liveSelectedPosition` observer.
                override fun onPageSelected(position: Int) {
                    logger.d(TAG, "onPageSelected : " + position)
                    viewModel?.selectedPosition = position
                }
            }
        )

        // `indexOfFirst` gives -1 when no strategy was passed or it is not among the titles. For
        // example, a null strategy yields -1, and the check below turns that into 0.
        index = titles?.indexOfFirst { it == selectStrategy } ?: 0
        if (index < 0) {
            index = 0
        }
        viewModel?.selectedPosition = index
        viewPager?.setCurrentItem(index)

    }

    private var adapter: Adapter? = null
    private var viewPager: ViewPager? = null

    /**
     * Pages each `ChildModule` in order: `MarketStrategy.MOVERS` becomes a `MoversFragment` and
     * every other menu becomes a `RankListFragment` built from its position.
     */
    class Adapter(
        private val fragment: FragmentManager,
        val businessName: String,
        val menus: List<ChildModule>
    ) : FragmentPagerAdapter(fragment) {
        /**
         * Filled by getItem and instantiateItem for RankListFragment pages. FragmentPagerAdapter
         * reuses fragments it already finds in the FragmentManager, so after state is restored
         * instantiateItem records those reused pages here.
         */
        val cacheItem = HashMap<Int, Fragment>()
        override fun getCount(): Int {
            return menus.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            // `MoversFragment` pages are never cached, so `getCacheItem` returns null for them.
            if (item is RankListFragment) {
                cacheItem[position] = item
            }
            return item
        }


        override fun getItem(position: Int): Fragment {
            val menu = menus[position]
            if (menu == MarketStrategy.MOVERS) {
                return MoversFragment.of(true)
            }
            // Assumes every non-MOVERS menu is an enum constant, whose name is handed to the list
            // page together with the menu itself.
            val name = menu.`as`(Enum::class.java).name
            Logger18.ofDefault()
                .d("MarketMoverFragment", "createFragment : " + position + "  size:" + menus.size)
            return RankListFragment.of(position, businessName, name, menu).apply {
                cacheItem[position] = this
            }
        }

        /**
         * Returns null for positions not yet instantiated and for the MOVERS page.
         */
        fun getCacheItem(it: Int): Fragment? {
            logger.d("MarketMoverFragment", "size:" + cacheItem.size + "  position:" + it)
            return cacheItem.get(it)
        }
    }

    /**
     * Posts on the main looper. `onPause` clears its pending retries.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var index = 0
    private var lastSendTime: Long = 0
    /**
     * Drops a call that comes within 10 ms of the previous send. For example, a send at t=1000
     * blocks t=1005 but lets t=1010 through, which keeps `onResume` and the observer from
     * requesting twice in a row.
     */
    private fun requestAimeWhenNewTabSelected(selectPosition: Int) {
        if (System.currentTimeMillis() - lastSendTime < 10) {
            return
        }
        lastSendTime = System.currentTimeMillis()
        // Throws when the adapter is unset or the page is missing or is not a `RankListFragment`.
        // The catch then schedules one retry 10 ms later, giving the pager time to instantiate the
        // page.
        try {
            (adapter!!.getCacheItem(selectPosition) as RankListFragment).requestAime()
        } catch (e: Exception) {
            handler.postDelayed(
                Runnable {
                    tryAgain(selectPosition)
                },
                10
            )
            defaultLogger.d("MarketMoverFragment", "notifySelectPosition failed")
        }
    }

    /**
     * Last attempt: a failure here is only logged and nothing more is scheduled.
     */
    private fun tryAgain(selectPosition: Int) {
        try {
            (adapter!!.getCacheItem(selectPosition) as RankListFragment).requestAime()
        } catch (e: Exception) {
            defaultLogger.d("MarketMoverFragment", "notifySelectPosition tryAgain failed")
        }
    }

    private var viewModel: MarkerMoverViewModel? = null
    private var selectStrategy: ChildModule? = null
    private var menus: MenuWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure is caught, so a missing module leaves `menus` null and the pager gets no
        // pages.
        try {
            module = arguments?.getParcelable(EXTRA_MODULE)
            businessName = arguments?.getString(EXTRA_BUSINESS_KEY) ?: ""
            viewModel = MarkerMoverViewModel.of(this)
            selectStrategy = arguments?.getParcelable(EXTRA_STRAGEGY)
            menus = MenuWrapper(module!!)
        } catch (e: Exception) {
            logger.e(TAG, "init params failed", e)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a scheduled retry from calling `requestAime` while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Re-publishes the remembered tab and re-requests its data on each resume.
        viewModel?.selectedPosition = index
        requestAimeWhenNewTabSelected(index)
        // Only these three business keys send a page-jump notice. The other ETF keys fall through
        // and send none.
        when (businessName) {
            "Market Movers", "etfMarketMovers" -> {
                ServiceLocator.getService(WebHostBridge::class.java)
                    .onPageJump("MarketMovers")
            }

            "Global Movers" -> {
                ServiceLocator.getService(WebHostBridge::class.java)
                    .onPageJump("GlobalMarkets")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the business key first, then replaces it with the configured title resource when
        // `RankConfigManager` has one.
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = businessName
            RankConfigManager.getTitleResId(businessName ?: "")?.let {
                setText(it)
            }
        }
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            CbasReporter4.getInstance()
                .trackClick(module?.let { it.getDetailCbas() } + "_all_back")
            ServiceLocator.getService(WebHostBridge::class.java)
                .executeAction(BackAction(0))
        }
        view.findViewById<View>(R.id.search_iv).setOnClickListener {
            CbasReporter4.getInstance()
                .trackClick(module?.let { it.getDetailCbas() } + "_all_search")
            navigateToStockSearchFragment()
        }
        // Must run after the view exists, since it uses `requireView`, and after `onCreate` has
        // set `menus` and the view model.
        initViewPager()
    }

    companion object {
        private const val TAG = "MarketMoverFragment"
        private val logger = Logger18.ofDefault()
        private const val EXTRA_MODULE = "module"
        private const val EXTRA_STRAGEGY = "strategy"
        const val EXTRA_BUSINESS_KEY = "businessKey"
        const val FRAME_ID = 11998

        @JvmStatic
        @JvmOverloads
        fun of(module: Module, strategy: ChildModule? = null): MarketMoverFragment {
            return MarketMoverFragment().apply {
                arguments = this@Companion.argumentsOf(module, strategy)
            }
        }

        @JvmStatic
        fun argumentsOf(module: Module, strategy: ChildModule? = null): Bundle {
            // The key picked here drives the title fallback, the `RankListFragment` arguments and
            // the `onResume` page-jump switch. Unknown modules get an empty key.
            val businessName = when {
                module.`is`(StockModule::class.java) ->
                    asBusinessKey(module.`as`(StockModule::class.java))

                module.`is`(EtfModule::class.java) ->
                    asBusinessKey(module.`as`(EtfModule::class.java))

                else -> {
                    logger.w(TAG, """Unknown module: $module""")
                    ""
                }
            }

            return bundleOf(
                EXTRA_MODULE to module,
                EXTRA_STRAGEGY to strategy,
                EXTRA_BUSINESS_KEY to businessName,
            )
        }

        /**
         * Only the two movers modules have keys; any other `StockModule` maps to an empty key with
         * a warning.
         */
        private fun asBusinessKey(module: StockModule) = when (module) {
            StockModule.MARKET_MOVERS -> "Market Movers"
            StockModule.GLOBAL_MOVERS -> "Global Movers"
            else -> {
                logger.w(TAG, """Unknown StockModule: $module""")
                ""
            }
        }

        /**
         * Five `EtfModule` values have keys; anything else maps to an empty key with a warning.
         */
        private fun asBusinessKey(module: EtfModule) = when (module) {
            EtfModule.MARKET_MOVERS -> "etfMarketMovers"
            EtfModule.TRENDING -> "etfTrending"
            EtfModule.ACTIVE_MANAGEMENT -> "etfActively"
            EtfModule.THEMATIC -> "etfThematic"
            EtfModule.CATEGORY -> "etfCategory"
            else -> {
                logger.w(TAG, """Unknown EtfModule: $module""")
                ""
            }
        }
    }
}
