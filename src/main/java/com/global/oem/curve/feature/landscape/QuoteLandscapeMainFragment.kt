/*
 * Landscape quote screen made of a curve panel and a watchlist column whose width animates.
 * onCreate copies the arguments into the landscape view model and into CurveViewModel.
 * onViewCreated attaches the curve fragment only when the watchlist's selected stock agrees with
 * CurveViewModel, then observes quoteData and bottomVisible. A stock change rewrites
 * CurveViewModel and replaces the curve fragment. bottomVisible runs WatchlistSwitchAnimator,
 * whose fraction sets the watchlist width; the watchlist fragment is attached when growth starts
 * from 0 and detached when the animation ends at 0.
 */
package com.global.oem.curve.feature.landscape

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.landscape.watchlist.QuoteLandscapeWatchlistFragment
import com.global.oem.curve.feature.landscape.watchlist.WatchlistSwitchAnimator
import com.global.oem.curve.service.QuoteStockTypeProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeMainBinding
import unnamed.LanguageUtil
import unnamed.WatchlistStockEntity
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

/**
 * 横屏行情主页面
 */
class QuoteLandscapeMainFragment : Fragment() {

    companion object {
        private const val TAG = "QuoteLandscapeMainFragment"
    }

    private var binding: FragmentQuoteLandscapeMainBinding? = null

    private var viewModel: QuoteLandscapeMainViewModel? = null
    private var curveViewModel: CurveViewModel? = null

    /** 切换自选的动画 */
    private val switchWatchlistAnimator by lazy {
        // The start callback attaches the watchlist only from a fully collapsed state, so the
        // child exists before the width grows. The end callback posts menuExpanded as true only at
        // exactly 1f and removes the child only at exactly 0f.
        WatchlistSwitchAnimator(
            onUpdate = {
                watchlistFraction = it
                updateWatchlistWidth()
            },
            onAnimatorStart = {
                if (watchlistFraction == 0f) {
                    attachWatchlistFragment()
                }
            },
            onAnimatorEnd = {
                viewModel?.menuExpanded?.postValue(watchlistFraction == 1f)
                if (watchlistFraction == 0f) {
                    detachWatchlistFragment()
                }
            }
        )
    }

    /** 自选栏的最宽值 */
    private val watchlistMaxWidth by lazy {
        // Lazy because resources need the fragment to be attached to a context.
        resources.getDimensionPixelSize(R.dimen.dp_170)
    }

    /**
     * 当前自选展示的比例（[0, 1]）
     */
    @FloatRange(from = 0.0, to = 1.0)
    private var watchlistFraction = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, and only changes the window background on API 28 and above.
        setWindowBackground()

        // 设置数据给 viewModel
        val viewModel = QuoteLandscapeMainViewModel.forFragment(this)
        // Gives "" when a key is missing, but null when the arguments bundle itself is absent.
        viewModel.currentPeriod = arguments?.getString("stockCode", "")
        viewModel.currentSymbol = arguments?.getString("marketId", "")
        viewModel.currentSelection = arguments?.getString("stockName", "")
        this.viewModel = viewModel

        // 初始化 CurveViewModel
        val curveViewModel = CurveViewModel.getInstance(this)
        curveViewModel.stockCode = arguments?.getString("stockCode", "")
        curveViewModel.marketCode = arguments?.getString("marketId", "")
        curveViewModel.stockName = arguments?.getString("stockName", "")
        // These reads have no default, so a missing key leaves the field null.
        curveViewModel.underlyingCode = arguments?.getString("optionUnderlyingStockCode")
        curveViewModel.underlyingMarket = arguments?.getString("optionUnderlyingStockMarket")
        curveViewModel.underlyingName = arguments?.getString("optionUnderlyingStockName")
        curveViewModel.layoutMode = 2
        this.curveViewModel = curveViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLandscapeMainBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * requireContext in setWindowBackground goes through this override, so it also receives the
     * context returned by applyLanguage.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on the first display.
        BusinessTransferProvider.captureEvent(
            eventId = "mob_quoteheng",
            actionType = 2,
            logMap = null,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the stocks differ, nothing is attached here; the quoteData observer gets the
        // current value, and onStockInfoChanged updates CurveViewModel before attaching the curve.
        if (isStockInfoSynced()) {
            attachCurveFragment()
        }
        initObserver()
    }

    /**
     * 判断当前的左侧的股票和 [curveViewModel] 的股票是否一致，左侧暂无股票时视为一致
     */
    private fun isStockInfoSynced(): Boolean {
        val viewModel = viewModel
        // No selected stock yet counts as in sync, so the curve is attached from the arguments
        // alone.
        val leftValue = viewModel?.quoteData?.value ?: return true
        if (leftValue.stockCode == curveViewModel?.stockCode
            && leftValue.marketId == curveViewModel?.marketCode
        ) {
            return true
        }
        return false
    }

    private fun initObserver() {
        viewModel?.run {
            quoteData.observe(viewLifecycleOwner) { onStockInfoChanged(it) }
            bottomVisible.observe(viewLifecycleOwner) { onWatchlistExpandChanged(it) }
        }
    }

    private fun setWindowBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requireActivity().window.decorView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.wvb_curve_foreground_primary)
            )
        }
    }

    /**
     * 股票信息切换
     */
    private fun onStockInfoChanged(stockEntity: WatchlistStockEntity) {
        // A match also filters out the replay of an unchanged value when the observer is first
        // registered, so the curve isn't rebuilt twice.
        val sameStock = stockEntity.matches(curveViewModel?.stockCode, curveViewModel?.marketCode)
        // 若股票信息相同，不进行处理;不相同，更新 CurveViewModel 并替换 CurveFragment
        if (sameStock) {
            WvbQuoteLogger.debug(
                TAG,
                "switchStockInfoLiveData(): ignore stock change, stockEntity=$stockEntity."
            )
            return
        }

        // 处理事件
        viewModel?.postDefaultEvent()

        // 更新曲线的数据
        CurveViewModel.getInstance(this).run {
            stockCode = stockEntity.stockCode
            marketCode = stockEntity.marketId
            stockName = stockEntity.getExtra("55")
            this.layoutMode = 2
            this.sessionTag = QuoteStockTypeProvider.queryStockType(
                stockCode = stockEntity.stockCode, marketId = stockEntity.marketId
            )
            curveViewModel = this
        }.also { attachCurveFragment() }
    }

    /**
     * 响应左侧横幅的收起展开
     */
    private fun onWatchlistExpandChanged(isExpend: Boolean) {
        // A toggle that arrives while the animation runs is dropped, not queued.
        if (switchWatchlistAnimator.isAnimating) {
            WvbQuoteLogger.debug(
                TAG,
                "expendWatchlistLiveData(): animation is running, isExpend=$isExpend."
            )
            return
        }
        if (isExpend) {
            switchWatchlistAnimator.start2()
        } else {
            switchWatchlistAnimator.reverse2()
        }
    }

    /**
     * 动态修改自选栏的宽度
     */
    private fun updateWatchlistWidth() {
        val bd = binding ?: return
        // Example: a maximum width of 400 px and a fraction of 0.25 give a width of 100 px; toInt
        // truncates any fraction of a pixel.
        val currentWidth = (watchlistFraction * watchlistMaxWidth).toInt()
        WvbQuoteLogger.debug(TAG, "modifyWatchlistWidth(): currentWatchlistWidth=$currentWidth.")
        bd.fragmentLandscapeWatchlist.layoutParams?.let { lp ->
            lp.width = currentWidth
            // Assigning the params back requests a new layout, so the new width takes effect.
            bd.fragmentLandscapeWatchlist.layoutParams = lp
        }
    }

    private fun attachWatchlistFragment() {
        val fm = childFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragment_landscape_watchlist)
        // Keeps the watchlist from being added a second time, for instance by a repeated expand.
        if (currentFragment != null) {
            // 当前已经加载了自选
            return
        }
        fm.beginTransaction().run {
            replace(R.id.fragment_landscape_watchlist, QuoteLandscapeWatchlistFragment())
            commitNow()
        }
    }

    private fun attachCurveFragment() {
        try {
            // A new instance each time, so the curve panel is always rebuilt, even into an
            // occupied container.
            val curveFragment = QuoteLandscapeCurveFragment()
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_landscape_curve, curveFragment)
                commitNow()
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, leaving whatever curve panel was already
            // there.
            WvbQuoteLogger.error(TAG, "tryAttachCurveFragment error.", e)
        }
    }

    private fun detachWatchlistFragment() {
        val fm = childFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragment_landscape_watchlist)
        // Does nothing if no watchlist is attached.
        if (currentFragment != null) {
            fm.beginTransaction().run {
                remove(currentFragment)
                commitNow()
            }
        }
    }
}
