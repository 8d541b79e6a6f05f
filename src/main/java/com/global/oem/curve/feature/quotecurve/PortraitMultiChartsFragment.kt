/*
 * Portrait version of MultiChartsFragment that controls the Jeton panel and places a bid/ask
 * wrapper beneath the main chart. Jeton visibility follows the global
 * JetonProStatusStore.jetonProStatus flag, which is changed by EventBus toggle events and read
 * again on each resume. initJeton creates the JetonViewModel once, then adds a JetonFragment only
 * for non-intraday periods while the flag is nonzero. Chart view states from ChartViewModel are
 * passed on to that JetonFragment as connection callbacks. Sub-indicator changes are copied into
 * the shared QuotePortraitViewModel.
 */
package com.global.oem.curve.feature.quotecurve

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.portrait.QuotePortraitBidAskWrapperFragment
import com.global.oem.curve.feature.portrait.QuotePortraitViewModel
import com.global.oem.curve.feature.quotecurve.chart.ChartViewModel
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.jeton.JetonCbasHelper
import com.global.oem.curve.feature.quotecurve.jeton.JetonViewModel
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.IndicatorOrderHelper
import unnamed.JetonProStatusStore
import unnamed.JetonToggleEvent
import unnamed.StockModel
import unnamed.StockPageNavigator
import org.greenrobot.eventbus.Subscribe
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

private const val TAG = "PortraitMultiChartsFragment"

// 竖屏模式下 MultiChartsFragment 实现
class PortraitMultiChartsFragment(period: ChartPeriod, stockModel: StockModel) : MultiChartsFragment(period, stockModel) {
    /**
     * Assigned in onCreate, so it stays null until then; every use goes through a safe call.
     */
    var portraitViewModel: QuotePortraitViewModel? = null

    /**
     * The framework recreates fragments through a public no-arg constructor; this one falls back
     * to the intraday period.
     */
    constructor() : this(ChartPeriod.INTRA_DAY, StockModel("", ""))

    /**
     * Runs on the main thread because it changes view visibility and adds fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJetonEnabled(event: JetonToggleEvent) {
        WvbQuoteLogger.debug(TAG, "Jeton Open Event received")
        if (event.isJetonEnabled) {
            // An intraday period cannot show Jeton (initJeton hides it unless isNotIntraday), so
            // the shared period is switched to DAY instead.
            if (!IndicatorOrderHelper.isNotIntraday(period)) {
                JetonProStatusStore.jetonProStatus = 1
                CurveViewModel.sharedOf(this).periodLiveData.value = ChartPeriod.DAY
            } else if (JetonProStatusStore.jetonProStatus == 0) {
                JetonProStatusStore.jetonProStatus = 1
                viewBinding.fragmentJetonContainerView.visibility = View.VISIBLE
                initJeton()
            }
        } else {
            JetonProStatusStore.jetonProStatus = 0
            hideJeton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        portraitViewModel = QuotePortraitViewModel.sharedOf(this)
    }

    /**
     * Registration is also done in onViewCreated; the isRegistered guard matters because EventBus
     * throws when the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        WvbQuoteLogger.debug(TAG, "PortraitMultiChartsFragment onStart")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        WvbQuoteLogger.debug(TAG, "PortraitMultiChartsFragment onResume")
        // Secondary-market stocks never show Jeton, whatever the flag says. Otherwise the panel is
        // initialised only when the container has no fragment yet, which avoids adding a second
        // one.
        if (JetonProStatusStore.jetonProStatus == 0 || TradeMarketUtils.isInSecondaryMarkets(stockModel.market)) {
            hideJeton()
        } else if (childFragmentManager.findFragmentById(R.id.fragment_jeton_container_view) == null) {
            initJeton()
        }
    }

    /**
     * Also clears the loading flag that initJeton sets to true before adding the fragment.
     */
    override fun hideJeton() {
        super.hideJeton()
        portraitViewModel?.loading?.postValue(false)
    }

    /**
     * Clears StockPageNavigator's navigation before returning true to the base class.
     */
    override fun gotoPortraitPage(): Boolean {
        StockPageNavigator.clearNavigation()
        return true
    }

    override fun initJeton() {
        hideJetonCloseViews()
        val findFragmentById = childFragmentManager.findFragmentById(R.id.fragment_jeton_container_view)
        // The view model and its data provider are built once per fragment instance and reused by
        // later calls.
        if (jetonViewModel == null) {
            jetonViewModel = JetonViewModel.obtain(this)
            jetonViewModel?.setStockModel(stockModel)
            jetonViewModel?.setMultiChartsFragment(this)
            jetonViewModel?.initJetonProvider()
            mJetonDataProvider = jetonViewModel?.jetonDataProvider
            if (jetonViewModel != null && mJetonDataProvider != null) {
                WvbQuoteLogger.debug(TAG, "JetonViewModel Created Successfully")
            }
        }
        // The fragment is added only when the container is empty and the period is not intraday;
        // in every other case the panel is hidden.
        if (findFragmentById == null && IndicatorOrderHelper.isNotIntraday(period)) {
            if (JetonProStatusStore.jetonProStatus != 0) {
                WvbQuoteLogger.debug(TAG, "Add Jeton Fragment")
                portraitViewModel?.loading?.postValue(true)
                // The !! requires initJetonProvider to have produced a data provider by this
                // point; if it did not, this throws.
                mJetonFragment = JetonFragment(stockModel, period, this@PortraitMultiChartsFragment, mJetonDataProvider!!, JetonCbasHelper.getCbasCBMap("shu"))
                val fragment = mJetonFragment
                if (fragment != null) {
                    // commitAllowingStateLoss lets the add go through even after the state has
                    // been saved, at the cost of losing it on restore.
                    childFragmentManager.beginTransaction().add(R.id.fragment_jeton_container_view, fragment).commitAllowingStateLoss()
                }
                // Page changes in the portrait view model become the Jeton crosshair index.
                portraitViewModel?.pageIndex?.observe(viewLifecycleOwner) { i ->
                    jetonViewModel?.crossHairIndexLiveData?.value = i
                }
            } else {
                hideJeton()
            }
        } else {
            hideJeton()
        }
    }

    fun hideJetonCloseViews() {
        viewBinding.jetonCloseFrame.visibility = View.GONE
        viewBinding.flJetonClose.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        WvbQuoteLogger.debug(TAG, "PortraitMultiChartsFragment onStop")
        // Paired with onStart, so events arrive only while the fragment is started.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WvbQuoteLogger.debug(TAG, "PortraitMultiChartsFragment onViewCreated")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        addBidAskWrapperView()
        // Loading maps to onDisconnected, Ready to onConnected and Empty to onConnectionIdle on
        // the Jeton fragment, if one exists.
        chartViewModel?.observableState?.observe(viewLifecycleOwner) { s ->
            when (s) {
                is ChartViewModel.ViewState.Loading -> onChartLoading()
                is ChartViewModel.ViewState.Ready -> onChartReady()
                is ChartViewModel.ViewState.Empty -> onChartEmpty()
            }
        }
    }

    fun addBidAskWrapperView() {
        // The container gets a fixed id so the child transaction can target it with container.id.
        val container = FragmentContainerView(requireContext()).apply { id = R.id.fragment_portrait_bid_ask_wrapper }
        childFragmentManager.beginTransaction().apply {
            add(container.id, QuotePortraitBidAskWrapperFragment())
        }.commitNow()

        (requireView() as? ViewGroup)?.let { parent ->
            val chartsContainer = parent.findViewById<LinearLayout>(R.id.charts_container)
            val referenceView = chartsContainer?.findViewById<View>(R.id.main_chart_fragment)

            // If the charts container or the main chart view is missing, the wrapper container is
            // never put into the layout.
            if (chartsContainer != null && referenceView != null) {
                // Inserting at index + 1 places the wrapper right after the main chart. With the
                // main chart at index 2, the wrapper goes to index 3 and later children shift by
                // one.
                val index = chartsContainer.indexOfChild(referenceView)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 核心动作：物理插入到指定位置
                chartsContainer.addView(container, index + 1, layoutParams)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        WvbQuoteLogger.debug(TAG, "PortraitMultiChartsFragment onPause")
    }

    fun onChartLoading() {
        mJetonFragment?.onDisconnected()
    }

    fun onChartEmpty() {
        mJetonFragment?.onConnectionIdle()
    }

    override fun showSubIndicators(subIndicators: List<Indicator>?) {
        super.showSubIndicators(subIndicators)
        portraitViewModel?.apply {
            // Clearing first means pageHistory holds only the ids from this call, not ones left
            // over from earlier calls.
            pageHistory.clear()
            pageHistory.addAll(subIndicatorIds)
        }
        // postValue delivers the sub-fragment list to observers later, on the main thread.
        portraitViewModel?.fragments?.postValue(subFragments)
    }

    fun onChartReady() {
        mJetonFragment?.onConnected()
    }
}
