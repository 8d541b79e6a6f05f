/*
 * Hosts a vertical stack of charts for one stock and period: a main chart fragment (an intraday
 * line or a candlestick chart) above a variable number of sub-indicator fragments, each placed in
 * a container view created at runtime inside the ChartsContainer. onCreate seeds the
 * ChartViewModel from the arguments. onCreateView then inflates the layout, registers on EventBus
 * and builds the main chart, the sub charts, the chip layer and the GMS listener, in that order.
 * subIndicatorIds and subFragments are parallel lists: slot i holds the container id and the
 * fragment of the i-th indicator, and every add, remove and move keeps them aligned. Setting
 * events rebuild the indicator list, while crosshair, scroll, jump and history calls are forwarded
 * to the container or to the candlestick charts.
 */
package com.global.oem.curve.feature.quotecurve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.chart.ChartViewModel
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorFragment
import com.global.oem.curve.feature.quotecurve.jeton.JetonDataProvider
import com.global.oem.curve.feature.quotecurve.jeton.JetonViewModel
import com.evtanix.android.finance.ChartsContainer
import com.evtanix.android.finance.chart.api.ChartApi
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteCurveMultiChartsBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.CrosshairOptions
import org.greenrobot.eventbus.EventBus
import unnamed.GmsStatusListener
import unnamed.IndicatorOrderHelper
import unnamed.JsCallbackRegistry
import unnamed.QuoteSettingUpdateEvent
import unnamed.StockModel
import unnamed.StockPageNavigator
import unnamed.StockParam
import org.greenrobot.eventbus.Subscribe
import unnamed.WvbQuoteLogger

/**
 * period and stockModel are passed as constructor values to every child chart fragment; only the
 * request settings travel through the arguments Bundle.
 */
open class MultiChartsFragment(
    val period: ChartPeriod = ChartPeriod.INTRA_DAY,
    val stockModel: StockModel = StockModel("", "")
) :
    BaseQuoteFragment() {

    companion object {
        /**
         * Stores the three request settings under the keys that onCreate reads back;
         * requestTimePeriod is later copied into the main chart and each indicator fragment.
         */
        fun newInstance(
            period: ChartPeriod,
            stockModel: StockModel,
            timeInterval: String,
            initRequestOffset: Long,
            isRequestHistory: Boolean
        ): MultiChartsFragment {
            return MultiChartsFragment(period, stockModel).apply {
                arguments = Bundle().apply {
                    putString(
                        "requestTimePeriod",
                        timeInterval
                    )
                    putLong(
                        "requestOffset",
                        initRequestOffset
                    )
                    putBoolean(
                        "isRequestHistoryWhenScroll",
                        isRequestHistory
                    )
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so hideJeton and the container helpers may only run after the view
     * has been inflated.
     */
    lateinit var viewBinding: FragmentQuoteCurveMultiChartsBinding
    /**
     * Stays null until onCreateView, so the crosshair and scroll forwarders return null instead of
     * acting before then.
     */
    private var chartsContainer: ChartsContainer? = null

    val viewModel: MultiChartsViewModel = MultiChartsViewModel()
    var chartViewModel: ChartViewModel? = null
    /**
     * View ids from View.generateViewId, one per indicator slot; the id at index i is the
     * container that holds subFragments[i].
     */
    val subIndicatorIds: MutableList<Int> = arrayListOf()
    val subFragments: MutableList<IndicatorFragment> = arrayListOf()

    /**
     * Written only by initMainChart; it is null if a restored child is not a MainChartFragment.
     */
    var mainChartFragment: MainChartFragment? = null
        private set
    var mJetonDataProvider: JetonDataProvider? = null

    /**
     * Notified in insertion order when GMS auth succeeds, and emptied when the view is destroyed.
     */
    private val gmsStatusCbs = mutableListOf<GmsStatusListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chartViewModel = ChartViewModel.of(this)
        // Falls back to the period's default offset when arguments are null or the key is missing;
        // this runs before onCreateView, where createMainChartFragment reads isAutoRefresh.
        val default = ChartPeriod.defaultOffset(period)
        chartViewModel?.timestamp?.value =
            arguments?.getLong("requestOffset", default) ?: default
        chartViewModel?.isAutoRefresh =
            arguments?.getBoolean("isRequestHistoryWhenScroll", false) ?: false
        viewModel.bindCurveViewModel(CurveViewModel.sharedOf(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        WvbQuoteLogger.debug("MultiChartsFragment", "onCreateView")
        viewBinding = FragmentQuoteCurveMultiChartsBinding.inflate(layoutInflater, container, false)
        // EventBus throws on a second registration, and onCreateView can run again on the same
        // instance after onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        chartsContainer = viewBinding.chartsContainer
        chartsContainer?.gestureDelegate =
            IndicatorOrderHelper.DoubleTapListener { this.gotoPortraitPage() }
        // The main chart is created first; initJeton then calls hideJeton, which needs the binding
        // and the current mJetonFragment.
        initMainChart()
        initSubCharts()
        initJeton()
        initGmsStatusListener()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeJetonListener()
        EventBus.getDefault().unregister(this)
        gmsStatusCbs.clear()
        // Detaches this screen from the us_hq session so status changes no longer reach it after
        // the view is gone.
        HXGMSSessionManager.getInstance().getSessionClient("us_hq")
            ?.setSessionStatusListener(null)
    }

    override fun onGmsAuthSuccessCallback() {
        WvbQuoteLogger.info("MultiChartsFragment", "HXGMSServiceAuthSuccess notify : ${gmsStatusCbs.size}")

        // JavaScript listeners are told before the native listeners registered through
        // addGmsStatusListener.
        JsCallbackRegistry.dispatch("HXGMSServiceAuthSuccess", mapOf("identifier" to "GMSService_default_session"))

        for (gmsStatusCb in gmsStatusCbs) {
            gmsStatusCb.onAuthSuccess()
        }
    }

    private fun initMainChart() {
        // A main chart already restored into the container is kept and assigned to
        // mainChartFragment.
        val childFragment = childFragmentManager.findFragmentById(R.id.main_chart_fragment)
        if (childFragment == null) {
            val quoteFragment = createMainChartFragment()
            mainChartFragment = quoteFragment
            // The commit is asynchronous, but mainChartFragment is set at once, so callers can
            // reach it before it is attached.
            childFragmentManager.beginTransaction().add(
                R.id.main_chart_fragment, quoteFragment
            ).commitAllowingStateLoss()
        } else {
            mainChartFragment = childFragment as? MainChartFragment
        }
    }

    open fun createMainChartFragment(): MainChartFragment {
        val isRefresh = chartViewModel?.isAutoRefresh == true
        val isIntraDay = ChartPeriod.isIntraday(period)
        // An intraday period without auto refresh gets the line chart; for example, an intraday
        // period opened with isRequestHistoryWhenScroll=true gets a candlestick chart.
        return if (isIntraDay && !isRefresh) {
            QuoteIntraDayFragment(
                stockModel,
                period,
                this
            )
        } else {
            QuoteCandleStickFragment(
                stockModel,
                period,
                this
            )
        }.apply {
            // When this fragment's arguments lack a key, getString yields null and the child
            // receives that key with a null value.
            arguments = Bundle().apply {
                putString(
                    "markBlackList",
                    this@MultiChartsFragment.arguments?.getString("markBlackList")
                )
                putString(
                    "requestTimePeriod",
                    this@MultiChartsFragment.arguments?.getString("requestTimePeriod")
                )
            }
        }
    }

    open fun isShowSubIndicators(): Boolean {
        return IndicatorOrderHelper.isSecIndicatorEnabled(stockModel)
    }

    private fun initSubCharts() {
        showSubIndicators(IndicatorOrderHelper.filterIndicators(period, stockModel.market))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteSettingUpdate(event: QuoteSettingUpdateEvent) {
        // Keys that change the active indicators rebuild the stack from the saved order, and the
        // two toggle keys route through onIndicatorVisibleChange; all other keys are ignored.
        when (event.key) {
            "activeMainIndicatorIntra",
            "activeSubIndicatorOptionIntra",
            "activeMainIndicatorOptionIntra",
            "activeSubIndicatorIntra",
            "activeSubIndicatorKline",
            "activeSubIndicatorOptionKline" -> showSubIndicators(
                IndicatorOrderHelper.filterIndicators(period, stockModel.market)
            )

            "secIndTog",
            "mainIndTog" -> onIndicatorVisibleChange(event)
        }
    }

    private fun onIndicatorVisibleChange(event: QuoteSettingUpdateEvent) {
        // The value is compared as the string "false"; any other value, including null, shows the
        // filtered list.
        if (event.value == "false") {
            showSubIndicators(emptyList())
        } else {
            showSubIndicators(IndicatorOrderHelper.filterIndicators(period, stockModel.market))
        }
    }

    /**
     * Trims both lists to the new size, then fills each slot, reusing existing fragments by index.
     * Example: with 3 fragments and 2 new indicators, the last slot is removed and slots 0 and 1
     * are retargeted. With 1 fragment and 3 new indicators, slot 0 is retargeted and slots 1 and 2
     * get new containers and fragments. A null list, or sub indicators being disabled, clears
     * every slot.
     */
    open fun showSubIndicators(indicators: List<Indicator>?) {
        if (!isShowSubIndicators() || indicators == null) {
            removeIndicator(emptyList())
            return
        }

        removeIndicator(indicators)
        indicators.forEachIndexed { index, indicator ->
            addIndicatorContainerView(index)
            if (subFragments.size <= index) {
                addIndicatorFragment(indicator, index)
            } else {
                changeIndicator(index, indicator)
            }
        }
    }

    private fun addIndicatorContainerView(index: Int) {
        // A new id is appended only when the slot is missing, so it lands exactly at index.
        if (subIndicatorIds.size <= index) {
            val containerView = FragmentContainerView(requireContext())
            val containerViewId = View.generateViewId()
            subIndicatorIds.add(containerViewId)
            containerView.id = subIndicatorIds[index]
            viewBinding.chartsContainer.addView(
                containerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun addIndicatorFragment(indicator: Indicator, index: Int) {
        val indicatorFragment = IndicatorFragment(stockModel, period, indicator, this)
        indicatorFragment.arguments = Bundle().apply {
            putString(
                "requestTimePeriod",
                this@MultiChartsFragment.arguments?.getString("requestTimePeriod")
            )
        }
        subFragments.add(indicatorFragment)
        // The fragment joins subFragments immediately, although the transaction commits later.
        childFragmentManager.beginTransaction()
            .add(subIndicatorIds[index], indicatorFragment)
            .commitAllowingStateLoss()
    }

    private fun changeIndicator(index: Int, indicator: Indicator) {
        // Re-create the container view for this slot if it is no longer attached
        val exists =
            viewBinding.chartsContainer.children.any { it.id == subIndicatorIds[index] }
        if (!exists) {
            val containerView = FragmentContainerView(requireContext())
            containerView.id = subIndicatorIds[index]
            viewBinding.chartsContainer.addView(
                containerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val indicatorFragment = subFragments[index]
        // A fragment already showing this indicator is left untouched.
        if (indicatorFragment.indicator != indicator) {
            indicatorFragment.changeIndicator(indicator, false)
        }
    }

    private fun removeIndicator(indicators: List<Indicator>) {
        // Trims from the end. For example, 4 ids and 1 indicator remove the last 3 containers.
        // Fragments are removed with commitNow, so they are gone before any new fragment is added.
        if (subIndicatorIds.size > indicators.size) {
            val deleteCount = subIndicatorIds.size - indicators.size
            repeat(deleteCount) {
                removeContainerView(subIndicatorIds.removeLast())
            }
        }
        if (subFragments.size > indicators.size) {
            val deleteCount = subFragments.size - indicators.size
            repeat(deleteCount) {
                val indicatorFragment = subFragments.removeLast()
                childFragmentManager.beginTransaction().remove(indicatorFragment)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Removes the fragment at once, drops its container at the same index and then saves the new
     * order; a fragment that is not in the list is only logged.
     */
    fun removeFragment(fragment: IndicatorFragment) {
        if (!subFragments.contains(fragment)) {
            WvbQuoteLogger.info("MultiChartsFragment","removeFragment: fragment not found")
            return
        }
        // The index is read before removal, because it locates the matching container id.
        val index = subFragments.indexOf(fragment)
        childFragmentManager.beginTransaction().remove(fragment).commitNow()
        subFragments.remove(fragment)
        // Guards against the id list being shorter than the fragment list.
        if (index < subIndicatorIds.size) {
            removeContainerView(subIndicatorIds.removeAt(index))
        }
        saveSubIndicators()
    }

    private fun removeContainerView(containerId: Int) {
        viewBinding.chartsContainer.children.firstOrNull { it.id == containerId }
            ?.let { viewBinding.chartsContainer.removeView(it) }
    }

    fun saveSubIndicators() {
        IndicatorOrderHelper.saveIndicatorOrder(
            period, subFragments,
            stockModel.market
        )
    }

    /**
     * Returns (isTop, isBottom): an unknown fragment gives (false, false), and the only fragment
     * gives (true, true).
     */
    fun getRelativePosition(indicatorFragment: IndicatorFragment): Pair<Boolean, Boolean> {
        val index = subFragments.indexOf(indicatorFragment)
        val isTop = index == 0
        val isBottom = index != -1 && index == subFragments.lastIndex
        return Pair(isTop, isBottom)
    }

    fun moveFragment(f: IndicatorFragment, isMoveTop: Boolean) {
        IndicatorOrderHelper.moveFragment(
            period,
            f,
            isMoveTop,
            subFragments,
            stockModel.market
        )
        // Keeps slot i in subIndicatorIds the container of subFragments[i] after the swap.
        subFragments.forEachIndexed { index, fragment -> subIndicatorIds[index] = fragment.id }
    }

    /**
     * Returns true after opening the portrait page, which is the value the double-tap delegate
     * receives.
     */
    open fun gotoPortraitPage(): Boolean {
        StockPageNavigator.openPortraitCurve(
            StockParam.fromStockModel(
                stockModel, curveViewModel
            )
        )
        return true
    }

    /**
     * Like the other crosshair forwarders below, this returns null while chartsContainer is unset.
     */
    fun applyCrossHairOptions(options: CrosshairOptions) =
        chartsContainer?.applyCrosshairOptions(options)

    fun updateMainChartCrossHair(timeIndex: Int) = chartsContainer?.updateMainChartCrossHair(timeIndex)

    fun moveCrossHairNextTime(isMoveLeft: Boolean) = chartsContainer?.moveHorizonNext(isMoveLeft)

    fun clearCrossHair() = chartsContainer?.clearCrosshair()

    /**
     * Only a candlestick main chart can jump; with an intraday chart, neither it nor the sub
     * charts move.
     */
    fun jumpToTime(timestamp: Long) {
        if(mainChartFragment is QuoteCandleStickFragment) {
            (mainChartFragment as QuoteCandleStickFragment).jumpToTime(timestamp)
            subFragments.forEach { it.jumpToTime(timestamp) }
        }
    }
    fun attachChartApi(chartApi: ChartApi) = chartsContainer?.addChartApi(chartApi)

    fun detachChartApi(chartApi: ChartApi) = chartsContainer?.removeChartApi(chartApi)

    fun addGmsStatusListener(cb: GmsStatusListener) = gmsStatusCbs.add(cb)

    fun removeGmsStatusListener(cb: GmsStatusListener) = gmsStatusCbs.remove(cb)

    /**
     * A null range is still stored, but the chip layer is not notified. Bounds are cut by toInt: a
     * range of 12.7..48.9 gives a visible range of 12..48 and a cursor at 48.
     */
    fun updateVisibleRange(range: ClosedFloatingPointRange<Float>?) {
        viewModel.setVisibleRange(range)
        // The chip layer follows the visible bars: its cursor is the right edge's bar.
        range?.let {
            jetonViewModel?.jetonDataProvider?.notifyVisibleRangeChanged(it.start.toInt(), it.endInclusive.toInt())
            jetonViewModel?.jetonDataProvider?.notifyTimeAxisChanged(it.endInclusive.toInt())
        }
    }

    fun updateTimeAxis(timeAxis: List<Long>) {
        viewModel.setTimeAxis(timeAxis)
    }

    fun scrollTimeScale(position: Float) = chartsContainer?.scrollTimeScaleToPosition(position)

    /**
     * Null when there is no main chart.
     */
    fun getTimeScaleScrollPosition() = mainChartFragment?.chartScrollPosition()

    /**
     * As with jumpToTime, history is requested only for a candlestick main chart and then for each
     * sub chart.
     */
    fun requestHistoryData(count: Long) {
        if (mainChartFragment is QuoteCandleStickFragment) {
            (mainChartFragment as QuoteCandleStickFragment).requestHistoryData(count)
            subFragments.forEach { it.requestHistoryData(count) }
        }
    }

    /**
     * The base class only hides the chip layer; subclasses may override this to show it.
     */
    open fun initJeton() {
        hideJeton()
    }

    /**
     * Hides the three chip views, then removes any chip fragment synchronously; when there is
     * none, the begun transaction is never committed.
     */
    open fun hideJeton() {
        val container = viewBinding.fragmentJetonContainerView
        container.visibility = View.GONE
        viewBinding.jetonCloseFrame.visibility = View.GONE
        viewBinding.flJetonClose.visibility = View.GONE
        val transaction = childFragmentManager.beginTransaction()
        mJetonFragment?.let {
            transaction.remove(it)
            transaction.commitNow()
        }
        mJetonFragment = null
    }

    /**
     * Does nothing unless the main chart is a candlestick chart and jetonViewModel has a provider.
     */
    fun registerJetonListener() {
        if (mainChartFragment is QuoteCandleStickFragment) {
            jetonViewModel?.jetonDataProvider?.let { jetonDataProvider ->
                (mainChartFragment as QuoteCandleStickFragment).registerJetonDataListener(
                    jetonDataProvider
                )
            }
        }
    }

    /**
     * Called from onDestroyView so that the candlestick chart releases the chip provider together
     * with the view.
     */
    private fun removeJetonListener() {
        if (mainChartFragment is QuoteCandleStickFragment) {
            (mainChartFragment as QuoteCandleStickFragment).releaseJetonProvider()
        }
    }

    /**
     * Null unless set from outside; while it is null, the chip notifications in updateVisibleRange
     * and registerJetonListener do nothing.
     */
    var jetonViewModel: JetonViewModel? = null
    var mJetonFragment: JetonFragment? = null
}
