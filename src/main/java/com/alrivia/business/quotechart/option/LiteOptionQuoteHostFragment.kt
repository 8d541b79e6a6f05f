/*
 * Hosts a lite quote screen for one option, with a title bar, a bottom bar and a child
 * LiteOptionQuoteFragment. In onCreate the option is read from the arguments and stored in
 * LiteOptionQuoteHostViewModel. Its market, code and name are also copied into CurveViewModel. In
 * onViewCreated the bars are looked up, the child fragment is attached and the bars are filled
 * from the view model's option. Watchlist switches arrive through onStockInfoChange, which swaps
 * the option in both view models and forces a new child fragment. Snapshot and scroll callbacks
 * are forwarded to the title bar only.
 */
package com.alrivia.business.quotechart.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.quotechart.gglite.GGLiteBottomBar
import com.alrivia.business.quotechart.gglite.GGLitePage
import com.alrivia.business.quotechart.gglite.GGLiteToolBar
import com.alrivia.business.quotechart.gglite.StockInfoChangeListener
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.scoreguide.TimeKeepingUtil
import com.global.oem.curve.CurveViewModel
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.Logger18
import unnamed.MarketStatusListener
import unnamed.WvbQuoteLogger

@SupportPage(cbasId = "", frameId = LiteOptionQuoteHostFragment.FRAME_ID, stackLevel = 33)
class LiteOptionQuoteHostFragment : BaseFragment(), StockInfoChangeListener, MarketStatusListener,
    GGLitePage.StockSnapShootDataListener, LiteOptionQuoteFragment.IOptionContentScroll {

    companion object {
        const val FRAME_ID = 10241

        private const val TAG = "LiteOptionQuoteHostFragment"
        private const val ARGS_OPTION_INFO = "extra:stockInfo"
    }


    private val logger = Logger18.ofDefault()
    private val quoteHostViewModel: LiteOptionQuoteHostViewModel by lazy {
        ViewModelProvider(this).get(LiteOptionQuoteHostViewModel::class.java)
    }
    private lateinit var curveViewModel: CurveViewModel

    private var titleBar: GGLiteToolBar? = null
    private var bottomBar: GGLiteBottomBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The struct is read and then cleared by saving null, so it is consumed once; the list
        // built from it is only logged.
        val titleLabelListStruct = MiddlewareProxy.getTitleLabelListStruct()
        MiddlewareProxy.saveTitleLabelListStruct(null)
        val optionInfoList = titleLabelListStruct?.buildStockList()
        logger.d(TAG, "onCreate optionInfoList = $optionInfoList")
        // `as?` gives null when the argument is missing or of another type, and every later use of
        // optionInfo is null-safe.
        val optionInfo = arguments?.getSerializable(ARGS_OPTION_INFO) as? EQBasicStockInfo
        logger.d(TAG, "onCreate optionInfo = $optionInfo")
        quoteHostViewModel.apply {
            this.optionInfo = optionInfo
            loadOptionInfo(optionInfo)
        }

        // Market, code and name are set before requestUnderlyingStock is called; onStockInfoChange
        // later compares incoming options against these same fields.
        curveViewModel = CurveViewModel.getInstance(this).apply {
            marketCode = optionInfo?.mMarket
            stockCode = optionInfo?.mStockCode
            stockName = optionInfo?.mStockName
        }
        curveViewModel.requestUnderlyingStock()

        // An absent option is reported with an empty stock value, so the map stays Map<String,
        // String>.
        val kv = mapOf("stock" to (optionInfo?.mStockCode ?: ""))
        val target: String = "mob_optionlite"
        CbasReporter4.getInstance().uploadEvent(target, Action.SHOW, kv)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lite_option_quote_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered only for the view's lifetime and removed in onDestroyView, so
        // watchlist and market callbacks stop once the view is gone.
        registerObservers()
        initView(view)
        // This must run after initView, because it writes into the bars that initView looks up.
        updateOptionInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterObservers()
    }

    override fun onResume() {
        super.onResume()
        titleBar?.onForeground()
        bottomBar?.onForeground()
        // postValue hands the value to the main thread, so observers see it only after the current
        // message finishes.
        TimeKeepingUtil.liveEnabled.postValue(true)
    }

    override fun onStop() {
        super.onStop()
        titleBar?.onBackground()
        bottomBar?.onBackground()
        TimeKeepingUtil.liveEnabled.postValue(false)
    }

    override fun onStockInfoChange(stockInfo: EQBasicStockInfo, stockInfoList: List<EQBasicStockInfo>?) {
        logger.d(TAG, "onStockInfoChange stockInfo = $stockInfo, stockInfoList = $stockInfoList")
        // Example: if CurveViewModel already holds market "A" and code "X", an incoming option
        // with market "A" and code "X" returns here unchanged. Code "Y" instead replaces the
        // option, reconfigures the curve, rebuilds the child fragment and refreshes the bars.
        if (stockInfo.mMarket == curveViewModel.marketCode && stockInfo.mStockCode == curveViewModel.stockCode) {
            return
        }
        quoteHostViewModel.optionInfo = stockInfo
        curveViewModel = CurveViewModel.getInstance(this).apply {
            marketCode = stockInfo.mMarket
            stockCode = stockInfo.mStockCode
            stockName = stockInfo.mStockName
        }
        curveViewModel.requestUnderlyingStock()
        // Forcing creates a new LiteOptionQuoteFragment instead of reusing the tagged one, so the
        // child starts over for the new option.
        tryAttachCurveFragment(true)
        updateOptionInfo()
    }

    /**
     * Market status changes are only logged here.
     */
    override fun onMarketStatusChange(status: Int?, time: Long?) {
        logger.d(TAG, "onMarketStatusChange status = $status, time = $time")
    }

    override fun onPrePostSnapshotReceive(entity: LiteSnapshotEntity) {
        // The bars are null until initView runs, so snapshots that arrive earlier are dropped.
        titleBar?.onPrePostSnapshotReceive(entity)
    }

    override fun onSnapshotReceive(entity: LiteSnapshotEntity) {
        titleBar?.onSnapshotReceive(entity)
    }

    override fun onOptionScroll(scrollY: Int) {
        titleBar?.onScreenScrolled(scrollY)
    }

    private fun initView(root: View) {
        titleBar = root.findViewById(R.id.option_quote_title_bar)
        bottomBar = root.findViewById(R.id.option_quote_bottom_bar)
        tryAttachCurveFragment()
    }

    private fun updateOptionInfo() {
        val optionInfo = quoteHostViewModel.optionInfo
        // When no option is known, the bars keep their current content; the log line runs either
        // way.
        optionInfo?.also {
            titleBar?.updateStockInfo(it)
            bottomBar?.updateStockInfo(it)
        }
        logger.d(TAG, "updateOptionInfo optionInfo = $optionInfo")
    }

    private fun registerObservers() {
        WatchlistManager.getInstance().setStockInfoChangeListener(this)
        StockStateManager.getInstance().addDelayMarketStatusListener(this)
        quoteHostViewModel.optionInfoLiveData.observe(viewLifecycleOwner) {
        }
    }

    private fun unRegisterObservers() {
        WatchlistManager.getInstance().removeStockInfoChangeListener(this)
        StockStateManager.getInstance().removeDelayMarketStatusListener(this)
    }

    // Reuses the attached quote fragment unless a fresh one is forced.
    private fun tryAttachCurveFragment(force: Boolean = false) {
        // commitNow runs the transaction synchronously and throws in some fragment states, for
        // example after the state has been saved. Any exception is logged, and the host keeps
        // whatever child it had.
        try {
            val optionTag = "lite_option"
            var curveFragment: LiteOptionQuoteFragment? =
                childFragmentManager.findFragmentByTag(optionTag) as? LiteOptionQuoteFragment
            if (curveFragment == null || force) {
                curveFragment = LiteOptionQuoteFragment()
            }
            childFragmentManager.commitNow {
                // The tag lets the next call find this instance with findFragmentByTag and reuse
                // it when not forced.
                replace(R.id.fragment_option_quote, curveFragment, optionTag)
            }
        } catch (e: Exception) {
            WvbQuoteLogger.error(
                "LiteOptionQuoteHostFragment",
                "tryAttachCurveFragment error.", e
            )
        }
    }

}
