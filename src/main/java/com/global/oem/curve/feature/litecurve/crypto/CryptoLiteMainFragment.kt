/*
 * Hosts one lite chart inside R.id.chart_container and keeps it in step with the CurveViewModel.
 * onCreate picks the view model, presetting a market and stock for two host packages, and records
 * session and performance-trace data. onViewCreated shows the chart for the helper's saved period
 * and line type, then reruns updateChart on each line-type change. updateChart adds the first
 * CryptoLiteCurveFragment or replaces one whose period differs. onResume reports an entry event
 * built from the current period and line names, and context and inflater lookups go through a
 * language-applying proxy.
 */
package com.global.oem.curve.feature.litecurve.crypto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.MultiChartsFragment
import com.global.oem.curve.service.QuoteStockTypeProvider
import com.global.oem.curve.service.curveperformance.CurveScene
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ChartLineMapper
import unnamed.ChartLineTypeResolver
import unnamed.LanguageUtil
import unnamed.MarkName
import unnamed.PerformanceTraceObj
import unnamed.ScaleModeNames
import unnamed.StockEventMarkProcessor
import unnamed.StockModel
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

class CryptoLiteMainFragment: Fragment() {

    /**
     * Set in onCreate and read by every other method, so none of them may run before onCreate.
     */
    private lateinit var curveViewModel: CurveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // For these two host packages the view model comes from getInstance, preset with a fixed
        // market, stock code and name; every other host uses the instance from sharedOf.
        curveViewModel = if (context?.packageName == "com.evtanix.global.international" || context?.packageName == "com.ellevik.global") {
            CurveViewModel.getInstance(this).apply {
                marketCode = "UDC"
                stockCode = "BTCUSD"
                stockName = "比特币"
            }
        } else {
            CurveViewModel.sharedOf(this)
        }
        // A missing stock code is also passed as an empty string when the stock type is queried.
        curveViewModel.layoutMode = 3
        val stockCode = curveViewModel.stockCode ?: ""
        // A null stock name is passed as an empty string.
        curveViewModel.sessionTag = QuoteStockTypeProvider.queryStockType(stockCode, curveViewModel.stockName?:"")
        // The trace holds the entry time in milliseconds as a string, tagged NEW_ENTER;
        // updateChart overwrites it with CHANGE_PERIOD when it swaps the chart.
        curveViewModel.quoteInfo = PerformanceTraceObj(
            System.currentTimeMillis().toString(),
            CurveScene.NEW_ENTER.value,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_crypto_lite_chart_container, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The type value falls back to quoteChipFullAxisType when the view model has none, and the
        // mode name at that key becomes the period part of the title.
        val periodName = ScaleModeNames.modeNames[curveViewModel.typeLiveData.value?:QuoteChipChartPeriodHelper.quoteChipFullAxisType]
        // The line type falls back from the view model to the helper's saved type, then to LINE.
        val lineType = curveViewModel.lineTypeLiveData.value?:QuoteChipChartPeriodHelper.quoteChipLineType?: ChartLineType.LINE
        val lineName = ChartLineMapper.toTypeName(lineType)
        // The reported status joins both names with an underscore, e.g. a period name 1D and a
        // line name line give 1D_line.
        val title = "$periodName" + "_"+ lineName
        BusinessTransferProvider.captureEvent("mob_liQuotes", 2, mapOf("stock" to (curveViewModel.stockCode?:""), "startStatus" to title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first chart uses the helper's saved period and line type, while the observer uses
        // periodLiveData; LiveData also delivers a value already held when the observer starts,
        // and a repeat call for the same period stops at the same-period check.
        updateChart(QuoteChipChartPeriodHelper.getChartPeriod()?: ChartPeriod.INTRA_DAY, QuoteChipChartPeriodHelper.quoteChipLineType?:ChartLineType.LINE)
        curveViewModel.lineTypeLiveData.observe(viewLifecycleOwner) {
            updateChart(curveViewModel.periodLiveData.value, it)
        }
    }

    /**
     * Every context lookup on this fragment goes through LanguageUtil.applyLanguage.
     */
    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // 让内部使用proxyContext
        return getProxyLayoutInflater()
    }

    fun updateChart(period: ChartPeriod?, lineType: ChartLineType?){
        // A null period or line type, e.g. before periodLiveData has a value, leaves the chart
        // unchanged.
        if (period == null || lineType == null) {
            return
        }
        // The resolved secondary line type is written back to the view model before the stock
        // check, so it changes even when the method then returns without touching the chart.
        val secondaryLineType = ChartLineTypeResolver.resolveLineType(period, lineType, curveViewModel.secondaryLineTypeLiveData.value)
        curveViewModel.secondaryLineTypeLiveData.value = secondaryLineType
        WvbQuoteLogger.debug(TAG, "changePeriodTypeAndLineType:period = $period and lineType = $lineType")
        val stock = curveViewModel.stockCode
        val market = curveViewModel.marketCode
        if (stock == null || market == null) {
            WvbQuoteLogger.error(TAG, "stockCode or market is null stock = $stock and market = $market")
            return
        }
        val model = StockModel(stock, market)
        val fm: FragmentManager = childFragmentManager
        val existFragment = fm.findFragmentById(R.id.chart_container)
        // Only the period is compared, so a line type change for the same period keeps the current
        // chart fragment.
        if (existFragment is MultiChartsFragment && existFragment.period == period) {
            return
        }
        // Both marks go in as a blacklist, serialized into the new fragment's arguments.
        val newFragment = CryptoLiteCurveFragment.newInstance(period, model, secondaryLineType, listOf(
            MarkName("kline", "Magic nine turns"), StockEventMarkProcessor.markId
        ))
        if (existFragment == null) {
            // commitNow runs the transaction at once, so a later call's findFragmentById already
            // sees this fragment; reordering is allowed so the manager may optimize the
            // operations.
            fm.commitNow {
                setReorderingAllowed(true)
                add(R.id.chart_container, newFragment)
            }
        } else {
            // A period change starts a new trace tagged CHANGE_PERIOD before the old chart is
            // replaced.
            curveViewModel.quoteInfo = PerformanceTraceObj(
                System.currentTimeMillis().toString(),
                CurveScene.CHANGE_PERIOD.value,
            )
            fm.commitNow {
                setReorderingAllowed(true)
                replace(R.id.chart_container, newFragment)
            }
        }
    }

    companion object {
        private const val TAG = "CryptoLiteMainFragment"
    }
}
