/*
 * Landscape variant of the multi-chart screen that adds a Jeton panel. The panel's on/off state
 * lives in the global JetonProStatusStore, where 0 means off. Toggles arrive as EventBus
 * JetonToggleEvents, including the one this fragment's own close button posts. A shared
 * QuoteLandscapeMainViewModel carries the page index, the sub-indicator selection and action
 * events between this fragment and the landscape page. Chart loading states are forwarded to the
 * Jeton fragment's connection callbacks.
 */
package com.global.oem.curve.feature.quotecurve

import android.os.Bundle
import android.view.View
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.feature.quotecurve.chart.ChartViewModel
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.jeton.JetonCbasHelper
import com.global.oem.curve.feature.quotecurve.jeton.JetonViewModel
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.IndicatorOrderHelper
import unnamed.HistoryChartLandscapeHolder
import unnamed.JetonProStatusStore
import unnamed.JetonToggleEvent
import unnamed.StockModel
import unnamed.WvbQuoteLogger

/**
 * 横屏模式下展示的主图k线和副图
 */
class LandscapeMultiChartsFragment(period: ChartPeriod, stockModel: StockModel) :
    MultiChartsFragment(period, stockModel) {

    /**
     * No-argument constructor so the framework can recreate the fragment, defaulting to intraday
     * and an empty StockModel.
     */
    constructor() : this(ChartPeriod.INTRA_DAY, StockModel("", ""))

    private var mainViewModel: QuoteLandscapeMainViewModel? = null


    private fun syncJetonState(pageIndex: Int?) {
        // Forwards the landscape page index to the Jeton view model as its crosshair index.
        jetonViewModel?.crossHairIndexLiveData?.value = pageIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initJeton and initObserver use mainViewModel; if it were null,
        // page-index syncing and action events would be skipped silently.
        mainViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
    }

    override fun initJeton() {
        val previousJetonFragment = childFragmentManager.findFragmentById(R.id.fragment_jeton_container_view)
        // The JetonViewModel and its data provider are created only once per fragment instance.
        if(jetonViewModel == null){
            jetonViewModel = JetonViewModel.obtain(this)
            jetonViewModel?.setStockModel(stockModel)
            jetonViewModel?.setMultiChartsFragment(this@LandscapeMultiChartsFragment)
            jetonViewModel?.initJetonProvider()
            mJetonDataProvider = jetonViewModel?.jetonDataProvider
            if(jetonViewModel != null && mJetonDataProvider != null){
                WvbQuoteLogger.debug(  "LandscapeMultiChartsFragment", "JetonViewModel Created Successfully")
            }
        }
        // The panel is added only if the container is still empty, the period is not intraday and
        // the status is not 0; this requires mJetonDataProvider to be non-null. In every other
        // case the panel is hidden.
        if (previousJetonFragment == null && IndicatorOrderHelper.isNotIntraday(period) && JetonProStatusStore.jetonProStatus != 0) {
            WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "Add Jeton Fragment")
            val jetonFragment = JetonFragment(
                stockModel,
                period,
                this@LandscapeMultiChartsFragment,
                mJetonDataProvider!!,
                JetonCbasHelper.getCbasCBMap("heng"),
                true
            )
            mJetonFragment = jetonFragment
            mJetonFragment?.let {
                // commitAllowingStateLoss lets the add go ahead even after the state has been
                // saved.
                childFragmentManager.beginTransaction().add(R.id.fragment_jeton_container_view, it).commitAllowingStateLoss()
            }
            setupJetonClose()
            // Each time the panel is added, an observer is registered that keeps the Jeton
            // crosshair in step with the shared page index.
            mainViewModel?.pageIndex?.observe(viewLifecycleOwner){ pageIndex ->
                syncJetonState(pageIndex)
            }
        } else {
            hideJeton()
        }
    }

    private fun setupJetonClose() {
        // Shows the close frame and button and routes clicks to onJetonCloseClick.
        viewBinding.jetonCloseFrame.visibility = View.VISIBLE
        viewBinding.flJetonClose.visibility = View.VISIBLE
        viewBinding.flJetonClose.setOnClickListener { onJetonCloseClick(it) }
    }

    private fun onJetonRefreshStart() {
        mJetonFragment?.onDisconnected()
    }

    private fun onJetonRefreshFail() {
        mJetonFragment?.onConnected()
    }

    private fun onJetonRefreshDone() {
        mJetonFragment?.onConnectionIdle()
    }


    /**
     * After the base class updates the indicators, the shared selection is replaced rather than
     * appended to. The fragment list is posted asynchronously.
     */
    override fun showSubIndicators(indicators: List<Indicator>?) {
        super.showSubIndicators(indicators)
        mainViewModel?.let {
            it.selectedIndexes.clear()
            it.selectedIndexes.addAll(subIndicatorIds)
            it.fragments.postValue(subFragments)
        }

    }

    private fun initObserver() {
        // Loading calls onDisconnected, Ready calls onConnected and Empty calls onConnectionIdle
        // on the Jeton fragment; other states do nothing.
        chartViewModel?.observableState?.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ChartViewModel.ViewState.Loading -> {
                    onJetonRefreshStart()
                }

                is ChartViewModel.ViewState.Ready -> {
                    onJetonRefreshFail()
                }

                is ChartViewModel.ViewState.Empty -> {
                    onJetonRefreshDone()
                }

                else -> {}
            }
        }
        mainViewModel?.actionEvent?.observe(viewLifecycleOwner) { dataHolder ->
            if (dataHolder is HistoryChartLandscapeHolder) {
                // Only a holder with non-null data turns the status to 0 and hides the panel.
                dataHolder.data?.let {
                    JetonProStatusStore.jetonProStatus = 0
                    hideJeton()
                }
            }
        }
    }

    private fun onJetonCloseClick(v: View) {
        // Closing goes through the same event path as any other toggle, so
        // onJetonEnabledInLandScape resets the status and hides the panel. An analytics event is
        // logged with the "heng" state.
        EventBus.getDefault().post(JetonToggleEvent(isJetonEnabled = false))
        BusinessTransferProvider.captureEvent(
            "mob_proquote_jeton_close",
            0,
            logMap = mapOf(
                "state" to "heng"
            )
        )
    }

    override fun gotoPortraitPage(): Boolean {
        return false
    }

    override fun onStart() {
        super.onStart()
        // This check prevents a duplicate registration, because onViewCreated also registers.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop means toggle events are received only while the fragment is
        // started or after its view is created.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "LandscapeMultiChartsFragment onViewCreated")
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        initObserver()
    }

    /**
     * Delivered on the main thread because the handler changes views and sets LiveData values
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJetonEnabledInLandScape(landScapeOpenJetonEvent: JetonToggleEvent) {
        WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "Jeton Open Event received")
        if (landScapeOpenJetonEvent.isJetonEnabled) {

            // Outside intraday, the panel is opened only when the status is 0, so a repeated
            // enable event does nothing. In intraday, the status is set to 1 and the period is
            // switched to DAY.
            if (IndicatorOrderHelper.isNotIntraday(period)){
                if(JetonProStatusStore.jetonProStatus == 0) {
                    JetonProStatusStore.jetonProStatus = 1
                    viewBinding.fragmentJetonContainerView.visibility = View.VISIBLE
                    initJeton()
                }
            } else {
                JetonProStatusStore.jetonProStatus = 1
                CurveViewModel.getInstance(this).periodLiveData.value = ChartPeriod.DAY
            }
            // A HistoryChartLandscapeHolder is posted after any enable event.
            mainViewModel?.actionEvent?.postValue(HistoryChartLandscapeHolder())
        } else {
            JetonProStatusStore.jetonProStatus = 0
            hideJeton()
        }
    }

}
