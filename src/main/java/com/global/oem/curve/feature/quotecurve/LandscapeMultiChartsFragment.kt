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
import unnamed.ChartPeriodHelper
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
     * The framework needs a no-arg constructor to recreate the fragment. It starts on the intraday
     * period with an empty stock model.
     */
    constructor() : this(ChartPeriod.INTRA_DAY, StockModel("", ""))

    private var mainViewModel: QuoteLandscapeMainViewModel? = null


    private fun syncJetonState(pageIndex: Int?) {
        getJetonViewModel()?.currentCrossHairIndex?.value = pageIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = QuoteLandscapeMainViewModel.create(this)
    }

    /**
     * Creates the jeton view model and provider once. The jeton fragment is added only if the
     * container holds none, the period is not intraday and the stored pro status is not 0;
     * otherwise the panel is hidden.
     */
    override fun initJeton() {
        val previousJetonFragment = childFragmentManager.findFragmentById(R.id.fragment_jeton_container_view)
        if(getJetonViewModel() == null){
            setJetonViewModel(JetonViewModel.create(this))
            getJetonViewModel()?.mStockModel = getStockModel()
            getJetonViewModel()?.setChartsFragment(this@LandscapeMultiChartsFragment)
            getJetonViewModel()?.initJetonProvider()
            setMJetonDataProvider(getJetonViewModel()?.jetonDataProvider)
            if(getJetonViewModel() != null && getMJetonDataProvider() != null){
                WvbQuoteLogger.debug(  "LandscapeMultiChartsFragment", "JetonViewModel Created Successfully")
            }
        }
        if (previousJetonFragment == null && ChartPeriodHelper.isNotIntraday(getPeriod()) && JetonProStatusStore.getJetonProStatus() != 0) {
            WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "Add Jeton Fragment")
            val jetonFragment = JetonFragment(
                getStockModel(),
                getPeriod(),
                this@LandscapeMultiChartsFragment,
                getMJetonDataProvider()!!,
                JetonCbasHelper.buildCbasCallbackMap("heng"),
                true
            )
            setMJetonFragment(jetonFragment)
            getMJetonFragment()?.let {
                // commitAllowingStateLoss lets the add go through after state is saved, at the
                // cost of not restoring it.
                childFragmentManager.beginTransaction().add(R.id.fragment_jeton_container_view, it).commitAllowingStateLoss()
            }
            setupJetonClose()
            mainViewModel?.pageIndex?.observe(viewLifecycleOwner){ pageIndex ->
                syncJetonState(pageIndex)
            }
        } else {
            hideJeton()
        }
    }

    private fun setupJetonClose() {
        getViewBinding().jetonCloseFrame.visibility = View.VISIBLE
        getViewBinding().flJetonClose.visibility = View.VISIBLE
        getViewBinding().flJetonClose.setOnClickListener { onJetonCloseClick(it) }
    }

    private fun onJetonRefreshStart() {
        getMJetonFragment()?.onDisconnected()
    }

    private fun onJetonRefreshFail() {
        getMJetonFragment()?.onConnected()
    }

    private fun onJetonRefreshDone() {
        getMJetonFragment()?.onConnectionIdle()
    }


    /**
     * Mirrors sub-indicator ids and fragments into the main view model. Ids are cleared first so
     * repeated calls don't pile up duplicates.
     */
    override fun showSubIndicators(indicators: List<Indicator>?) {
        super.showSubIndicators(indicators)
        mainViewModel?.let {
            it.selectedIndex.clear()
            it.selectedIndex.addAll(getSubIndicatorIds())
            it.fragments.postValue(getSubFragments())
        }

    }

    private fun initObserver() {
        getChartViewModel()?.observableState?.observe(viewLifecycleOwner) { viewState ->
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
        // A holder carrying data turns jeton off: status 0 and the panel hidden.
        mainViewModel?.actionEvent?.observe(viewLifecycleOwner) { dataHolder ->
            if (dataHolder is HistoryChartLandscapeHolder) {
                dataHolder.getData()?.let {
                    JetonProStatusStore.setJetonProStatus(0)
                    hideJeton()
                }
            }
        }
    }

    /**
     * Close does not hide anything directly. It posts a disabled toggle event, which this
     * fragment's subscriber handles while registered.
     */
    private fun onJetonCloseClick(v: View) {
        EventBus.getDefault().post(JetonToggleEvent(enabled = false))
        BusinessTransferProvider.captureEvent(
            "mob_proquote_jeton_close",
            0,
            params = mapOf(
                "state" to "heng"
            )
        )
    }

    override fun gotoPortraitPage(): Boolean {
        return false
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "LandscapeMultiChartsFragment onViewCreated")
        // The isRegistered check avoids EventBus rejecting a second registration when the view is
        // recreated.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        initObserver()
    }

    /**
     * On a non-intraday period, enabling shows the panel in place, and only if it was off. On
     * intraday, it marks jeton on and switches the shared period to DAY instead. Every enable
     * posts a new history holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJetonEnabledInLandScape(landScapeOpenJetonEvent: JetonToggleEvent) {
        WvbQuoteLogger.debug( "LandscapeMultiChartsFragment", "Jeton Open Event received")
        if (landScapeOpenJetonEvent.enabled) {

            if (ChartPeriodHelper.isNotIntraday(getPeriod())){
                if(JetonProStatusStore.getJetonProStatus() == 0) {
                    JetonProStatusStore.setJetonProStatus(1)
                    getViewBinding().fragmentJetonContainerView.visibility = View.VISIBLE
                    initJeton()
                }
            } else {
                JetonProStatusStore.setJetonProStatus(1)
                CurveViewModel.getInstance(this).periodLiveData.value = ChartPeriod.DAY
            }
            mainViewModel?.actionEvent?.postValue(HistoryChartLandscapeHolder())
        } else {
            JetonProStatusStore.setJetonProStatus(0)
            hideJeton()
        }
    }

}
